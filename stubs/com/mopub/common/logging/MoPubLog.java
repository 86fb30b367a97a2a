// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.common.logging;

public final class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        DEBUG,
        NONE
    }
}
