/*
 * Parses the bundled JSON asset into ad flows and waterfall limits. getInstance builds the single
 * ConfigMgr on its first call and caches it, after which the asset is not read again. Missing keys
 * give empty values: no adFlows gives an empty list, a missing funConfig gives null, and absent
 * ints read as 0.
 */
package unnamed

import org.json.JSONObject

/**
 * The limits of the ad waterfall.
 */
data class FunConfig(
    val limit1: Int, val limit2: Int, val limit3: Int,
    val altLimit1: Int, val altLimit2: Int, val altLimit3: Int,
    val requestLimit: Int, val clickLimit: Int,
    val requestInnerTime: Int, val requestOuterTime: Int,
    val clickInnerTime: Int, val clickOuterTime: Int,
    val thirdInnerTime: Int, val thirdOuterTime: Int
)

/**
 * The ad flows and limits, read once from the config asset.
 */
class ConfigMgr private constructor(json: JSONObject) {
    /**
     * Flows and their items keep their order in the file. A flow without an items array gets null
     * items, and a missing id, placement or adId reads as an empty string through optString.
     */
    var adFlows: List<AdConfigFlow?> = json.optJSONArray("adFlows").let { flows ->
        (0 until (flows?.length() ?: 0)).map { i ->
            val flow = flows!!.getJSONObject(i)
            val items = flow.optJSONArray("items")
            AdConfigFlow(flow.optString("id"), items?.let {
                (0 until it.length()).map { j ->
                    val item = it.getJSONObject(j)
                    AdFlow(item.optString("placement"), item.optString("adId"))
                }
            })
        }
    }
    var funConfig: FunConfig? = json.optJSONObject("funConfig")?.let {
        FunConfig(
            it.optInt("limit1"), it.optInt("limit2"), it.optInt("limit3"),
            it.optInt("altLimit1"), it.optInt("altLimit2"), it.optInt("altLimit3"),
            it.optInt("requestLimit"), it.optInt("clickLimit"),
            it.optInt("requestInnerTime"), it.optInt("requestOuterTime"),
            it.optInt("clickInnerTime"), it.optInt("clickOuterTime"),
            it.optInt("thirdInnerTime"), it.optInt("thirdOuterTime")
        )
    }

    companion object {
        const val CONFIG_ASSET = "ad_config.json"
        private var instance: ConfigMgr? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ConfigMgr {
            // The method is synchronized, so concurrent first calls still parse the asset only
            // once.
            return instance ?: run {
                // Needs AppContextHolder.init to have run first. A null stream falls back to an
                // empty JSON object, giving no flows and a null funConfig.
                val stream = AssetDataSource(AppContextHolder.holder!!.application!!, CONFIG_ASSET).openStream()
                // use closes the reader after the whole text is read.
                val text = stream?.bufferedReader()?.use { it.readText() } ?: "{}"
                ConfigMgr(JSONObject(text)).also { instance = it }
            }
        }
    }
}
