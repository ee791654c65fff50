/*
 * Dims the move button to half opacity and makes it unclickable while no row is selected
 * (selectedPosition -1), and restores it otherwise.
 */
package app.dialog

import android.view.View
import app.callback.ItemClickListener

class MoveButtonStateListener(private val dialog: FileMoveDialog) : ItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any?) {
        if (dialog.adapter.selectedPosition == -1) {
            dialog.binding.btnMoveTo.alpha = 0.5f
            dialog.binding.btnMoveTo.isClickable = false
        } else {
            dialog.binding.btnMoveTo.alpha = 1.0f
            dialog.binding.btnMoveTo.isClickable = true
        }
    }
}
