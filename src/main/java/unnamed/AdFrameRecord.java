package unnamed;

/**
 * A stored ad frame, as AdHelper.toSdkFrame reads it.
 */
public class AdFrameRecord {
    public int creativeId;
    public int type;
    public String url;
    public String name;
    public String content;
}
