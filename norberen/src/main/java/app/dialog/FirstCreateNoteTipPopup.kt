/*
 * Fixed 200 × 112 dp tip popup with no background that closes when its content is tapped and also
 * accepts touches outside its bounds.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.milevio.norberen.databinding.DialogFirstCreateNoteTipBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class FirstCreateNoteTipPopup(context: Context) : PopupWindow(context) {

    companion object {
        const val DEFAULT_VALUE : Int = 0
    }

    init {
        val binding = DialogFirstCreateNoteTipBinding.inflate(LayoutInflater.from(context))
        contentView = binding.rootView
        // 外部可点击
        isOutsideTouchable = true
        // 背景透明
        setBackgroundDrawable(null)
        // 自适应大小
        height = AutoSizeUtils.dp2px(context,112f)
        // Both sizes are fixed in dp rather than measured from the content.
        width = AutoSizeUtils.dp2px(context,200f)
        // 弹窗点击
        binding.rootView.setOnClickListener { dismiss() }
    }

}
