/*
 * Shows a popup of four text alignment items; a tap reports the choice to listener, updates the
 * check icons and closes the popup. setAlign keeps currentAlign and shows at most one of the three
 * icons, so a caller can sync the popup to existing text before showing it. The content is
 * measured in init, so its size can be read for positioning before the first show.
 */
package app.pen.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.databinding.DialogPadTextAlignBinding

class TextAlignPopup(context: Context) : PopupWindow(context), View.OnClickListener {
    private val binding: DialogPadTextAlignBinding
    var listener: TextAlignListener? = null

    init {
        binding = DialogPadTextAlignBinding.inflate(LayoutInflater.from(context))
        this.setContentView(binding.getRoot())

        setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setOutsideTouchable(true)
        setBackgroundDrawable(null)

        binding.alignLeftItem.setOnClickListener(this)
        binding.alignCenterItem.setOnClickListener(this)
        binding.alignRightItem.setOnClickListener(this)
        binding.alignJustifyItem.setOnClickListener(this)

        //提前测量，显示前即可获取宽高
        binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    }

    /**
     * Starts null, so a first setAlign(null) returns early and leaves the icons as inflated.
     */
    private var currentAlign: TextAlignEnum? = null

    /**
     * Returns early on the same value, so repeated calls leave the icons alone. BOTH and null both
     * leave all three icons hidden, because justify has no icon here.
     */
    fun setAlign(textAlignEnum: TextAlignEnum?) {
        if (currentAlign === textAlignEnum) return
        currentAlign = textAlignEnum
        binding.alignLeftIcon.visibility = View.INVISIBLE
        binding.alignRightIcon.visibility = View.INVISIBLE
        binding.alignCenterIcon.visibility = View.INVISIBLE
        when (textAlignEnum) {
            TextAlignEnum.LEFT -> binding.alignLeftIcon.visibility = View.VISIBLE
            TextAlignEnum.CENTER -> binding.alignCenterIcon.visibility = View.VISIBLE
            TextAlignEnum.RIGHT -> binding.alignRightIcon.visibility = View.VISIBLE
            else -> {}
        }
    }

    override fun onClick(v: View) {
        // Any view other than the four items reports LEFT; justify reports BOTH.
        var align = TextAlignEnum.LEFT

        if (v === binding.alignLeftItem) {

            align = TextAlignEnum.LEFT
        } else if (v === binding.alignCenterItem) {
            align = TextAlignEnum.CENTER
        } else if (v === binding.alignRightItem) {
            align = TextAlignEnum.RIGHT
        } else if (v === binding.alignJustifyItem) {
            align = TextAlignEnum.BOTH
        }
        // The listener hears the choice before the icons change and the popup closes; with no
        // listener set, the popup still updates and dismisses.
        if (listener != null) {
            listener!!.onAlignSelected(align)
        }
        setAlign(align)
        dismiss()
    }
}
