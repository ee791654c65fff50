/*
 * A 50dp-tall popup with no background whose entries are rebuilt from a list of labels on every
 * setItems call. Each label is inflated into its own view, added to contentLayout and given a
 * ChildClickListener that carries the listener, its index and 1. After the items are built, the
 * content is measured without limits, so its measured width and height match the new items before
 * the popup is shown.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.callback.ItemClickListener
import app.ui.adapter.ChildClickListener
import app.work.ViewUtils
import com.milevio.norberen.databinding.DialogEditOperateBinding
import com.milevio.norberen.databinding.ItemOperateBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class OperateMenuPopup(private val context: Context) : PopupWindow(context) {

    private val binding: DialogEditOperateBinding = DialogEditOperateBinding.inflate(LayoutInflater.from(context))

    companion object {
        // The first item's index; setItems compares against it to find the leftmost entry.
        const val initialValue = 0
    }

    init {
        contentView = binding.root
        isOutsideTouchable = true
        height = AutoSizeUtils.dp2px(context, 50f)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
    }

    fun setItems(items: List<String>, listener: ItemClickListener?) {
        // Clearing first makes repeated calls replace the entries, not add to them; an empty list
        // leaves an empty bar that is still measured.
        binding.contentLayout.removeAllViews()
        items.forEachIndexed { index, label ->
            val itemBinding = ItemOperateBinding.inflate(LayoutInflater.from(context))
            // -1 is MATCH_PARENT, so each item fills the bar's height while its width wraps the
            // label.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, -1)
            params.gravity = Gravity.CENTER
            binding.contentLayout.addView(itemBinding.root, params)
            itemBinding.operateLabel.text = label
            itemBinding.operateLabel.setOnClickListener(ChildClickListener(listener, index, 1))
            // Only the outer edges of the first and last item get extra padding
            if (index == initialValue) ViewUtils.updatePadding(itemBinding.root, left = AutoSizeUtils.dp2px(context, 10f))
            // In a one-item list both checks match, so that item gets 10dp of padding on both
            // sides.
            if (index + 1 == items.size) ViewUtils.updatePadding(itemBinding.root, right = AutoSizeUtils.dp2px(context, 10f))
        }
        // UNSPECIFIED with size 0 sets no limit, so the content takes its natural wrapped size.
        val widthSp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSp, heightSp)
    }
}
