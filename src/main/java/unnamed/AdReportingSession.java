package unnamed;

import android.content.Context;
import android.util.Log;

import com.flurry.android.EventPayload;

import java.util.Map;

/**
 * Base of the ad sessions. reportEvent logs each event and keeps the last one reported.
 */
public class AdReportingSession {
    private static final String TAG = "AdReportingSession";

    protected final Context context;
    protected final AdInfo adInfo;
    protected final EventPayload payload;

    /** The last reported event and its params, as given; null before the first report. */
    public AdEventType lastEventType;
    public Map<String, String> lastEventParams;

    public AdReportingSession(Context context, AdInfo adInfo, EventPayload payload) {
        this.context = context;
        this.adInfo = adInfo;
        this.payload = payload;
    }

    protected void reportEvent(AdEventType type, Map<String, String> params) {
        lastEventType = type;
        lastEventParams = params;
        LevelLog.log(Log.DEBUG, TAG, "reportEvent " + type + " " + params);
    }
}
