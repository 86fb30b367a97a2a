// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
