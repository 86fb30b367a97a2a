/*
 * Loads a banner on the network the flow names, one of Facebook, AdMob or MoPub, each built on the
 * application context with the flow's ad id. When a banner loads, it is wrapped in an
 * InterNativeAdData and handed to the listener. A failure goes back as a retry with the network's
 * error text appended. Clicks are forwarded with the flow's placement and options, and so are
 * closes for AdMob and MoPub.
 */
package unnamed

import android.view.View
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

class BannerLoader(options: AdsOptions, listener: RequestListener, adFlow: AdFlow) : Loader(options = options, listener = listener, adFlow = adFlow) {

    override fun loadFbBanner() {
        // Needs AppContextHolder.init to have run first, since either !! throws otherwise.
        val context = AppContextHolder.holder!!.application!!.applicationContext
        // Uses Facebook's banner size that is 50 dp high.
        val fbBanner = com.facebook.ads.AdView(context, adFlow.adId, com.facebook.ads.AdSize.BANNER_HEIGHT_50)
        fbBanner.setAdListener(object : com.facebook.ads.AdListener {
            override fun onError(ad: Ad, e: AdError) {
                // The error message is appended to a fixed prefix, and the retry carries the same
                // options object.
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + e.errorMessage, options)
            }

            override fun onAdLoaded(ad: Ad) {
                bannerLoaded(fbBanner)
            }

            override fun onAdClicked(ad: Ad) {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onLoggingImpression(ad: Ad) {}
        })
        // The listener is set before loading, so every callback from this load reaches it.
        fbBanner.loadAd()
    }

    override fun loadAdmobBanner() {
        val admobBanner = com.google.android.gms.ads.AdView(AppContextHolder.holder!!.application!!.applicationContext)
        // AdMob needs both the size and the unit id set before loadAd.
        admobBanner.adSize = AdSize.BANNER
        admobBanner.adUnitId = adFlow.adId
        admobBanner.adListener = object : AdListener() {
            override fun onAdLoaded() {
                bannerLoaded(admobBanner)
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // Only the numeric error code reaches the listener, not a message.
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
            }

            override fun onAdClicked() {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onAdClosed() {
                listener.onAdClosed(adFlow.placement, options)
            }
        }
        admobBanner.loadAd(AdRequest.Builder().build())
    }

    override fun loadMopubBanner() {
        val context = AppContextHolder.holder!!.application!!.applicationContext
        val mopubBanner = MoPubView(context)
        // A null ad id becomes an empty unit id instead of failing here.
        mopubBanner.setAdUnitId(adFlow.adId ?: "")
        // Targets by the app language: for example, language en gives m_lang:en.
        mopubBanner.setKeywords(KeywordsProvider.getKeywords(context))
        mopubBanner.setBannerAdListener(object : MoPubView.BannerAdListener {
            override fun onBannerLoaded(banner: MoPubView) {
                bannerLoaded(mopubBanner)
            }

            override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
                listener.onAdRetry(adFlow.placement, StringDecryptor.decrypt("") + errorCode, options)
            }

            override fun onBannerClicked(banner: MoPubView) {
                listener.onAdClicked(adFlow.placement, options)
            }

            override fun onBannerExpanded(banner: MoPubView) {}

            // The MoPub listener has no close callback, so a collapsed banner is reported as
            // closed.
            override fun onBannerCollapsed(banner: MoPubView) {
                listener.onAdClosed(adFlow.placement, options)
            }
        })
        mopubBanner.loadAd()
    }

    /** The banner view itself is the ad that goes into the parent. */
    private fun bannerLoaded(banner: View) {
        // The banner is stored in the fbNative field whichever network served it, so one wrapper
        // type carries every banner view.
        val ad = InterNativeAdData(listener, options, adFlow.placement)
        ad.fbNative = banner
        listener.onAdLoaded(ad, adFlow.placement, options)
    }
}
