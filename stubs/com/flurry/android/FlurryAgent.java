// Stand-in for the Flurry Analytics SDK: plain, only what the app calls.
package com.flurry.android;

import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";

    /** Every logged event, in order: its name and a copy of its parameters. */
    private static final List<Map.Entry<String, Map<String, String>>> events =
            Collections.synchronizedList(new ArrayList<>());

    private FlurryAgent() {
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        Map<String, String> copy = parameters == null
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(parameters));
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventId, copy));
        Log.i(TAG, "event " + eventId + " " + copy);
    }
}
