/*
 * A named group of ad items, each with its own request and params.
 */
package unnamed;

import java.util.List;

public class AdGroup {
    public int id;
    public String name;
    public List<AdItem> items;
}
