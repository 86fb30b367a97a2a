package com.torteren.call.prank.tg

import unnamed.InterNativeAdData

object HandlerBlocker {
    /** Drops the loaded ad kept under this key. */
    @JvmStatic
    fun removeCallback(key: String) {
        InterNativeAdData.ads.remove(key)
    }
}
