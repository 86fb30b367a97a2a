// Stand-in for the Facebook Audience Network SDK: plain, only what the app calls.
package com.facebook.ads;

import android.content.Context;

/**
 * Nothing is fetched or shown: any non-empty placement id loads at once, and show fires displayed
 * then dismissed together.
 */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener adListener) {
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

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onInterstitialDismissed(this);
        }
    }
}
