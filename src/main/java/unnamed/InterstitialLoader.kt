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

class InterstitialLoader(options: AdsOptions, listener: RequestListener, adFlow: AdFlow) : AdLoader2(options = options, listener = listener, adFlow = adFlow) {

    override fun loadMopubInter() {
        // First activity that is not finishing
        var activity: Activity? = null
        for (act in ActivityTracker.instance.activities) {
            if (!act.isFinishing) {
                activity = act
                break
            }
        }
        if (activity == null) {
            listener.onError(StringDecoder.decrypt(""), adFlow.adConfig, options)
            return
        }
        val mopubInterstitial = MoPubInterstitial(activity, adFlow.adUnitId ?: "")
        mopubInterstitial.setInterstitialAdListener(object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {
                val uc = LoadedInterstitial(listener, options, adFlow.adConfig)
                uc.mopubInterstitial = interstitial
                listener.onLoaded(uc, adFlow.adConfig, options)
            }

            override fun onInterstitialShown(interstitial: MoPubInterstitial) {}

            override fun onInterstitialFailed(interstitial: MoPubInterstitial, code: MoPubErrorCode) {
                listener.onError(StringDecoder.decrypt("") + code, adFlow.adConfig, options)
            }

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                listener.onClose(adFlow.adConfig, options)
            }

            override fun onInterstitialClicked(interstitial: MoPubInterstitial) {
                listener.onClick(adFlow.adConfig, options)
            }
        })
        mopubInterstitial.setKeywords(KeywordsProvider.keywords(activity.applicationContext))
        mopubInterstitial.load()
    }

    override fun loadFbInter() {
        val fbAd = InterstitialAd(AppContextHolder.component.application.applicationContext, adFlow.adUnitId)
        fbAd.setAdListener(object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {}

            override fun onInterstitialDismissed(ad: Ad) {
                listener.onClose(adFlow.adConfig, options)
            }

            override fun onError(ad: Ad, e: AdError) {
                listener.onError(StringDecoder.decrypt("") + e.errorMessage, adFlow.adConfig, options)
            }

            override fun onAdLoaded(ad: Ad) {
                val uc = LoadedInterstitial(listener, options, adFlow.adConfig)
                uc.fbInterstitial = fbAd
                listener.onLoaded(uc, adFlow.adConfig, options)
            }

            override fun onAdClicked(ad: Ad) {
                listener.onClick(adFlow.adConfig, options)
            }

            override fun onLoggingImpression(ad: Ad) {}
        })
        fbAd.loadAd()
    }

    override fun loadAdmobInter() {
        val application = AppContextHolder.component.application
        val admobAd = com.google.android.gms.ads.InterstitialAd(application.applicationContext)
        admobAd.adUnitId = adFlow.adUnitId
        admobAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                val uc = LoadedInterstitial(listener, options, adFlow.adConfig)
                uc.admobInterstitial = admobAd
                listener.onLoaded(uc, adFlow.adConfig, options)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                listener.onError(StringDecoder.decrypt("") + errorCode, adFlow.adConfig, options)
            }

            override fun onAdClicked() {
                listener.onClick(adFlow.adConfig, options)
            }

            override fun onAdClosed() {
                listener.onClose(adFlow.adConfig, options)
            }
        }

        val request = AdRequest.Builder().build()
        admobAd.loadAd(request)
    }
}
