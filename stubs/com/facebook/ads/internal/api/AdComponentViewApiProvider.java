// Stand-in for the Facebook Audience Network SDK internals: plain, only what AdComponentView calls.
package com.facebook.ads.internal.api;

public interface AdComponentViewApiProvider {
    AdComponentViewApi getAdComponentViewApi();
}
