/*
 * Base of the per-type ad loaders. load chooses one of nine network hooks by matching the flow's
 * placement, and an unmatched placement is reported as a retry with the placement appended.
 * createLoader picks the subclass from options.type. Subclasses override only the hooks they
 * serve, and a match on a hook left empty gives no callback at all.
 */
package unnamed

import com.torteren.call.prank.R
import java.util.Random

abstract class Loader(
    var options: AdsOptions,
    var listener: RequestListener,
    var adFlow: AdFlow
) {

    fun load() {
        when (adFlow.placement) {
            StringDecryptor.decrypt("") -> loadFbInter()
            StringDecryptor.decrypt("") -> loadFbBanner()
            StringDecryptor.decrypt("") -> loadFbNative()

            StringDecryptor.decrypt("") -> loadAdmobInter()
            StringDecryptor.decrypt("") -> loadAdmobBanner()
            StringDecryptor.decrypt("") -> loadAdmobNative()

            StringDecryptor.decrypt("") -> loadMopubInter()
            StringDecryptor.decrypt("") -> loadMopubBanner()
            StringDecryptor.decrypt("") -> loadMopubNative()

            else -> listener.onAdRetry(
                adFlow.placement, StringDecryptor.decrypt(
                    ""
                ) + adFlow.placement, options
            )
        }
    }

    open fun loadMopubInter() {}

    open fun loadMopubNative() {}

    open fun loadMopubBanner() {}

    open fun loadFbInter() {}

    open fun loadFbBanner() {}

    open fun loadFbNative() {}

    open fun loadAdmobBanner() {}

    open fun loadAdmobNative() {}

    open fun loadAdmobInter() {}

    companion object {

        fun createLoader(
            options: AdsOptions,
            listener: RequestListener,
            adFlow: AdFlow
        ): Loader? {
            // Types 1 to 4 map to the interstitial, native, banner and inter-native loaders, and
            // any other type returns null.
            return when (options.type) {
                1 -> InterstitialLoader(
                    options,
                    listener,
                    adFlow
                )
                2 -> NativeLoader(options, listener, adFlow)
                3 -> BannerLoader(
                    options,
                    listener,
                    adFlow
                )
                4 -> {
                    // Only inter-native requests get a random layout, which overwrites any
                    // layoutId the caller set.
                    randomLayoutId(options)
                    InterNativeLoader(options, listener, adFlow)
                }
                else -> null
            }
        }

        /**
         * Draws a number from 0 to 99: below 33 gives the base layout, 33 to 65 gives the _1
         * layout, and 66 to 99 gives the _2 layout. For example, 50 picks _1, so each layout has
         * about a third of the chance.
         */
        private fun randomLayoutId(options: AdsOptions) {
            val rand =
                Random().nextInt(100)
            when {
                rand < 33 ->
                    options.layoutId =
                        R.layout.sdk_layout_interstitial_native
                rand < 66 ->
                    options.layoutId =
                        R.layout.sdk_layout_interstitial_native_1
                else ->
                    options.layoutId =
                        R.layout.sdk_layout_interstitial_native_2
            }
        }
    }
}
