package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Cached ads by ad space name.
 */
public final class AdCacheStore {
    private static AdCacheStore instance;

    private final HashMap<String, Map<String, String>> cache = new HashMap<>();

    private AdCacheStore() {
    }

    public static synchronized AdCacheStore getInstance() {
        if (instance == null) {
            instance = new AdCacheStore();
        }
        return instance;
    }

    /**
     * The live cache, not a copy.
     */
    public HashMap<String, Map<String, String>> getCache() {
        return cache;
    }
}
