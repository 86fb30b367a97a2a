/*
 * Writes info lines under one tag, each starting with the placement id, so all steps of one
 * request share a prefix. Unlike DebugLog, these lines print in every build.
 */
package unnamed

import android.util.Log

/**
 * The steps of one placement's waterfall.
 */
object Logger {
    private const val TAG = "ads-flow"

    fun start(placementId: String, msg: String) = Log.i(TAG, "$placementId start $msg")

    fun noMore(placementId: String, msg: String) = Log.i(TAG, "$placementId no more sources $msg")

    fun request(placementId: String, placement: String) = Log.i(TAG, "$placementId request $placement")

    fun fail(placementId: String, placement: String, msg: String) = Log.i(TAG, "$placementId fail $placement $msg")

    fun event(placementId: String, placement: String, msg: String) = Log.i(TAG, "$placementId event $placement $msg")
}
