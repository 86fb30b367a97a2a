/*
 * One ad item: its id, its ad space request and its params.
 */
package unnamed;

import java.util.Map;

public class AdItem {
    public int id;
    public AdSpaceRequest request;
    public Map<String, String> params;
}
