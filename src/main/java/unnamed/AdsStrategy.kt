/*
 * Runs a waterfall of ad requests for one placement id. load finds the configured flow whose id
 * matches and checks stored counts against the configured caps. recurrentLoad then walks the
 * flow's items in order, starting at the shared index. An item that is blank, capped or retried
 * moves index forward through startRequest, and the next item is tried. Results from the created
 * loader come back through requestListener, which logs to DebugLog, Flurry and Logger and forwards
 * each event to the options' callback.
 */
package unnamed

import android.text.TextUtils
import com.flurry.android.FlurryAgent
import unnamed.StringDecryptor.decrypt

class AdsStrategy {
    /**
     * Items of the matched flow, set by load before recurrentLoad is first called; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adFlowData: List<AdFlow>
    /**
     * Position of the item being tried in adFlowData; only startRequest changes it.
     */
    private var index = 0

    fun load(adsOptions: AdsOptions) {
        val placementId = adsOptions.placementId
        DebugLog.log(
            decrypt(""),
            decrypt(""),
            decrypt("") + placementId
        )
        val eventKvs = HashMap<String, String>()
        eventKvs[decrypt("")] = decrypt("")
        FlurryAgent.logEvent(placementId, eventKvs)
        val adFlows = ConfigMgr.getInstance().adFlows
        if (adFlows.isEmpty()) {
            Logger.start(adsOptions.placementId, decrypt(""))
            adsOptions.callback.onError(decrypt(""))
            return
        }
        // Matches on id; null entries in the list are passed over by the safe call, and if ids
        // repeat the first matching flow wins.
        val adConfigFlow =
            adFlows.firstOrNull { placementId == it?.id }
        if (adConfigFlow == null) {
            Logger.start(adsOptions.placementId, decrypt(""))
            adsOptions.callback.onError(
                decrypt("") + adsOptions.placementId + decrypt(
                    ""
                )
            )
            return
        }
        val items = adConfigFlow.items
        if (items == null || items.isEmpty()) {
            Logger.start(adsOptions.placementId, decrypt(""))
            adsOptions.callback.onError(
                decrypt("") + adsOptions.placementId + decrypt(
                    ""
                )
            )
            return
        }
        adFlowData = items
        // Three stored counts for the request type, each fetched under its own key with the same
        // second argument 2 that recurrentLoad passes when saving a request.
        val count1: Int = CountMgr.getCount(decrypt(""), 2, adsOptions.type)
        val count2: Int = CountMgr.getCount(decrypt(""), 2, adsOptions.type)
        val count3: Int = CountMgr.getCount(decrypt(""), 2, adsOptions.type)
        val funConfig = ConfigMgr.getInstance().funConfig
        // Stays 1 (rejected) unless a config exists and some count is still below its limit
        var result = 1
        if (adsOptions.type == 1) {
            DebugLog.print(
                decrypt("") +
                        count1 + "," + decrypt("") + count2 + "," + decrypt(
                    ""
                ) + count3 + "," + decrypt("") + funConfig
            )
            // Type 1 checks limit1 to limit3 and other types check altLimit1 to altLimit3. One
            // count under its cap is enough to go on: counts 3,5,0 against caps 3,5,1 pass because
            // 0 < 1, while counts 3,5,1 stay rejected. With no funConfig there is no cap at all.
            if (null == funConfig || count1 < funConfig.limit1 || count2 < funConfig.limit2 || count3 < funConfig.limit3) {
                result = 0
            }
        } else {
            DebugLog.print(
                decrypt("") +
                        count1 + "," + decrypt("") + count2 + "," + decrypt(
                    ""
                ) + count3 + "," + decrypt(
                    ""
                ) + funConfig
            )
            if (null == funConfig || count1 < funConfig.altLimit1 || count2 < funConfig.altLimit2 || count3 < funConfig.altLimit3) {
                result = 0
            }
        }
        when (result) {
            1 -> {
                Logger.start(adsOptions.placementId, decrypt(""))
                adsOptions.callback.onError(
                    decrypt("") + adsOptions.placementId + " "
                )
            }
            2 -> {
                Logger.start(adsOptions.placementId, decrypt(""))
                adsOptions.callback.onError(
                    decrypt("") + adsOptions.placementId + " "
                )
            }
            else -> recurrentLoad(adsOptions)
        }
    }

    /**
     * Tries adFlowData[index]. A blank placement or adId, or a limit code from
     * CountMgr.checkLimit, skips to the next item through startRequest, so each skipped item adds
     * one nested call. A null loader ends the whole flow with an error instead of skipping.
     */
    private fun recurrentLoad(adsOptions: AdsOptions) {
        // Reached once every entry has been skipped or retried, so the flow ends with an error.
        if (index >= adFlowData.size) {
            Logger.noMore(adsOptions.placementId, decrypt(""))
            adsOptions.callback.onError(decrypt("") + adsOptions.placementId)
            return
        }
        val adConfigItem = adFlowData[index]
        Logger.request(adsOptions.placementId, adConfigItem.placement)
        val placement = adConfigItem.placement
        if (TextUtils.isEmpty(placement)) {
            Logger.fail(
                adsOptions.placementId,
                decrypt(""),
                decrypt("")
            )
            startRequest(adsOptions)
            return
        }
        if (TextUtils.isEmpty(adConfigItem.adId)) {
            Logger.fail(
                adsOptions.placementId,
                placement,
                decrypt("")
            )
            startRequest(adsOptions)
            return
        }
        // Rewrites the type from the placement text before createLoader and checkLimit read it.
        // The type-4 branch also reads the second character of placementId, which needs at least
        // two characters, but only when the first contains test passes. The new type stays on
        // adsOptions for the later callbacks.
        if (placement.lowercase().contains(decrypt("")) && adsOptions.placementId[1].toString() == decrypt(
                ""
            )
        ) {
            adsOptions.type = 4
        } else if (placement.lowercase().contains(decrypt(""))) {
            adsOptions.type = 1
        }
        val adLoaderWithWaterfall = Loader.createLoader(adsOptions, requestListener, adConfigItem)
        if (adLoaderWithWaterfall == null) {
            Logger.fail(
                adsOptions.placementId,
                placement,
                decrypt("")
            )
            adsOptions.callback.onError(decrypt(""))
            return
        }
        // Codes 1 and 2 skip this item; any other code records one request with saveCount before
        // loading, so the count is stored even if the load later fails.
        when (CountMgr
            .checkLimit(placement, adsOptions.type)) {
            1 -> {
                Logger.fail(adsOptions.placementId, placement, decrypt(""))
                startRequest(adsOptions)
            }
            2 -> {
                Logger.fail(adsOptions.placementId, placement, decrypt(""))
                startRequest(adsOptions)
            }
            else -> {
                CountMgr.saveCount(placement, 2, adsOptions.type)
                adLoaderWithWaterfall.load()
            }
        }
    }

    /**
     * Advances to the next item and tries it; used by the skip paths in recurrentLoad and by
     * onAdRetry.
     */
    private fun startRequest(adsOptions: AdsOptions) {
        index++
        recurrentLoad(adsOptions)
    }

    /**
     * One listener serves every load on this instance, so its counters keep counting across
     * placements and requests.
     */
    private val requestListener: RequestListener = object : RequestListener {
        private var loadedTimes = 0
        private var closedTimes = 0
        override fun onAdLoaded(
            ad: AdResult,
            placement: String,
            adsOptions: AdsOptions
        ) {
            loadedTimes++
            val placementId = adsOptions.placementId
            // Only the first load is logged with the bare placement; the second and later ones get
            // a suffix appended.
            val fullPlacement = if (loadedTimes == 1) {
                placement
            } else {
                placement + decrypt("")
            }
            DebugLog.log(
                decrypt(""),
                decrypt(""),
                decrypt("") + placementId + decrypt("") + fullPlacement
            )
            val eventKvs = HashMap<String, String>()
            eventKvs[decrypt("")] = decrypt("")
            FlurryAgent.logEvent(placementId, eventKvs)
            Logger.event(adsOptions.placementId, placement, decrypt(""))
            adsOptions.callback.onSuccess(ad)
        }

        override fun onAdClosed(placement: String, adsOptions: AdsOptions) {
            closedTimes++
            val placementId = adsOptions.placementId
            // Same first-versus-later rule as onAdLoaded, with its own counter.
            val fullPlacement = if (closedTimes == 1) {
                placement
            } else {
                placement + decrypt("")
            }
            DebugLog.log(
                decrypt(""),
                decrypt(""),
                decrypt("") + placementId + decrypt("") + fullPlacement
            )
            val eventKvs = HashMap<String, String>()
            eventKvs[decrypt("")] = decrypt("")
            FlurryAgent.logEvent(placementId, eventKvs)
            Logger.event(adsOptions.placementId, placement, decrypt(""))
            adsOptions.callback.onClosed()
        }

        // A retry is not passed to the callback; it logs the reason and moves the waterfall to the
        // next item.
        override fun onAdRetry(placement: String, reason: String, adsOptions: AdsOptions) {
            val placementId = adsOptions.placementId
            DebugLog.log(
                decrypt(""),
                decrypt(""),
                decrypt("") + placementId + decrypt("") + reason + decrypt(
                    ""
                ) + placement
            )
            val eventKvs = HashMap<String, String>()
            eventKvs[decrypt("")] =
                reason + decrypt("") + decrypt("")
            eventKvs[decrypt("")] =
                reason + decrypt("") + placement
            FlurryAgent.logEvent(placementId, eventKvs)
            startRequest(adsOptions)
        }

        override fun onAdShown(placement: String, adsOptions: AdsOptions) {
            val placementId = adsOptions.placementId
            DebugLog.log(
                decrypt(""),
                decrypt(""),
                decrypt("") + placement + decrypt("") + placementId
            )
            val eventKvs = HashMap<String, String>()
            eventKvs[decrypt("")] = decrypt("")
            FlurryAgent.logEvent(placementId, eventKvs)
            Logger.event(adsOptions.placementId, placement, decrypt(""))
            adsOptions.callback.onShown()
        }

        override fun onAdClicked(placement: String, adsOptions: AdsOptions) {
            // Clicks are counted with 1 as the second argument, while recurrentLoad saves requests
            // with 2, under the same placement and type.
            CountMgr.saveCount(placement, 1, adsOptions.type)
            Logger.event(adsOptions.placementId, placement, decrypt(""))
            val placementId = adsOptions.placementId
            DebugLog.log(
                decrypt(""),
                decrypt(""),
                decrypt("") + placementId + decrypt("") + placement
            )
            val eventKvs = HashMap<String, String>()
            eventKvs[decrypt("")] = decrypt("")
            FlurryAgent.logEvent(placementId, eventKvs)
            adsOptions.callback.onClicked()
        }
    }

    companion object
}
