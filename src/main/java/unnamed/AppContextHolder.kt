package unnamed

import android.app.Activity
import android.app.Application

/**
 * The one holder of the Application and of the current activity (ActivityTracker's newest live one).
 */
class AppContextHolder private constructor(val application: Application?) {

    fun current(): Activity = ActivityTracker.instance.activities.last()

    companion object {
        @JvmStatic
        var holder: AppContextHolder? = null
            private set

        @JvmStatic
        fun init(application: Application) {
            holder = AppContextHolder(application)
        }
    }
}
