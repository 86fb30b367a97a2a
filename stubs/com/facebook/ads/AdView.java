// Stand-in for the Facebook Audience Network SDK: plain, only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Nothing is fetched: any non-empty placement id loads at once and synchronously, and the size is
 * ignored, unlike the SDK.
 */
public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(v -> {
            if (loaded && adListener != null) {
                adListener.onAdClicked(AdView.this);
            }
        });
    }

    public void setAdListener(AdListener adListener) {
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
}
