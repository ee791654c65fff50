package callback

import box.BoxView

/**
 * A box was moved or resized by the user.
 */
interface EditBoxUpdateListener {
    fun onEditBoxUpdate(box: BoxView)
}
