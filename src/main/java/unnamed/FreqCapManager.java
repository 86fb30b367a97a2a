package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Frequency caps, each counting within a time window.
 */
public class FreqCapManager {
    private final List<FreqCapEntry> entries = new ArrayList<>();

    /**
     * Starts a new window for each entry whose window has passed: its count goes back to 0.
     */
    public synchronized void refresh() {
        long now = System.currentTimeMillis();
        for (FreqCapEntry entry : entries) {
            if (entry.windowStart + entry.durationMs <= now) {
                entry.count = 0;
                entry.windowStart = now;
            }
        }
    }

    /**
     * The live list, not a copy.
     */
    public List<FreqCapEntry> getEntries() {
        return entries;
    }
}
