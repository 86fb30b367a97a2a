/*
 * One variant of a MultiAdUnit: its params and its ad space request.
 */
package unnamed;

import java.util.Map;

public class AdVariant {
    public Map<String, String> params;
    public AdSpaceRequest request;
}
