package unnamed;

import java.util.Map;

/**
 * A request for an ad space, with the macros that fill its event params.
 */
public class AdSpaceRequest {
    public AdSpace space;
    public Map<String, String> macros;
}
