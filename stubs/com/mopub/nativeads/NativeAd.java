// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A loaded native ad: its texts name its unit id. */
public class NativeAd {
    private final String adUnitId;
    private final ViewBinder viewBinder;
    private MoPubNativeEventListener eventListener;

    NativeAd(String adUnitId, ViewBinder viewBinder) {
        this.adUnitId = adUnitId;
        this.viewBinder = viewBinder;
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.eventListener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    /**
     * Only the three text views get made-up texts; no image or icon is loaded.
     */
    public void renderAdView(View view) {
        setText(view, viewBinder.titleId, "Title " + adUnitId);
        setText(view, viewBinder.textId, "Body " + adUnitId);
        setText(view, viewBinder.callToActionId, "Action " + adUnitId);
    }

    /**
     * Only clicks are wired; onImpression never fires here, unlike the SDK.
     */
    public void prepare(View view) {
        view.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onClick(v);
            }
        });
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) {
            return;
        }
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    public interface MoPubNativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
