package unnamed;

import java.util.Map;

public class AdItem {
    public int id;
    public AdRequest2 request;
    public Map<String, String> params;
}
