package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ad streams and how often each was served.
 */
public class AdStreamInfoManager {
    private final List<AdStreamEntry> entries = new ArrayList<>();

    /**
     * Drops the streams with nothing counted.
     */
    public synchronized void refresh() {
        Iterator<AdStreamEntry> iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().count <= 0) {
                iterator.remove();
            }
        }
    }

    /**
     * The live list, not a copy.
     */
    public List<AdStreamEntry> getEntries() {
        return entries;
    }
}
