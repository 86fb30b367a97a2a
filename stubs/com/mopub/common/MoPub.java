// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.common;

import android.content.Context;

public final class MoPub {
    private static boolean initialized;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration configuration,
            SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
