/*
 * Robolectric tests that drive AdHelper's static conversions against shared singletons: the
 * location provider, the ad cache store, the byte blob cache and the ad module's frequency-cap and
 * ad-stream managers. Each test seeds one of these stores or builds plain records, calls one
 * AdHelper method and compares the returned view objects field by field. The stores are
 * process-wide, so state seeded in one test would be seen by the next. An @After hook therefore
 * puts the location provider and the two caches back to their starting values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.flurry.android.FlurryAdModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * Parameter key that marks a params map for macro filling; the last test shows resolveAdUnits
     * removing it and filling the request's macros into that map.
     */
    private static final String MARKER = "EVENT_PARAMS_MACRO";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test. These fields and caches live on singletons, so without this reset a
     * stored location, a disabled flag or seeded cache entries would change the results of later
     * tests.
     */
    @After
    public void resetStores() {
        LocationProvider provider = LocationProvider.getInstance();
        provider.location = null;
        provider.lastKnownLocation = null;
        provider.enabled = true;
        AdCacheStore.getInstance().getCache().clear();
        ByteBlobStore.Cache.getAll().clear();
    }

    @Test
    public void frameAndOrientation() {
        // A null record maps to null rather than to an empty frame.
        assertNull(AdHelper.toSdkFrame(null));
        AdFrameRecord record = new AdFrameRecord();
        record.creativeId = 4;
        record.type = 2;
        record.url = "app://deep";
        record.name = "track";
        record.content = "k=v";
        AdFrame frame = AdHelper.toSdkFrame(record);
        // Fields map one to one: creativeId to creativeId, type to frameType, url to deeplink,
        // name to tracking and content to params.
        assertEquals(Arrays.asList(4, 2, "app://deep", "track", "k=v"), Arrays.asList(
                frame.creativeId, frame.frameType, frame.deeplink, frame.tracking, frame.params));

        RuntimeEnvironment.setQualifiers("port");
        assertEquals(Orientation.PORTRAIT, AdHelper.getOrientation());
        RuntimeEnvironment.setQualifiers("land");
        assertEquals(Orientation.LANDSCAPE, AdHelper.getOrientation());
        // The live configuration is edited directly to reach the UNKNOWN case, since
        // getOrientation reads this value.
        Configuration config = app.getResources().getConfiguration();
        config.orientation = Configuration.ORIENTATION_UNDEFINED;
        assertEquals(Orientation.UNKNOWN, AdHelper.getOrientation());
    }

    /**
     * Builds a GPS fix whose values carry more than three decimals, so each rounded field in the
     * results shows the precision at work. For example, longitude -2.00049 becomes -2.0 and
     * altitude 10.5555 becomes 10.556. Only the latitude varies per call.
     */
    private static Location location(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-2.00049);
        location.setAccuracy(3.14159f);
        location.setTime(123456789L);
        location.setAltitude(10.5555);
        location.setBearingAccuracyDegrees(1.23456f);
        return location;
    }

    /**
     * Asks the location manager for the best enabled provider under an empty Criteria and makes
     * the shadow report the given fix as that provider's last known location. It returns the
     * provider name so a test can replace the fix later.
     */
    private String bestProviderWithLastKnown(Location location) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        String best = manager.getBestProvider(new Criteria(), true);
        shadowOf(manager).setLastKnownLocation(best, location);
        return best;
    }

    @Test
    public void storedLocationIsUsedAsIsAndRoundedToPrecision() {
        // Every expected value below is rounded to these 3 decimal places.
        assertEquals(3, LocationProvider.getPrecision());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The manager's fix at latitude 50 is a decoy: a result of 1.001 shows that the stored
        // location wins over a lookup.
        bestProviderWithLastKnown(location(50));
        Location stored = location(1.0005);
        stored.setSpeedAccuracyMetersPerSecond(0.5f);
        LocationProvider.getInstance().location = stored;

        LocationInfo info = AdHelper.getLocationInfo();

        // 1.0005 rounds to 1.001, accuracy 3.14159 to 3.142 and bearing accuracy 1.23456 to 1.235,
        // while the time passes through unrounded.
        assertEquals(1.001, info.latitude, 0);
        assertEquals(-2.0, info.longitude, 0);
        assertEquals(3.142f, info.accuracy, 0);
        assertEquals(10.556, info.altitude, 0);
        assertEquals(1.235f, info.bearingAccuracy, 0);
        assertEquals(123456789L, info.time);
        assertTrue(info.extras);
        // This is still null, so using the stored location skipped the lookup entirely.
        assertNull(LocationProvider.getInstance().lastKnownLocation);
    }

    @Test
    public void withoutFinePermissionOrWhenDisabledNothingIsLookedUp() {
        // With no location permission at all, the available fix is ignored and the latitude stays
        // at its zero default.
        bestProviderWithLastKnown(location(50));
        assertEquals(0, AdHelper.getLocationInfo().latitude, 0);
        // Coarse permission alone is not enough, and no lookup result is cached.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(0, AdHelper.getLocationInfo().latitude, 0);
        assertNull(LocationProvider.getInstance().lastKnownLocation);

        // Robolectric grants accumulate, so fine permission is now present as well; the disabled
        // flag alone still blocks the lookup.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationProvider.getInstance().enabled = false;
        assertEquals(0, AdHelper.getLocationInfo().latitude, 0);
    }

    @Test
    public void lookedUpLocationIsKeptForLaterEmptyLookups() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location found = location(48.85661);
        String best = bestProviderWithLastKnown(found);

        // 48.85661 rounds to 48.857, and this looked-up fix reports extras as false.
        LocationInfo info = AdHelper.getLocationInfo();
        assertEquals(48.857, info.latitude, 0);
        assertFalse(info.extras);
        // The very Location object returned by the manager is kept.
        assertSame(found, LocationProvider.getInstance().lastKnownLocation);

        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Clearing the manager's fix shows that the kept location is reused when a later lookup
        // finds nothing.
        shadowOf(manager).setLastKnownLocation(best, null);
        assertEquals(48.857, AdHelper.getLocationInfo().latitude, 0);
    }

    @Test
    public void cachedSpacesAndByteBlobs() {
        // Empty stores give empty lists rather than null.
        assertEquals(Collections.emptyList(), AdHelper.getCachedAdSpaces());
        assertEquals(Collections.emptyList(), AdHelper.getByteBlobs());
        AdCacheStore.getInstance().getCache().put("top", new HashMap<>());
        AdCacheStore.getInstance().getCache().put("bottom", new HashMap<>());
        ByteBlobStore.Cache.getAll().put(7, new byte[] {1, 2, 3, (byte) 0xFF});

        List<String> spaces = AdHelper.getCachedAdSpaces();
        // The tests don't rely on the cache's key order, so the names are sorted before comparing.
        Collections.sort(spaces);
        assertEquals(Arrays.asList("bottom", "top"), spaces);
        List<KeyedBlob> blobs = AdHelper.getByteBlobs();
        assertEquals(1, blobs.size());
        assertEquals(7, blobs.get(0).id);
        // The bytes are Base64 encoded: 01 02 03 gives "AQID", and the lone 0xFF gives "/w==" with
        // padding.
        assertEquals("AQID/w==", blobs.get(0).value);
    }

    @Test
    public void freqCapsRefreshPassedWindowsAndReportExpiry() {
        // Times are taken relative to now so that one entry's window and expiry lie in the past
        // and the other's lie in the future.
        long now = System.currentTimeMillis();
        FreqCapEntry passed = new FreqCapEntry();
        passed.id = 1;
        passed.name = "passed";
        passed.count = 5;
        passed.limit = 9;
        passed.durationMs = 1000;
        // The window started 5000 ms ago with a 1000 ms duration, and the expiry was 1 ms ago, so
        // both have run out.
        passed.windowStart = now - 5000;
        passed.expiry = now - 1;
        FreqCapEntry live = new FreqCapEntry();
        live.count = 3;
        live.durationMs = 3_600_000;
        live.windowStart = now - 1000;
        live.expiry = now + 3_600_000;
        // Entries go straight into the module singleton's list, and the returned infos follow
        // their order there.
        FlurryAdModule.getInstance().getFreqCapManager().getEntries()
                .addAll(Arrays.asList(passed, live));

        List<FreqCapInfo> infos = AdHelper.getFreqCapInfos();

        // The passed entry keeps its id, name and limit, but its count is reset to 0 and it is
        // reported as expired.
        assertEquals(Arrays.asList(1, "passed", 0, 9, true),
                Arrays.asList(infos.get(0).id, infos.get(0).name, infos.get(0).count,
                        infos.get(0).limit, infos.get(0).expired));
        // Its window is restarted at the time of the call, so it lies at or after now.
        assertTrue(infos.get(0).windowStart >= now);
        // The live entry is reported unchanged: count 3, its original window start, and not
        // expired.
        assertEquals(Arrays.asList(3, now - 1000, false),
                Arrays.asList(infos.get(1).count, infos.get(1).windowStart, infos.get(1).expired));
    }

    @Test
    public void adStreamsWithNothingCountedAreDropped() {
        // A default entry has a zero count and is expected to be filtered out.
        AdStreamEntry none = new AdStreamEntry();
        AdStreamEntry served = new AdStreamEntry();
        served.id = 2;
        served.name = "s";
        served.count = 4;
        FlurryAdModule.getInstance().getAdStreamInfoManager().getEntries()
                .addAll(Arrays.asList(none, served));

        List<AdStreamInfo> infos = AdHelper.getAdStreamInfos();

        assertEquals(1, infos.size());
        assertEquals(Arrays.asList(2, "s", 4),
                Arrays.asList(infos.get(0).id, infos.get(0).name, infos.get(0).count));
    }

    /**
     * Builds an entry that can share one params map with others, so a test can check whether
     * conversion copies it.
     */
    private static AdEntry entry(int id, boolean active, Map<String, String> params) {
        AdEntry entry = new AdEntry();
        entry.id = id;
        entry.active = active;
        entry.params = params;
        return entry;
    }

    /**
     * Wraps the entries in a fixed-size list that keeps the given order.
     */
    private static AdSource source(int id, String name, AdEntry... entries) {
        AdSource source = new AdSource();
        source.id = id;
        source.name = name;
        source.entries = Arrays.asList(entries);
        return source;
    }

    @Test
    public void adGroupsKeepActiveEntriesWithCopiedParams() {
        // One mutable map is shared by all three entries and changed after conversion, to show
        // that items hold their own copy.
        Map<String, String> params = new HashMap<>(Collections.singletonMap("k", "v"));
        AdEntry active = entry(11, true, params);
        active.request = new AdSpaceRequest();

        // Source 2 has only an inactive entry and is expected to vanish. Source 1's inactive entry
        // 10 is dropped as well.
        List<AdGroup> groups = AdHelper.toAdGroups(Arrays.asList(
                source(1, null, entry(10, false, params), active),
                source(2, "idle", entry(20, false, params))));
        params.put("k", "changed");

        assertEquals(1, groups.size());
        AdGroup group = groups.get(0);
        // A null source name comes out as an empty string.
        assertEquals(Arrays.asList(1, ""), Arrays.asList(group.id, group.name));
        assertEquals(1, group.items.size());
        AdItem item = group.items.get(0);
        assertEquals(11, item.id);
        // The request is shared by reference, while the params are copied.
        assertSame(active.request, item.request);
        assertEquals(Collections.singletonMap("k", "v"), item.params);
    }

    private static AdSpaceRequest request(String space, Map<String, String> macros) {
        AdSpaceRequest request = new AdSpaceRequest();
        request.space = new AdSpace();
        request.space.name = space;
        request.macros = macros;
        return request;
    }

    /**
     * Takes alternating keys and values, so the argument count must be even, or kv[i + 1] throws.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void missingConfigBlockOrUnitsGiveNewEmptyList() {
        AdSpaceRequest request = request("top", null);
        AdConfig config = new AdConfig();
        // A null config, a config without blocks and blocks lacking the requested space all give
        // an empty list.
        List<AdUnit> none = AdHelper.resolveAdUnits(null, request);
        assertEquals(Collections.emptyList(), none);
        // Each call creates a new list, so callers may modify it without affecting later results.
        assertNotSame(none, AdHelper.resolveAdUnits(null, request));
        assertEquals(Collections.emptyList(), AdHelper.resolveAdUnits(config, request));
        config.blocks = new HashMap<>();
        assertEquals(Collections.emptyList(), AdHelper.resolveAdUnits(config, request));
        config.blocks.put("top", new AdBlock());
        // A block without units also gives a fresh list that accepts additions.
        List<AdUnit> result = AdHelper.resolveAdUnits(config, request);
        result.add(new AdUnit());
        assertEquals(1, result.size());
    }

    @Test
    public void macrosFillOnlyMarkedParamsOfUnitsAndVariants() {
        AdUnit marked = new AdUnit();
        marked.item = new AdItem();
        // The marker's value here is "" and the variant's is "x", yet both maps are filled, so
        // only the key's presence counts.
        marked.item.params = params(MARKER, "", "a", "old", "b", "keep");
        AdUnit unmarked = new AdUnit();
        unmarked.item = new AdItem();
        unmarked.item.params = params("a", "old");
        MultiAdUnit multi = new MultiAdUnit();
        multi.item = new AdItem();
        AdVariant variant = new AdVariant();
        variant.params = params(MARKER, "x");
        multi.variants = Collections.singletonMap("v", Collections.singletonList(variant));
        AdBlock block = new AdBlock();
        block.units = new ArrayList<>(Arrays.asList(marked, unmarked, multi));
        AdConfig config = new AdConfig();
        config.blocks = Collections.singletonMap("top", block);
        // The request's macros supply a new value for "a".
        AdSpaceRequest request = request("top", params("a", "new"));

        // When the block exists, its own units list is returned and its items are edited in place.
        assertSame(block.units, AdHelper.resolveAdUnits(config, request));

        // The marker is removed, "a" is overwritten with the macro value and "b" is left
        // untouched.
        assertEquals(params("a", "new", "b", "keep"), marked.item.params);
        // Without the marker the macro is not applied, even though the key "a" exists.
        assertEquals(params("a", "old"), unmarked.item.params);
        // The variant had no "a" key and filling adds it, so macros are merged in rather than only
        // replacing existing keys.
        assertEquals(params("a", "new"), variant.params);
        // The request is attached to the marked item, to the multi unit's item and to its variant.
        assertSame(request, marked.item.request);
        assertSame(request, multi.item.request);
        assertSame(request, variant.request);

        // Re-marking the map and resolving with null macros removes the marker again and leaves
        // the earlier values as they were.
        marked.item.params.put(MARKER, "");
        AdHelper.resolveAdUnits(config, request("top", null));
        assertEquals(params("a", "new", "b", "keep"), marked.item.params);
    }
}
