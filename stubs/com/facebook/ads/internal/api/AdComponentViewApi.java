// Stand-in for the Facebook Audience Network SDK internals: plain, only what AdComponentView calls.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

/**
 * The child API an AdComponentView delegates to once attached.
 */
public interface AdComponentViewApi {
    void onAttachedToView(AdComponentView view, AdComponentViewParentApi parentApi);

    void setLayoutParams(ViewGroup.LayoutParams params);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void onVisibilityChanged(View changedView, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void addView(View child, int index, ViewGroup.LayoutParams params);
}
