// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_FILL
}
