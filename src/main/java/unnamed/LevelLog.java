package unnamed;

import android.util.Log;

/**
 * Writes one log line at the given android.util.Log level.
 */
public final class LevelLog {
    private LevelLog() {
    }

    public static void log(int level, String tag, String msg) {
        Log.println(level, tag, msg);
    }
}
