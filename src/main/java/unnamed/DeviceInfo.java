package unnamed;

import com.flurry.android.FlurryAdModule;

public final class DeviceInfo {
    private DeviceInfo() {
    }

    /**
     * The configuration orientation of the ad module's context: 1 portrait, 2 landscape.
     */
    public static int getRotation() {
        return FlurryAdModule.getInstance().getApplicationContext()
                .getResources().getConfiguration().orientation;
    }
}
