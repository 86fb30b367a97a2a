/*
 * Reads and writes string values in a private preferences file. put uses apply, so the change is
 * visible at once but reaches disk asynchronously.
 */
package unnamed

import android.content.Context

/**
 * The ad counters, kept in the application's preferences.
 */
class CountCache private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("count_cache", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()

    companion object {
        // Builds a new wrapper on each call over the same file, and needs AppContextHolder.init
        // first.
        @JvmStatic
        fun getInstance() = CountCache(AppContextHolder.holder!!.application!!)
    }
}
