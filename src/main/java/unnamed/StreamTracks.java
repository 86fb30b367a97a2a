package unnamed;

/**
 * Track bookkeeping for the readers of a stream.
 */
public final class StreamTracks {
    private StreamTracks() {
    }

    /**
     * Hands out track ids 0, 1, 2, ... and the stream's language.
     */
    public static final class IdGenerator {
        private final String language;
        private int trackId = -1;

        public IdGenerator(String language) {
            this.language = language;
        }

        public void generateNewId() {
            trackId++;
        }

        /** The id from the last generateNewId call; -1 before the first. */
        public int getTrackId() {
            return trackId;
        }

        public String getLanguage() {
            return language;
        }
    }
}
