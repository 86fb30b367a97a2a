package unnamed;

/**
 * One frequency cap. Times are in milliseconds since the epoch.
 */
public class FreqCapEntry {
    public int id;
    public String name;
    public int count;
    public int limit;
    public long durationMs;
    public long windowStart;
    public long lastShown;
    public long expiry;
    public int hits;

    public boolean isExpired() {
        return expiry <= System.currentTimeMillis();
    }
}
