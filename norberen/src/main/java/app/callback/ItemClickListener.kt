package app.callback

import android.view.View

/**
 * One click callback for list items, menus and dialogs: the view clicked, a position or action
 * code, and an optional payload.
 */
interface ItemClickListener {
    fun onItemClick(view: View, position: Int, data: Any? = null)
}
