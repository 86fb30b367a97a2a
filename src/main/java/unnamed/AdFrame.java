/*
 * Holds five values that are fixed at construction. None of them can change afterwards, since
 * every field is final.
 */
package unnamed;

/**
 * One frame of an ad response.
 */
public class AdFrame {
    public final int creativeId;
    public final int frameType;
    public final String deeplink;
    public final String tracking;
    public final String params;

    /**
     * Takes the values in field order with no checks, so the strings may be null.
     */
    public AdFrame(int creativeId, int frameType, String deeplink, String tracking, String params) {
        this.creativeId = creativeId;
        this.frameType = frameType;
        this.deeplink = deeplink;
        this.tracking = tracking;
        this.params = params;
    }
}
