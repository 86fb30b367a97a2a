/*
 * Starts the app: it stores the Application, registers the activity tracker, creates the ad
 * module, and then starts two ad networks.
 */
package com.torteren.call.prank

import android.app.Application
import com.flurry.android.FlurryAdModule
import unnamed.ActivityTracker
import unnamed.AdsMgr
import unnamed.AppContextHolder

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
        FlurryAdModule.init(this)
        AdsMgr.initFb()
        AdsMgr.initMopub()
    }
}
