package com.flurry.android;

import android.content.Context;

import java.util.Map;

import unnamed.AdEventType;
import unnamed.AdInfo;
import unnamed.AdReportingSession;

/**
 * Each on... method below reports a single AdEventType, passing the caller's params unchanged to
 * reportEvent. The session keeps no other state.
 */
public abstract class AdCreativeSession extends AdReportingSession {

    private final AdCreative adCreative;

    /**
     * Protected Constructor.
     *
     * @param context    context.
     * @param adInfo  ad info.
     * @param adCreative ad creative.
     */
    protected AdCreativeSession(Context context,
                                AdInfo adInfo,
                                AdCreative adCreative) {
        // Both constructors pass null as the third base argument.
        super(context, adInfo, null);
        this.adCreative = adCreative;
    }

    /**
     * Constructs a new ad creative session without ad info.
     * @param context   context.
     * @param adCreative    ad creative.
     */
    public AdCreativeSession(Context context, AdCreative adCreative) {
        // Without AdInfo, the base session receives null for it.
        super(context, null, null);
        this.adCreative = adCreative;
    }

    public AdCreative getAdCreative() {
        return adCreative;
    }

    /**
     * Reports a fully filled AD.
     */
    public void onAdFilled(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_FILLED, params);
    }

    /**
     * Reports an unfilled AD.
     */
    public void onAdUnfilled(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_UNFILLED, params);
    }

    /**
     * Reports that the AD has been prepared.
     */
    public void onAdPrepared(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_PREPARED, params);
    }

    /**
     * Reports that the AD has been rendered.
     */
    public void onAdRendered(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_RENDERED, params);
    }

    /**
     * Reports that the AD has been clicked on by user.
     */
    public void onAdClicked(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_CLICKED, params);
    }

    /**
     * Reports that the Ad has been closed.
     */
    public void onAdClosed(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_AD_CLOSED, params);
    }

    /**
     * Reports that the Ad has been failed to render in the view.
     */
    public void onRenderFailed(Map<String, String> params) {
        super.reportEvent(AdEventType.EV_RENDER_FAILED, params);
    }

}
