// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Any non-empty unit id loads at once with no request, and keywords are ignored. onBannerExpanded
 * and onBannerCollapsed never fire.
 */
public class MoPubView extends FrameLayout {
    private String adUnitId;
    private String keywords;
    private BannerAdListener bannerAdListener;
    private boolean loaded;

    public MoPubView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded && bannerAdListener != null) {
                bannerAdListener.onBannerClicked(MoPubView.this);
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }

    public void loadAd() {
        loaded = false;
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (bannerAdListener != null) {
                bannerAdListener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
            }
            return;
        }
        loaded = true;
        if (bannerAdListener != null) {
            bannerAdListener.onBannerLoaded(this);
        }
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
