// Stand-in for the Facebook Audience Network SDK internals: plain, only what AdComponentView implements.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

/**
 * The parent view's own (super) implementations, handed to the attached child API.
 */
public interface AdComponentViewParentApi {
    void setLayoutParams(ViewGroup.LayoutParams params);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onWindowFocusChanged(boolean hasWindowFocus);

    void onVisibilityChanged(View changedView, int visibility);

    void addView(View child, int index, ViewGroup.LayoutParams params);
}
