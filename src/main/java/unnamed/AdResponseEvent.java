package unnamed;

import java.util.List;

/**
 * Event carrying an ad space, response id and frames, under a fixed event name.
 */
public final class AdResponseEvent extends BaseEvent {
    public AdSpace adSpace;
    public String responseId;
    public List<AdFrame> adFrames;

    public AdResponseEvent() {
        super("com.flurry.android.sdk.AdResponseEvent");
    }
}
