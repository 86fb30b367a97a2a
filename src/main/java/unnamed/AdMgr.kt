package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.torteren.call.prank.R

/**
 * What the screens ask of the ads: a native ad and a banner in their slots, and an interstitial
 * kept for the back button.
 */
object AdMgr {
    const val NATIVE_PLACEMENT = "native_main"
    const val BANNER_PLACEMENT = "banner_main"
    const val INTER_PLACEMENT = "inter_back"

    private var interstitial: AdResult? = null

    fun loadNativeAd(activity: Activity, slot: ViewGroup?) = loadInto(slot, NATIVE_PLACEMENT, 2)

    fun loadBannerAd(activity: Activity, slot: ViewGroup?) = loadInto(slot, BANNER_PLACEMENT, 3)

    private fun loadInto(slot: ViewGroup?, placementId: String, type: Int) {
        val options = AdsOptions(placementId, type, object : Callbacks() {
            override fun onSuccess(ad: AdResult) {
                ad.setParent(slot)
                ad.showInter()
            }
        })
        options.layoutId = R.layout.sdk_layout_interstitial_native
        AdsStrategy().load(options)
    }

    private val interCallback = object : Callbacks() {
        override fun onSuccess(ad: AdResult) {
            interstitial = ad
        }

        /** The shown interstitial was closed. */
        override fun onClosed() {
            val callback = AdCallbacks.callback
            AdCallbacks.callback = null
            callback?.onComplete()
        }
    }

    fun preloadInterstitialAd(activity: Activity) {
        interstitial = null
        AdsStrategy().load(AdsOptions(INTER_PLACEMENT, 1, interCallback))
    }

    /** Shows the kept interstitial and completes when it closes; at once when none is kept. */
    fun showPreloadInter(callback: AdCallbacks.Callback) {
        val ad = interstitial
        if (ad == null) {
            callback.onComplete()
            return
        }
        interstitial = null
        AdCallbacks.callback = callback
        ad.showInter()
    }

    private open class Callbacks : AdsOptions.Callback {
        override fun onSuccess(ad: AdResult) {}

        override fun onError(msg: String) = DebugLog.log(msg)

        override fun onClosed() {}

        override fun onShown() {}

        override fun onClicked() {}
    }
}
