/*
 * Tests three pieces of the SDK package. SettingsManager refuses to build until FlurryAdModule has
 * an instance, and afterwards it is one instance that keeps its settings. WeakServiceConnection
 * passes connect and disconnect to its listener only while that listener is still reachable. Each
 * AdCreativeSession event method records its own event type together with the caller's params map.
 * The static calls list is shared by the listener and the connection test, which clears it before
 * each phase.
 */
package com.flurry.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.os.Binder;
import android.support.customtabs.CustomTabsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import unnamed.AdEventType;
import unnamed.TabsConnectionListener;

@RunWith(RobolectricTestRunner.class)
public class FlurrySdkTest {
    /**
     * Static because RecordingListener is a static nested class with no outer instance to hold it.
     */
    private static final List<Object> calls = new ArrayList<>();
    private static final ComponentName NAME = new ComponentName("p", "p.Tabs");

    @Test
    public void settingsManagerThrowsUntilModuleIsSetUpThenKeepsSettings() throws Exception {
        // The module's static instance field is read and nulled through reflection, then restored
        // in the finally block so later tests still find the module.
        Field module = FlurryAdModule.class.getDeclaredField("instance");
        module.setAccessible(true);
        Object saved = module.get(null);
        // One successful call while the module exists; the checks below then show the manager
        // still throws once the module is gone, even after that first success.
        SettingsManager.getInstance();
        module.set(null, null);
        try {
            // The second call must also throw, so a failed attempt may not cache anything.
            for (int i = 0; i < 2; i++) {
                try {
                    SettingsManager.getInstance();
                    fail("no IllegalStateException before the ad module is set up");
                } catch (IllegalStateException expected) {
                }
            }
        } finally {
            module.set(null, saved);
        }
        AdSettings settings = new AdSettings();
        SettingsManager.getInstance().setSettings(settings);
        assertSame(SettingsManager.getInstance(), SettingsManager.getInstance());
        assertSame(settings, SettingsManager.getInstance().getSettings());
    }

    static class RecordingListener implements TabsConnectionListener {
        @Override public void onConnected(CustomTabsClient client) { calls.add(client); }
        @Override public void onDisconnected() { calls.add("disconnected"); }
    }

    @Test
    public void connectionReachesLiveListenerOnly() {
        calls.clear();
        TabsConnectionListener listener = new RecordingListener();
        WeakServiceConnection connection = new WeakServiceConnection(listener);
        connection.onServiceConnected(NAME, new Binder());
        connection.onServiceDisconnected(NAME);
        assertEquals(2, calls.size());
        assertTrue(calls.get(0) instanceof CustomTabsClient);
        assertEquals("disconnected", calls.get(1));

        calls.clear();
        WeakReference<TabsConnectionListener> ref = new WeakReference<>(listener);
        // Dropping the only strong reference lets the listener be collected; gc is retried up to
        // 50 times because a single call is not sure to collect it.
        listener = null;
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
        }
        // Only once the listener is gone do the two calls below prove the connection holds it
        // weakly: they must record nothing.
        assertNull(ref.get());
        connection.onServiceConnected(NAME, new Binder());
        connection.onServiceDisconnected(NAME);
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void eachCreativeEventReportsItsTypeWithCallersParams() {
        AdCreativeSession session =
                new AdCreativeSession(RuntimeEnvironment.getApplication(), null) {};
        List<BiConsumer<AdCreativeSession, Map<String, String>>> methods = Arrays.asList(
                AdCreativeSession::onAdFilled, AdCreativeSession::onAdUnfilled,
                AdCreativeSession::onAdPrepared, AdCreativeSession::onAdRendered,
                AdCreativeSession::onAdClicked, AdCreativeSession::onAdClosed,
                AdCreativeSession::onRenderFailed);
        AdEventType[] expected = {AdEventType.EV_FILLED, AdEventType.EV_UNFILLED,
                AdEventType.EV_PREPARED, AdEventType.EV_RENDERED, AdEventType.EV_CLICKED,
                AdEventType.EV_AD_CLOSED, AdEventType.EV_RENDER_FAILED};
        for (int i = 0; i < expected.length; i++) {
            // A distinct map per call, checked with assertSame, so each method must keep the
            // caller's map object itself.
            Map<String, String> params = Collections.singletonMap("call", "" + i);
            methods.get(i).accept(session, params);
            assertEquals(expected[i], session.lastEventType);
            assertSame(params, session.lastEventParams);
        }
    }
}
