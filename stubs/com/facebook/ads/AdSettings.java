// Stand-in for the Facebook Audience Network SDK: plain, only what the app calls.
package com.facebook.ads;

/**
 * Settings are only stored in fields that nothing reads, unlike the SDK.
 */
public final class AdSettings {
    private static boolean debugBuild;
    private static boolean testMode;
    private static MultiprocessSupportMode multiprocessSupportMode;

    private AdSettings() {
    }

    public static void setDebugBuild(boolean debugBuild) {
        AdSettings.debugBuild = debugBuild;
    }

    public static void setTestMode(boolean testMode) {
        AdSettings.testMode = testMode;
    }

    public static void setMultiprocessSupportMode(MultiprocessSupportMode mode) {
        multiprocessSupportMode = mode;
    }

    public enum MultiprocessSupportMode {
        MULTIPROCESS_SUPPORT_MODE_OFF
    }
}
