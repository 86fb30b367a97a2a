package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A unit with named lists of variants.
 */
public class MultiAdUnit extends AdUnit {
    public Map<String, List<AdVariant>> variants;
}
