/*
 * Sets up the MoPub and Audience Network ad SDKs through two static calls on a single AdsMgr held
 * by a private Holder object. Both calls read the Application from AppContextHolder, so it must be
 * set beforehand or the !! throws. DebugLog.isDebug() switches each SDK to debug logging or test
 * mode.
 */
package unnamed

import com.facebook.ads.AdSettings
import com.facebook.ads.AudienceNetworkAds
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog

class AdsMgr private constructor() : Mgr() {

	companion object {
		var instance: AdsMgr = Holder.holder

		@JvmStatic
		fun initMopub() {
			val adUnitId = ""
			// Only the log level differs between the two branches; the ad unit id is the same.
			val configuration = if (DebugLog.isDebug())
				SdkConfiguration.Builder(adUnitId).withLogLevel(MoPubLog.LogLevel.DEBUG).build()
			else
				SdkConfiguration.Builder(adUnitId).withLogLevel(MoPubLog.LogLevel.NONE).build()
			MoPub.initializeSdk(AppContextHolder.holder!!.application!!, configuration,
					object : SdkInitializationListener {
						override fun onInitializationFinished() {

						}
					})
		}

		@JvmStatic
		fun initFb() {
			val application = AppContextHolder.holder!!.application!!

			if (DebugLog.isDebug()) {
				AdSettings.setDebugBuild(true)
				AdSettings.setTestMode(true)
			}

			// Repeat calls to initFb skip re-initialisation and the log line.
			if (!AudienceNetworkAds.isInitialized(application)) {
				AdSettings
						.setMultiprocessSupportMode(AdSettings.MultiprocessSupportMode.MULTIPROCESS_SUPPORT_MODE_OFF)
				AudienceNetworkAds.buildInitSettings(application).initialize()
				DebugLog.log(StringDecryptor.decrypt(""))
			}
		}
	}

	private object Holder {

		val holder: AdsMgr =
			AdsMgr()
	}
}
