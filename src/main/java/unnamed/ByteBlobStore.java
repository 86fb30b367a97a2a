package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Byte blobs kept by id.
 */
public final class ByteBlobStore {
    private ByteBlobStore() {
    }

    public static final class Cache {
        private static final Map<Integer, byte[]> blobs = new HashMap<>();

        private Cache() {
        }

        /**
         * The live map, not a copy.
         */
        public static Map<Integer, byte[]> getAll() {
            return blobs;
        }
    }
}
