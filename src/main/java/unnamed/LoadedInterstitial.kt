/*
 * Wraps whichever network's interstitial has loaded. showInter reports the show to the listener
 * first and then shows each field that is not null.
 */
package unnamed

import com.facebook.ads.InterstitialAd
import com.mopub.mobileads.MoPubInterstitial

/**
 * An interstitial that has loaded on one of the networks.
 */
class LoadedInterstitial(val listener: RequestListener, val options: AdsOptions, val placement: String) : AdResult() {
    var fbInterstitial: InterstitialAd? = null
    var admobInterstitial: com.google.android.gms.ads.InterstitialAd? = null
    var mopubInterstitial: MoPubInterstitial? = null

    override fun showInter() {
        // The listener hears of the show even when all three fields are null.
        listener.onAdShown(placement, options)
        fbInterstitial?.show()
        admobInterstitial?.show()
        mopubInterstitial?.show()
    }
}
