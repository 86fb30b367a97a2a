/*
 * Debug-only logging: every overload ends in log(msg), which writes under one tag and only in
 * debug builds.
 */
package unnamed

import android.util.Log
import com.torteren.call.prank.BuildConfig

object DebugLog {
    private const val TAG = "ads"

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun log(msg: String) {
        if (isDebug()) Log.d(TAG, msg)
    }

    /**
     * Joins the three parts with spaces before the debug check.
     */
    @JvmStatic
    fun log(tag: String, event: String, msg: String) = log("$tag $event $msg")

    @JvmStatic
    fun print(msg: String) = log(msg)
}
