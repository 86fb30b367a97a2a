/*
 * Provides a FrameLayout base that handles layout params, child adding, measuring, visibility,
 * window focus and window attach and detach itself until a subclass attaches a child API, after
 * which each of these hooks is handed to that API instead. The child receives a parent API whose
 * methods call straight into the FrameLayout and View super implementations, so the child can
 * still reach default behavior without going back through these overrides. Attaching is allowed
 * once, and it is skipped entirely in fallback mode, which leaves the view on its plain platform
 * behavior.
 */
package com.facebook.ads.internal.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

/**
 * Container class for the ad components. AdComponentView provides an AdComponentViewParentApi that
 * translates method calls to the corresponding super calls, and uses its own super calls while no child API is attached.
 * After the child API is attached this class delegates all requests to the child API.
 */

@Keep
@UiThread
public abstract class AdComponentView extends FrameLayout {

    /**
     * Null until attachAdComponentViewApi succeeds, and it stays null in fallback mode; every
     * override below checks it to choose between delegating and the super call.
     */
    @Nullable
    private AdComponentViewApi mAdComponentViewApi;

    /**
     * This API is handed to the attached child so it can reach the super implementations of this view.
     */
    private final AdComponentViewParentApi mAdComponentViewParentApi = new AdComponentViewParentApi() {
        @Override
        public void setLayoutParams(ViewGroup.LayoutParams params) {
            // Uses AdComponentView.super so the call skips this class's override; calling
            // setLayoutParams on the view itself would go back to the attached child API.
            AdComponentView.super.setLayoutParams(params);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            AdComponentView.super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
            // Not overridden here, but exposed because setMeasuredDimension is protected in View,
            // so this is how the child can set this view's measured size.
            AdComponentView.super.setMeasuredDimension(measuredWidth, measuredHeight);
        }

        @Override
        public void onAttachedToWindow() {
            AdComponentView.super.onAttachedToWindow();
        }

        @Override
        public void onDetachedFromWindow() {
            AdComponentView.super.onDetachedFromWindow();
        }

        @Override
        public void onWindowFocusChanged(boolean hasWindowFocus) {
            AdComponentView.super.onWindowFocusChanged(hasWindowFocus);
        }

        @Override
        public void onVisibilityChanged(View changedView, int visibility) {
            AdComponentView.super.onVisibilityChanged(changedView, visibility);
        }

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            AdComponentView.super.addView(child, index, params);
        }
    };

    public AdComponentView(Context context) {
        super(context);
    }

    public AdComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public AdComponentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * This method must be used by derived classes to register the child API instance.
     * It does nothing in fallback mode and may be called only once.
     *
     * @param adComponentViewApiProvider Implementations of this interface responsible to provide instances of {@link AdComponentViewApi}.
     */
    protected void attachAdComponentViewApi(AdComponentViewApiProvider adComponentViewApiProvider) {
        // Returning here keeps mAdComponentViewApi null, so every override keeps the super path
        // and repeated calls in fallback mode never throw.
        if (DynamicLoaderFactory.isFallbackMode()) {
            return;
        }

        // A second attach outside fallback mode fails, so the delegate is fixed for the life of
        // the view.
        if (mAdComponentViewApi != null) {
            throw new IllegalStateException("AdComponentViewApi can't be attached more then once.");
        }
        // The child is told about this view and the parent API before the field is set, so any
        // override triggered during onAttachedToView still takes the super path.
        adComponentViewApiProvider.getAdComponentViewApi().onAttachedToView(this, mAdComponentViewParentApi);
        mAdComponentViewApi = adComponentViewApiProvider.getAdComponentViewApi();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.setLayoutParams(params);
        } else {
            super.setLayoutParams(params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mAdComponentViewApi != null) {
            // When delegating, the super call is skipped, so the child must record a measured size
            // itself, through the parent API's onMeasure or setMeasuredDimension, as View requires
            // from onMeasure.
            mAdComponentViewApi.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onVisibilityChanged(changedView, visibility);
        } else {
            super.onVisibilityChanged(changedView, visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onWindowFocusChanged(hasWindowFocus);
        } else {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }

    /**
     * The lint suppression is needed because super.onAttachedToWindow runs only when no child is
     * attached; otherwise the child can reach it through the parent API.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    protected void onAttachedToWindow() {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onAttachedToWindow();
        } else {
            super.onAttachedToWindow();
        }
    }

    /**
     * Same pattern as onAttachedToWindow: the super call is made only on the path with no child.
     */
    @Override
    @SuppressLint({"MissingSuperCall"})
    protected void onDetachedFromWindow() {
        if (mAdComponentViewApi != null) {
            mAdComponentViewApi.onDetachedFromWindow();
        } else {
            super.onDetachedFromWindow();
        }
    }
}
