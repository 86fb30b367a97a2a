// Stand-in for the Facebook Audience Network SDK: plain, only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Any non-empty placement id loads at once, and the texts are built from that id. Only clicks on
 * registered views are reported: onMediaDownloaded and onLoggingImpression never fire, unlike the
 * SDK.
 */
public class NativeAd implements Ad {
    private final String placementId;
    private final List<View> registeredViews = new ArrayList<>();
    private NativeAdListener adListener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        loaded = false;
        if (placementId == null || placementId.isEmpty()) {
            if (adListener != null) {
                adListener.onError(this, new AdError("Empty placement id"));
            }
            return;
        }
        loaded = true;
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return loaded ? "Title " + placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "Body " + placementId : null;
    }

    public String getAdCallToAction() {
        return loaded ? "Action " + placementId : null;
    }

    public String getAdChoicesLinkUrl() {
        return "";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView iconView) {
        unregisterView();
        register(view);
        register(mediaView);
        register(iconView);
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    private void register(View view) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> {
            if (adListener != null) {
                adListener.onAdClicked(NativeAd.this);
            }
        });
        registeredViews.add(view);
    }
}
