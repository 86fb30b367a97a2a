/*
 * Exercises the ad flow end to end under Robolectric. Loaders report to a RequestListener;
 * AdsStrategy walks the configured sources of a placement through such a listener and turns its
 * events into AdsOptions.Callback calls; AdMgr keeps an interstitial for a screen's back button.
 * Both recorders write every report into one shared events list, and loaded holds the last ad, so
 * each test clears them before acting and compares the list with an exact sequence. Flow steps are
 * also counted from the log lines tagged ads-flow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.flurry.android.FlurryAdModule;
import com.torteren.call.prank.R;
import com.torteren.call.prank.activity.AppVersionActivity;
import com.torteren.call.prank.activity.CharacterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * The ad flow: the Application's start, AdMgr for the screens, AdsStrategy's waterfall and each
 * loader's network path through the stand-in SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * Shared by both recorders; listener entries carry the name the loader reports, which for
     * these loaders is the AdFlow's first argument, as 'loaded src' shows.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Overwritten by either recorder, so after a load it holds the ad from the latest success or
     * loaded report.
     */
    private AdResult loaded;

    /** Records what a loader reports. */
    private final RequestListener recorder = new RequestListener() {
        @Override
        public void onAdLoaded(AdResult ad, String placement, AdsOptions adsOptions) {
            loaded = ad;
            events.add("loaded " + placement);
        }

        @Override
        public void onAdRetry(String placement, String reason, AdsOptions adsOptions) {
            events.add("retry " + placement);
        }

        @Override
        public void onAdShown(String placement, AdsOptions adsOptions) {
            events.add("shown " + placement);
        }

        @Override
        public void onAdClosed(String placement, AdsOptions adsOptions) {
            events.add("closed " + placement);
        }

        @Override
        public void onAdClicked(String placement, AdsOptions adsOptions) {
            events.add("clicked " + placement);
        }
    };

    /** Records what AdsStrategy reports to the caller. */
    private final AdsOptions.Callback callback = new AdsOptions.Callback() {
        @Override
        public void onSuccess(AdResult ad) {
            loaded = ad;
            events.add("success");
        }

        @Override
        public void onError(String msg) {
            events.add("error");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onShown() {
            events.add("shown");
        }

        @Override
        public void onClicked() {
            events.add("clicked");
        }
    };

    @Test
    public void applicationStartsTheAdSdksAndHolders() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application has already run before the test, so its holders and SDK setup are
        // checked as they stand.
        assertSame(app, AppContextHolder.getHolder().getApplication());
        assertSame(app, FlurryAdModule.getInstance().getApplicationContext());
        assertTrue(AudienceNetworkAds.isInitialized(app));
        CharacterActivity activity = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        // The holder follows the most recently set-up activity as the current one.
        assertSame(activity, AppContextHolder.getHolder().current());
    }

    @Test
    public void backFinishesAtOnceWithoutAnInterstitialAndAfterTheKeptOneIsDismissed() throws Exception {
        CharacterActivity first = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        // The hidden network names match no source, so the preload keeps nothing.
        first.onClickBack(new View(first));
        assertTrue(first.isFinishing());

        // A second screen, so the first one's finished state has no effect on this back press.
        CharacterActivity second = Robolectric.buildActivity(CharacterActivity.class).setup().get();
        // The options carry AdMgr's own interstitial callback, so the loaded ad reaches AdMgr as
        // if its preload had found it.
        AdsOptions options = new AdsOptions(AdMgr.INTER_PLACEMENT, 1,
                (AdsOptions.Callback) field(AdMgr.INSTANCE, "interCallback"));
        // The strategy's private listener is taken by reflection so a loader can report into it
        // directly.
        RequestListener strategy = (RequestListener) field(new AdsStrategy(), "requestListener");
        new InterstitialLoader(options, strategy, new AdFlow("fb_inter", "fb-inter-back")).loadFbInter();
        assertNotNull(field(AdMgr.INSTANCE, "interstitial"));
        ShadowLog.clear();
        second.onClickBack(new View(second));
        assertTrue(second.isFinishing());
        // Shown, then dismissed: each is one event of the flow.
        assertEquals(2, flowLogs("inter_back event fb_inter"));
        // After dismissal the static callback and AdMgr's kept interstitial are both cleared, so
        // the next back press finishes at once again.
        assertNull(AdCallbacks.callback);
        assertNull(field(AdMgr.INSTANCE, "interstitial"));
    }

    @Test
    public void versionScreenHandsBothSlotsToTheAdFlow() {
        ShadowLog.clear();
        Robolectric.buildActivity(AppVersionActivity.class).setup();
        // Each slot must reach the end of its sources exactly once while the screen is set up.
        assertEquals(1, flowLogs(AdMgr.BANNER_PLACEMENT + " no more sources"));
        assertEquals(1, flowLogs(AdMgr.NATIVE_PLACEMENT + " no more sources"));
    }

    @Test
    public void strategyRejectsMissingFlowsEmptyItemsAndLimitsAndTriesEachSource() {
        // These tests change the shared ConfigMgr singleton, so its flows and limits are saved
        // here and restored in finally.
        ConfigMgr config = ConfigMgr.getInstance();
        List<AdConfigFlow> flows = config.getAdFlows();
        FunConfig limits = config.getFunConfig();
        try {
            // An unknown placement ends in a single error callback.
            strategy("nowhere");
            assertEquals(Collections.singletonList("error"), events);

            config.setAdFlows(Collections.singletonList(new AdConfigFlow("p1", Collections.emptyList())));
            strategy("p1");
            assertEquals(Collections.singletonList("error"), events);

            // Items with no placement or no id are passed over; the others reach their loader,
            // which retries the next, until none is left.
            config.setAdFlows(Collections.singletonList(new AdConfigFlow("p1", Arrays.asList(
                    new AdFlow("", "id"), new AdFlow("fb_inter", null),
                    new AdFlow("fb_inter", "id"), new AdFlow("admob_inter", "id")))));
            ShadowLog.clear();
            strategy("p1");
            assertEquals(Collections.singletonList("error"), events);
            assertEquals(2, flowLogs("p1 fail"));
            assertEquals(4, flowLogs("p1 request"));
            // The walk ends with one end-of-sources log after the last item.
            assertEquals(1, flowLogs("p1 no more sources"));

            // An item over its limit is passed over too.
            config.setFunConfig(new FunConfig(20, 20, 20, 30, 30, 30, 5, 3, 0, 0, 10, 10, 50, 50));
            ShadowLog.clear();
            strategy("p1");
            // With these limits all four items are counted as fails, against two without them.
            assertEquals(4, flowLogs("p1 fail"));

            // No count under its daily limit: nothing is requested.
            config.setFunConfig(new FunConfig(0, 0, 0, 0, 0, 0, 5, 3, 50, 50, 10, 10, 50, 50));
            ShadowLog.clear();
            strategy("p1");
            assertEquals(Collections.singletonList("error"), events);
            // No request is logged, so the daily-limit check comes before any source is tried.
            assertEquals(0, flowLogs("p1 request"));
        } finally {
            config.setAdFlows(flows);
            config.setFunConfig(limits);
        }
    }

    @Test
    public void strategyTurnsALoadedSourcesEventsIntoCallbacks() throws Exception {
        // Type 1 is the type the loader test below pairs with the interstitial loaders.
        AdsOptions options = new AdsOptions("p1", 1, callback);
        RequestListener strategy = (RequestListener) field(new AdsStrategy(), "requestListener");
        new InterstitialLoader(options, strategy, new AdFlow("fb_inter", "id")).loadFbInter();
        // The strategy's onSuccess put the loaded ad into loaded.
        LoadedInterstitial inter = (LoadedInterstitial) loaded;
        ((com.facebook.ads.InterstitialAdListener) field(inter.getFbInterstitial(), "adListener"))
                .onAdClicked(inter.getFbInterstitial());
        // The events must come in this order: success from the load, clicked from the listener
        // call above, then shown and closed from showing.
        inter.showInter();
        assertEquals(Arrays.asList("success", "clicked", "shown", "closed"), events);
    }

    @Test
    public void interstitialLoadersReportLoadedErrorClickAndClose() throws Exception {
        // A screen is set up first, making it the holder's current activity before any load.
        Robolectric.buildActivity(CharacterActivity.class).setup();
        eachNetwork(1, Arrays.asList(Loader::loadFbInter, Loader::loadAdmobInter, Loader::loadMopubInter),
                ad -> {
                    LoadedInterstitial inter = (LoadedInterstitial) ad;
                    // Each network's ad exposes its own click hook, so the branch picks the one
                    // that is non-null and fires the click through it.
                    if (inter.getFbInterstitial() != null) {
                        ((com.facebook.ads.InterstitialAdListener) field(inter.getFbInterstitial(), "adListener"))
                                .onAdClicked(inter.getFbInterstitial());
                    } else if (inter.getAdmobInterstitial() != null) {
                        inter.getAdmobInterstitial().getAdListener().onAdClicked();
                    } else {
                        ((com.mopub.mobileads.MoPubInterstitial.InterstitialAdListener) field(
                                inter.getMopubInterstitial(), "interstitialAdListener"))
                                .onInterstitialClicked(inter.getMopubInterstitial());
                    }
                    ad.showInter();
                }, "clicked", "shown", "closed");
    }

    @Test
    public void nativeAndBannerLoadersPutTheirAdInTheSlotAndReportClicks() {
        Robolectric.buildActivity(CharacterActivity.class).setup();
        List<Consumer<Loader>> natives = Arrays.asList(
                Loader::loadFbNative, Loader::loadAdmobNative, Loader::loadMopubNative);
        // Shared check for natives and banners: the ad must add exactly one view to an empty slot,
        // a title from the layout, if present, must end with the unit id, and some view in the
        // slot must have a click listener.
        Consumer<AdResult> showAndClick = ad -> {
            FrameLayout slot = new FrameLayout(RuntimeEnvironment.getApplication());
            ad.setParent(slot);
            ad.showInter();
            assertEquals(1, slot.getChildCount());
            TextView title = slot.findViewById(R.id.native_ad_title);
            if (title != null) {
                assertTrue(title.getText().toString().endsWith("unit"));
            }
            assertTrue(clickable(slot).performClick());
        };
        // Types 2 and 4 both go through the native loaders.
        for (int type : new int[] {2, 4}) {
            eachNetwork(type, natives, showAndClick, "shown", "clicked");
        }
        eachNetwork(3, Arrays.asList(Loader::loadFbBanner, Loader::loadAdmobBanner, Loader::loadMopubBanner),
                showAndClick, "shown", "clicked");
    }

    /** Runs each network's load for the type with a unit id, then without one. */
    private void eachNetwork(int type, List<Consumer<Loader>> loads, Consumer<AdResult> use, String... after) {
        for (Consumer<Loader> load : loads) {
            // Each load runs twice: with the unit id 'unit' it must succeed; with an empty id it
            // must report a single retry and nothing more.
            for (String unit : new String[] {"unit", ""}) {
                events.clear();
                loaded = null;
                AdsOptions options = new AdsOptions("p1", type, callback);
                // The layout holds the native_ad_title view that the title check looks up.
                options.setLayoutId(R.layout.sdk_layout_interstitial_native_1);
                // createLoader builds a loader for these options and flow, and the method
                // reference picks which network's load runs.
                load.accept(Loader.Companion.createLoader(options, recorder, new AdFlow("src", unit)));
                if (unit.isEmpty()) {
                    assertEquals(Collections.singletonList("retry src"), events);
                    continue;
                }
                assertEquals(Collections.singletonList("loaded src"), events);
                use.accept(loaded);
                // Expected list: the load report first, then each after event with the source name
                // appended, e.g. 'clicked src', 'shown src', 'closed src'.
                List<String> expected = new ArrayList<>();
                expected.add("loaded src");
                for (String event : after) {
                    expected.add(event + " src");
                }
                assertEquals(expected, events);
            }
        }
    }

    /**
     * Runs a full waterfall for the placement with type 1, starting from an empty event list.
     */
    private void strategy(String placementId) {
        events.clear();
        new AdsStrategy().load(new AdsOptions(placementId, 1, callback));
    }

    /**
     * Counts ads-flow log lines by prefix, so 'p1 request' also matches longer lines that start
     * with it.
     */
    private static int flowLogs(String start) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ads-flow")) {
            if (item.msg.startsWith(start)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Depth-first search for the first view with a click listener, checking each view before its
     * children; returns null if none has one.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Reads a private field declared on the object's own class; a field declared only on a
     * superclass is not found and becomes an AssertionError.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
