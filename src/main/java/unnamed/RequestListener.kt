package unnamed

/**
 * What a loader reports about one source of a flow.
 */
interface RequestListener {
    fun onAdLoaded(ad: AdResult, placement: String, adsOptions: AdsOptions)

    fun onAdRetry(placement: String, reason: String, adsOptions: AdsOptions)

    fun onAdShown(placement: String, adsOptions: AdsOptions)

    fun onAdClosed(placement: String, adsOptions: AdsOptions)

    fun onAdClicked(placement: String, adsOptions: AdsOptions)
}
