package com.flurry.android;

import android.content.Context;

/**
 * Each call returns a session built for the given creative and id string.
 */
public interface AdFactory {
    /**
     * Factory method for creative sessions.
     * @param context context.
     * @param adCreative ad creative.
     * @param asId id string.
     * @return relevant creative session.
     */
    AdCreativeSession create(Context context, AdCreative adCreative, String asId);
}
