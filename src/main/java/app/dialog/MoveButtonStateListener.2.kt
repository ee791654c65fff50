package app.dialog

import android.view.View
import z0.ItemClickListener

/**
 * titleText is half-transparent and ignores clicks while no adapter row is selected (-1).
 */
class MoveButtonStateListener(val owner: FolderMoveDialog) : ItemClickListener {
  override fun onItemClick(v: View, type: Int, data: Any?) {
    if (owner.adapter.selectedPosition == -1) {
      owner.binding.titleText.alpha = 0.5f
      owner.binding.titleText.isClickable = false
    } else {
      owner.binding.titleText.alpha = 1f
      owner.binding.titleText.isClickable = true
    }
  }
}
