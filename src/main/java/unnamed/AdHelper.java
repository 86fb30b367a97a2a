/*
 * Static helpers that copy the ad module's internal records into new objects for ad requests and
 * reporting, so callers get fresh lists and maps rather than the stores themselves. Location data
 * comes from the provider's stored fix, or else from a permission-gated last-known lookup. Each
 * field is rounded to the provider's precision. resolveAdUnits works the other way: it writes the
 * request and its macro parameters into the configured units and hands back that same list.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.os.Build;
import android.util.Log;

import com.flurry.android.FlurryAdModule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AdHelper {

    /**
     * Log tag kept as given.
     */
    private static final String TAG = "\u07e6";

    /**
     * Starts at 0, so the first id handed out is 1.
     */
    private static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * incrementAndGet is atomic, so concurrent callers each get a distinct value until the int
     * wraps.
     */
    public static int nextId() {
        return counter.incrementAndGet();
    }

    /**
     * Returns null for null input. Otherwise it passes the record's id, type, url, name and
     * content to the AdFrame constructor in that order.
     */
    public static AdFrame toSdkFrame(AdFrameRecord frame) {
        if (frame == null) {
            return null;
        }
        int creativeId = frame.creativeId;
        int frameType = frame.type;
        String deeplink = frame.url;
        String tracking = frame.name;
        String params = frame.content;
        return new AdFrame(creativeId, frameType, deeplink, tracking, params);
    }

    /**
     * Any rotation value other than the portrait or landscape constants, such as an undefined one,
     * maps to UNKNOWN.
     */
    public static Orientation getOrientation() {
        int orientation = DeviceInfo.getRotation();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return Orientation.PORTRAIT;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return Orientation.LANDSCAPE;
        }
        return Orientation.UNKNOWN;
    }

    /**
     * Always returns a LocationInfo. Its fields stay at their defaults when no location is found
     * or permission is missing.
     */
    @SuppressLint("NewApi")
    public static LocationInfo getLocationInfo() {
        LocationInfo locationInfo = new LocationInfo();

        Location location = null;
        LocationProvider provider = LocationProvider.getInstance();
        // The labelled block lets the permission check jump straight to the copy step. It skips
        // the lookup and the log line.
        lookup:
        {
            // A stored location wins outright, with no permission check and no log entry.
            if (provider.location != null) {
                location = provider.location;
            } else {
                if (provider.enabled) {
                    Context context = FlurryAdModule.getInstance().getApplicationContext();
                    // Either the provider's own permission check or coarse-location permission is
                    // enough to continue.
                    boolean hasPermission = LocationProvider.hasPermission(context) ||
                            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                    // Without location permission nothing is looked up or logged
                    if (!hasPermission) {
                        break lookup;
                    }
                    // With only coarse permission the key is null, so no provider is queried and
                    // the value logged is null.
                    String key = LocationProvider.hasPermission(context) ?
                            LocationProvider.getBestProvider() :
                            null;
                    if (key != null) {
                        location = provider.getLastKnownLocation(key);
                        if (location != null) {
                            // Only a non-null fix replaces the stored one, so a failed lookup
                            // keeps the previous value.
                            provider.lastKnownLocation = location;
                        }
                        // Reads back the stored fix, which may be older than this call or still
                        // null.
                        location = provider.lastKnownLocation;
                    }
                }
                // Reached when a stored location is absent, including when the provider is
                // disabled; then it logs null.
                LevelLog.log(Log.INFO, LocationProvider.TAG, "getLocation() = " + location);
            }
        }
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float accuracy = location.getAccuracy();
            long time = location.getTime();
            double altitude = location.getAltitude();
            float bearing = location.getBearing();
            float speed = location.getSpeed();
            float vAccuracy;
            float bAccuracy;
            float sAccuracy;
            boolean extras;
            // Accuracy getters exist only from Android O. Older devices get zeros and extras set
            // to false.
            if (ApiLevel.isAtLeast(Build.VERSION_CODES.O)) {
                vAccuracy = location.getVerticalAccuracyMeters();
                bAccuracy = location.getBearingAccuracyDegrees();
                sAccuracy = location.getSpeedAccuracyMetersPerSecond();
                // Vertical accuracy is not part of this flag; only bearing and speed accuracy must
                // both be present.
                extras = location.hasBearingAccuracy() && location.hasSpeedAccuracy();
            } else {
                vAccuracy = 0F;
                bAccuracy = 0F;
                sAccuracy = 0F;
                extras = false;
            }
            // One precision value is applied to every rounded field: coordinates, altitude,
            // accuracies, bearing and speed.
            int decimalCount = LocationProvider.getPrecision();
            locationInfo.latitude = NumberUtil.round(latitude, decimalCount);
            locationInfo.longitude = NumberUtil.round(longitude, decimalCount);
            locationInfo.accuracy = (float) NumberUtil.round(accuracy, decimalCount);
            // Time is copied unrounded.
            locationInfo.time = time;
            locationInfo.altitude = NumberUtil.round(altitude, decimalCount);
            locationInfo.verticalAccuracy = (float) NumberUtil.round(vAccuracy, decimalCount);
            locationInfo.bearing = (float) NumberUtil.round(bearing, decimalCount);
            locationInfo.speed = (float) NumberUtil.round(speed, decimalCount);
            locationInfo.extras = extras;
            locationInfo.bearingAccuracy = (float) NumberUtil.round(bAccuracy, decimalCount);
            locationInfo.speedAccuracy = (float) NumberUtil.round(sAccuracy, decimalCount);
        }
        return locationInfo;
    }

    /**
     * Returns the cache's ad-space keys in HashMap iteration order, or an empty list when the
     * cache is null or empty.
     */
    public static List<String> getCachedAdSpaces() {
        List<String> cachedAdSpaces = new ArrayList<>();
        HashMap<String, Map<String, String>> cache = AdCacheStore.getInstance().getCache();
        if (cache != null && !cache.isEmpty()) {
            for (String space : cache.keySet()) {
                cachedAdSpaces.add(space);
            }
        }
        return cachedAdSpaces;
    }

    /**
     * Each stored byte array is passed through NumberUtil.encode and paired with its integer key.
     */
    public static List<KeyedBlob> getByteBlobs() {
        List<KeyedBlob> list = new ArrayList<>();
        for (Map.Entry<Integer, byte[]> entry : ByteBlobStore.Cache.getAll().entrySet()) {
            KeyedBlob blob = new KeyedBlob();
            blob.id = entry.getKey();
            blob.value = NumberUtil.encode(entry.getValue());
            list.add(blob);
        }
        return list;
    }

    public static List<FreqCapInfo> getFreqCapInfos() {
        List<FreqCapInfo> list = new ArrayList<>();
        // Refreshing first means the entries and their expired flags reflect this call, not a
        // stale snapshot.
        FlurryAdModule.getInstance().getFreqCapManager().refresh();
        for (FreqCapEntry entry : FlurryAdModule.getInstance().getFreqCapManager().getEntries()) {
            FreqCapInfo info = new FreqCapInfo();
            info.id = entry.id;
            info.name = entry.name;
            info.count = entry.count;
            info.limit = entry.limit;
            info.durationMs = entry.durationMs;
            info.windowStart = entry.windowStart;
            // Computed when this method runs, not copied from a stored field.
            info.expired = entry.isExpired();
            info.lastShown = entry.lastShown;
            info.expiry = entry.expiry;
            info.hits = entry.hits;
            list.add(info);
        }
        return list;
    }

    public static List<AdStreamInfo> getAdStreamInfos() {
        List<AdStreamInfo> list = new ArrayList<>();
        // Without a stream manager the result is an empty list rather than an error.
        if (FlurryAdModule.getInstance().getAdStreamInfoManager() == null) return list;
        FlurryAdModule.getInstance().getAdStreamInfoManager().refresh();
        for (AdStreamEntry entry : FlurryAdModule.getInstance().getAdStreamInfoManager().getEntries()) {
            AdStreamInfo info = new AdStreamInfo();
            info.id = entry.id;
            info.name = entry.name;
            info.count = entry.count;
            list.add(info);
        }
        return list;
    }

    /**
     * Builds one group per source but keeps only groups that contain at least one active entry. A
     * null source name becomes an empty string.
     */
    public static List<AdGroup> toAdGroups(List<AdSource> sources) {
        List<AdGroup> groups = new ArrayList<>();
        for (AdSource source : sources) {
            AdGroup group = new AdGroup();
            group.id = source.id;
            group.name = source.name == null ? "" : source.name;
            List<AdItem> items = new ArrayList<>();
            // Holding the source's lock keeps the entry list from being changed by other code that
            // synchronizes on the same source while it is walked.
            synchronized (source) {
                for (AdEntry entry : source.entries) {
                    if (entry.active) {
                        AdItem item = new AdItem();
                        item.id = entry.id;
                        item.request = entry.request;
                        Map<String, String> params = entry.params;
                        // A new map per item, so later edits to the item's params leave the
                        // entry's map unchanged.
                        Map<String, String> mapCopy = new HashMap<>();
                        mapCopy.putAll(params);
                        item.params = mapCopy;
                        items.add(item);
                    }
                }
            }
            group.items = items;
            if (items.size() > 0) {
                groups.add(group);
            }
        }
        return groups;
    }

    /**
     * Returns the configured list itself, not a copy, after setting the request on every unit and
     * variant. Any missing config, block map, block or unit list gives a new empty list. The
     * request must be non-null once the config and its block map are present.
     */
    public static List<AdUnit> resolveAdUnits(AdConfig adConfig, AdSpaceRequest request) {
        if (adConfig != null && adConfig.blocks != null) {
            String name = request.space.name;
            AdBlock entry = adConfig.blocks.get(name);
            if (entry != null && entry.units != null) {
                List<AdUnit> units = entry.units;
                for (AdUnit unit : units) {
                    unit.item.request = request;
                    // The unit's own params are expanded first, then every variant in every list
                    // of a multi-unit.
                    substituteMacros(unit.item.params, request.macros);
                    if (unit instanceof MultiAdUnit) {
                        Iterator<List<AdVariant>> iterator = ((MultiAdUnit) unit).variants.values().iterator();
                        while (iterator.hasNext()) {
                            for (AdVariant variant : iterator.next()) {
                                substituteMacros(variant.params, request.macros);
                                variant.request = request;
                            }
                        }
                    }
                }
                return units;
            }
        }
        return new ArrayList<>();
    }

    /**
     * Runs only when params carry the marker key. Example: params {a=1, EVENT_PARAMS_MACRO=x} with
     * macros {b=2, a=9} ends as {a=9, b=2}, because macro values overwrite keys with the same
     * name.
     */
    private static void substituteMacros(Map<String, String> params, Map<String, String> macros) {
        if (params != null && params.containsKey("EVENT_PARAMS_MACRO")) {
            if (macros != null) {
                params.putAll(macros);
            }
            // Removal comes after the merge, so the marker is gone even if the macros map also
            // contained it.
            params.remove("EVENT_PARAMS_MACRO");
        }
    }
}
