/*
 * Builds a white row of items from the controller's menu titles and shows it in a PopupWindow at
 * the given window position plus x and y. A tap dismisses the popup and runs the menuActions entry
 * with the same index, so the two lists must line up. A callback keeps only one popup; showing
 * again dismisses the earlier one.
 */
package text.selection

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ItemSelectTextPopBinding

/**
 * The toolbar of a selection: one row with the controller's menu titles, shown x, y from the
 * selection's start. A tap closes it and runs the item's action.
 */
class ActionCallback(private val context: Context, val x: Int, val y: Int) {
    var popupWindow: PopupWindow? = null

    fun show(controller: EditToolbarController, left: Int, top: Int) {
        // Without a window token the editor isn't attached, so no popup can be anchored to it.
        if (controller.editText.windowToken == null) return
        val row = LinearLayout(context)
        row.setBackgroundColor(0xFFFFFFFF.toInt())
        controller.menuTitles.forEachIndexed { i, title ->
            val item = ItemSelectTextPopBinding.inflate(LayoutInflater.from(context), row, true)
            item.root.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            item.root.setPadding(24, 16, 24, 16)
            item.root.findViewById<TextView>(R.id.tv_pop_func)!!.text = title
            item.root.setOnClickListener {
                popupWindow?.dismiss()
                controller.menuActions[i].onDismiss()
            }
        }
        popupWindow?.dismiss()
        val window = PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow = window
        // The vertical position is clamped at 0, so a selection near the window's top still shows
        // the toolbar; for example, top 30 with y -80 shows it at 0.
        window.showAtLocation(controller.editText, Gravity.NO_GRAVITY, left + x, maxOf(0, top + y))
    }
}
