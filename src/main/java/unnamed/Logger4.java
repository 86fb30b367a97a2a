package unnamed;

import android.util.Log;

public final class Logger4 {
    private Logger4() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
