package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.flurry.android.FlurryAdModule;

/**
 * Location state for ad requests, looked up through the ad module's LocationManager.
 */
public final class LocationProvider {
    public static final String TAG = "LocationProvider";

    // Decimals kept by the rounded location values.
    private static final int PRECISION = 3;

    private static LocationProvider instance;

    /** A location set here is used as is, without lookup. */
    public Location location;
    public boolean enabled = true;
    /** The last location a lookup gave. */
    public Location lastKnownLocation;

    private LocationProvider() {
    }

    public static synchronized LocationProvider getInstance() {
        if (instance == null) {
            instance = new LocationProvider();
        }
        return instance;
    }

    public static boolean hasPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The best enabled provider for default criteria, or null when none is.
     */
    public static String getBestProvider() {
        return getLocationManager().getBestProvider(new Criteria(), true);
    }

    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation(String provider) {
        return getLocationManager().getLastKnownLocation(provider);
    }

    public static int getPrecision() {
        return PRECISION;
    }

    private static LocationManager getLocationManager() {
        Context context = FlurryAdModule.getInstance().getApplicationContext();
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
