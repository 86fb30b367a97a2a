/*
 * Base of loaded ads. Subclasses must give showInter, while destroy and setParent do nothing by
 * default.
 */
package unnamed

import android.view.ViewGroup

/**
 * A loaded ad.
 */
abstract class AdResult {
    abstract fun showInter()

    open fun onDestroy() {}

    open fun setParent(parent: ViewGroup?) {}
}
