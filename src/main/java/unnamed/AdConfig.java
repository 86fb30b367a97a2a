package unnamed;

import java.util.Map;

/**
 * Ad blocks by ad space name.
 */
public class AdConfig {
    public Map<String, AdBlock> blocks;
}
