// Stand-in for the Facebook Audience Network SDK: plain, only what the app calls.
package com.facebook.ads;

public interface Ad {
}
