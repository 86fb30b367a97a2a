/*
 * A block of ad units, kept in AdConfig under an ad space name.
 */
package unnamed;

import java.util.List;

public class AdBlock {
    public List<AdUnit> units;
}
