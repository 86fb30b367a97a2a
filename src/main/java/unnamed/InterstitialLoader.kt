/*
 * Loads an interstitial ad from MoPub, Facebook Audience Network or AdMob, using the ad unit id in
 * adFlow. Each load method builds that network's ad object, attaches a listener and starts an
 * asynchronous load. Callbacks go to the shared RequestListener, tagged with adFlow.placement and
 * options. A successful load wraps the network ad in a LoadedInterstitial with only the matching
 * field set. A failure reports onAdRetry with a reason string from StringDecryptor plus the
 * network's error detail, while closes and clicks are forwarded as they arrive.
 */
package unnamed

import android.app.Activity
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

class InterstitialLoader(options: AdsOptions, listener: RequestListener, adFlow: AdFlow) : Loader(options = options, listener = listener, adFlow = adFlow) {

    override fun loadMopubInter() {
        // First activity that is not finishing
        var activity: Activity? = null
        // MoPub needs an Activity, so the first tracked activity that is not finishing is used;
        // the tracker's list order decides which one wins.
        for (act in ActivityTracker.instance.activities) {
            if (!act.isFinishing) {
                activity = act
                break
            }
        }
        if (activity == null) {
            // With no usable activity, no request is made and a retry is reported at once.
            listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt(""), options)
            return
        }
        // A null ad id is passed as an empty string.
        val mopubInterstitial = MoPubInterstitial(activity, adFlow.adId ?: "")
        mopubInterstitial.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {
                val adResult = LoadedInterstitial(listener, options, adFlow.placement)
                adResult.mopubInterstitial = interstitial
                listener.onAdLoaded(adResult, adFlow.placement, options)
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial) {}

            override fun onInterstitialFailed(interstitial: MoPubInterstitial, code: MoPubErrorCode) {
                // The failed MoPub object is destroyed before the retry is reported, and the MoPub
                // error code is appended to the reason.
                interstitial.destroy()
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + code, options)
            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                listener.onAdClosed(adFlow.placement, options)
            }

            override fun onInterstitialClicked(interstitial: MoPubInterstitial) {
                listener.onAdClicked(adFlow.placement, options)
            }
        })
        // Keywords must be set before load so that they go out with the request.
        mopubInterstitial.setKeywords(KeywordsProvider.getKeywords(activity.applicationContext))
        mopubInterstitial.load()
    }

    override fun loadFbInter() {
        // Facebook and AdMob only need the application context; the !! calls throw if
        // AppContextHolder has no holder or application yet.
        val fbAd = InterstitialAd(AppContextHolder.holder!!.application!!.applicationContext, adFlow.adId)
        fbAd.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}

            override fun onInterstitialDismissed(ad: Ad) {
                listener.onAdClosed(adFlow.placement, options)
            }

            override fun onError(ad: Ad, e: AdError) {
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + e.errorMessage, options)
            }

            override fun onAdLoaded(ad: Ad) {
                val adResult = LoadedInterstitial(listener, options, adFlow.placement)
                // The fbAd stored here is the same instance the listener was attached to.
                adResult.fbInterstitial = fbAd
                listener.onAdLoaded(adResult, adFlow.placement, options)
            }

            override fun onAdClicked(ad: Ad) {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onLoggingImpression(ad: Ad) {}
        })
        fbAd.loadAd()
    }

    override fun loadAdmobInter() {
        val application = AppContextHolder.holder!!.application!!
        val admobAd = com.google.android.gms.ads.InterstitialAd(application.applicationContext)
        admobAd.adUnitId = adFlow.adId
        admobAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                val adResult = LoadedInterstitial(listener, options, adFlow.placement)
                adResult.admobInterstitial = admobAd
                listener.onAdLoaded(adResult, adFlow.placement, options)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // AdMob reports an int code, which is appended to the reason text.
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
            }

            override fun onAdClicked() {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onAdClosed() {
                listener.onAdClosed(adFlow.placement, options)
            }
        }

        // A default request with no extra targeting.
        val request = AdRequest.Builder().build()
        admobAd.loadAd(request)
    }
}
