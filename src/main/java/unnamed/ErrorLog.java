/*
 * Writes one error-level line to the Android log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
