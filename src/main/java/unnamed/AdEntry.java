/*
 * One entry of an AdSource: its id, active flag, request and params.
 */
package unnamed;

import java.util.Map;

public class AdEntry {
    public int id;
    public boolean active;
    public AdSpaceRequest request;
    public Map<String, String> params;
}
