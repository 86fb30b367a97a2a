/*
 * Checks that AdComponentView acts as a plain view until an API object is attached. After that it
 * forwards its layout, measure, visibility, focus, window and child calls to that object, and the
 * object reaches the view's own handling through the parent API it is handed on attach. A second
 * attach must throw IllegalStateException. In fallback mode the provider is never asked, and when
 * the attached API throws during attach the view stays plain and can still be attached later. The
 * After hook turns fallback mode off so the static flag does not leak into other tests.
 */
package com.facebook.ads.internal.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdComponentViewTest {
    /**
     * Names of the delegated calls in arrival order; the tests compare it with an exact list, so
     * any extra forwarded call fails them.
     */
    private final List<String> calls = new ArrayList<>();
    private final AdComponentView view = new AdComponentView(RuntimeEnvironment.getApplication()) {};
    /**
     * Set only by onAttachedToView; it is the route back to the view's own add, layout and measure
     * handling.
     */
    private AdComponentViewParentApi parent;

    /** Records each delegated call; its onMeasure sets the size through the parent API. */
    private final AdComponentViewApi api = new AdComponentViewApi() {
        @Override public void onAttachedToView(AdComponentView v, AdComponentViewParentApi p) {
            assertSame(view, v);
            parent = p;
        }
        @Override public void setLayoutParams(ViewGroup.LayoutParams params) { calls.add("layout"); }
        @Override public void onMeasure(int w, int h) {
            calls.add("measure");
            // View.measure throws IllegalStateException when onMeasure sets no size, so the
            // delegated measure must set one through the parent; the width 7 is checked later.
            parent.setMeasuredDimension(7, 9);
        }
        @Override public void onVisibilityChanged(View v, int visibility) { calls.add("visibility"); }
        @Override public void onWindowFocusChanged(boolean focus) { calls.add("focus"); }
        @Override public void onAttachedToWindow() { calls.add("attached"); }
        @Override public void onDetachedFromWindow() { calls.add("detached"); }
        @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
            calls.add("add");
        }
    };

    @After
    public void resetFallback() {
        DynamicLoaderFactory.setFallbackMode(false);
    }

    /**
     * An EXACTLY spec forces the measured size, so an undelegated measure of 40 by 30 must yield
     * 40 by 30.
     */
    private static int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /**
     * Holds only while no API is attached: the params object comes back as given, and an exact 40
     * by 30 spec measures to 40 by 30.
     */
    private void assertPlainFrameLayout() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(1, 2);
        view.setLayoutParams(params);
        assertSame(params, view.getLayoutParams());
        view.measure(exactly(40), exactly(30));
        assertEquals(40, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
    }

    @Test
    public void plainUntilAttachedThenDelegatesAndRefusesSecondAttach() {
        assertPlainFrameLayout();
        ViewGroup.LayoutParams before = view.getLayoutParams();

        // From here on each call below should be forwarded instead of acting on the view.
        view.attachAdComponentViewApi(() -> api);
        view.setLayoutParams(new ViewGroup.LayoutParams(5, 5));
        view.measure(exactly(40), exactly(30));
        view.onVisibilityChanged(view, View.GONE);
        view.onWindowFocusChanged(true);
        view.onAttachedToWindow();
        view.onDetachedFromWindow();
        View child = new View(view.getContext());
        view.addView(child);
        assertEquals(Arrays.asList("layout", "measure", "visibility", "focus", "attached",
                "detached", "add"), calls);
        // addView was forwarded, so the child is only added once the test adds it through the
        // parent API.
        assertEquals(0, view.getChildCount());
        parent.addView(child, -1, new ViewGroup.LayoutParams(1, 1));
        assertSame(child, view.getChildAt(0));
        // The forwarded setLayoutParams with 5 by 5 left the view's own params untouched.
        assertSame(before, view.getLayoutParams());
        // 7 comes from the delegated onMeasure, not from the 40-wide spec.
        assertEquals(7, view.getMeasuredWidth());
        ViewGroup.LayoutParams viaParent = new ViewGroup.LayoutParams(3, 4);
        parent.setLayoutParams(viaParent);
        assertSame(viaParent, view.getLayoutParams());

        try {
            view.attachAdComponentViewApi(() -> api);
            fail("second attach accepted");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void fallbackModeOrFailingChildLeavesPlainView() {
        // The provider throws if it is called, so getting past this attach proves fallback mode
        // skips it.
        DynamicLoaderFactory.setFallbackMode(true);
        view.attachAdComponentViewApi(() -> {
            throw new AssertionError("provider asked in fallback mode");
        });
        assertPlainFrameLayout();

        DynamicLoaderFactory.setFallbackMode(false);
        try {
            // Every method of this proxy throws, onAttachedToView included, so the attach fails
            // with the proxy's exception.
            view.attachAdComponentViewApi(() -> (AdComponentViewApi) Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[] {AdComponentViewApi.class},
                    (proxy, method, args) -> {
                        throw new IllegalArgumentException("child refuses");
                    }));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertPlainFrameLayout();
        // This attach must still succeed, so a failed attach may not leave the view marked as
        // attached.
        view.attachAdComponentViewApi(() -> api);
        view.setLayoutParams(new ViewGroup.LayoutParams(5, 5));
        // Only the call after this attach is recorded; the earlier plain checks produced none.
        assertEquals(Arrays.asList("layout"), calls);
    }
}
