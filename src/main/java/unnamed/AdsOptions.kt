package unnamed

/**
 * One ad request: the placement, its type (1 inter, 2 native, 3 banner, 4 inter-native), the native
 * layout and the caller's callback.
 */
class AdsOptions(val placementId: String, var type: Int, val callback: Callback) {
    var layoutId = 0

    interface Callback {
        fun onSuccess(ad: AdResult)

        fun onError(msg: String)

        fun onClosed()

        fun onShown()

        fun onClicked()
    }
}
