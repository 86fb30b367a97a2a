package unnamed;

/**
 * A frequency cap as reported: its fields and whether it has expired.
 */
public class FreqCapInfo {
    public int id;
    public String name;
    public int count;
    public int limit;
    public long durationMs;
    public long windowStart;
    public boolean expired;
    public long lastShown;
    public long expiry;
    public int hits;
}
