// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.nativeads;

import android.content.Context;

/**
 * There is no network request: an empty unit id fails at once with no fill, otherwise one ad comes
 * back at once. Request parameters are ignored.
 */
public class MoPubNative {
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubStaticNativeAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void registerAdRenderer(MoPubStaticNativeAdRenderer renderer) {
        this.renderer = renderer;
    }

    public void makeRequest(RequestParameters requestParameters) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (listener != null) {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
            return;
        }
        if (renderer == null) {
            if (listener != null) {
                listener.onNativeFail(NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR);
            }
            return;
        }
        if (listener != null) {
            listener.onNativeLoad(new NativeAd(adUnitId, renderer.viewBinder));
        }
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
