/*
 * Holds up to three native ad views and, when shown, places them into a parent container.
 * setParent must be called before showInter, or showInter only logs and returns; it also returns
 * early when no view is set.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.torteren.call.prank.tg.HandlerBlocker

class InterNativeAdData(
    val listener: RequestListener,
    val options: AdsOptions,
    val placement: String
) : AdResult() {

    private var parent: ViewGroup? = null
    var fbNative: View? = null
    var admobNative: UnifiedNativeAdView? = null
    var mopubNative: View? = null

    /**
     * The listener is notified before any view is attached. The parent's existing children are
     * removed first, then every non-null view is added, so several can appear together.
     */
    override fun showInter() {
        when {
            parent == null -> {
                DebugLog.log(
                    StringDecryptor.decrypt(
                        ""
                    ) + options.placementId
                )
                return
            }
            admobNative == null
                    && mopubNative == null  && fbNative == null -> {
                DebugLog.log(
                    StringDecryptor.decrypt(
                        ""
                    ) + options.placementId
                )
                return
            }
        }
        listener.onAdShown(placement, options)

        parent?.removeAllViews()
        if (admobNative != null) {
            parent?.addView(admobNative)
        }
        if (mopubNative != null) {
            parent?.addView(mopubNative)
        }
        if (fbNative != null) {
            parent?.addView(fbNative)
        }
    }

    override fun onDestroy() {
        // Removes the callback registered under this instance's hash code as a string.
        HandlerBlocker.removeCallback(hashCode().toString())
    }

    override fun setParent(parent: ViewGroup?) {
        this.parent = parent
    }

    companion object {

        /**
         * Shared by all instances; getInterNativeAdData returns this same map object.
         */
        var ads =
            HashMap<String, AdResult>()

        fun getInterNativeAdData() : HashMap<String, AdResult> {
            return ads
        }
    }
}
