/*
 * Forwards an item click's extra value, cast to Int, to the owning ColorPickerPopup's
 * colorSelectListener.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener

class IndexListenerAdapter(private val owner: ColorPickerPopup) : ItemClickListener {

    override fun onItemClick(view: View, index: Int, extra: Any?) {
        // A null or non-Int extra makes this cast throw, and a null colorSelectListener drops the
        // click.
        owner.colorSelectListener?.onSelect(extra as Int)
    }
}
