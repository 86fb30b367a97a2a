// Stand-in for the Facebook Audience Network SDK internals: plain, only what AdComponentView calls.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFactory {
    // False unless set.
    private static boolean fallbackMode;

    private DynamicLoaderFactory() {
    }

    public static boolean isFallbackMode() {
        return fallbackMode;
    }

    public static void setFallbackMode(boolean fallback) {
        fallbackMode = fallback;
    }
}
