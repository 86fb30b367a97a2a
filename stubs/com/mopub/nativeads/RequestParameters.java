// Stand-in for the MoPub SDK: plain, only what the app calls.
package com.mopub.nativeads;

import java.util.EnumSet;

/**
 * Unlike MoPub's class, this stub has no getters, so the stored keywords and assets are never
 * read.
 */
public final class RequestParameters {
    private final String keywords;
    private final EnumSet<NativeAdAsset> desiredAssets;

    private RequestParameters(String keywords, EnumSet<NativeAdAsset> desiredAssets) {
        this.keywords = keywords;
        this.desiredAssets = desiredAssets;
    }

    public enum NativeAdAsset {
        TITLE,
        TEXT,
        CALL_TO_ACTION_TEXT,
        MAIN_IMAGE,
        ICON_IMAGE,
        STAR_RATING
    }

    public static final class Builder {
        private String keywords;
        private EnumSet<NativeAdAsset> desiredAssets;

        public Builder keywords(String keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder desiredAssets(EnumSet<NativeAdAsset> desiredAssets) {
            this.desiredAssets = desiredAssets;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(keywords, desiredAssets);
        }
    }
}
