package callback

import box.BoxView

/**
 * A box asked to be removed from its page.
 */
interface BoxRemoveListener {
    fun onBoxRemove(box: BoxView)
}
