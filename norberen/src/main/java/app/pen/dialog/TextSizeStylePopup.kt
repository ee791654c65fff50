/*
 * Shows a popup of seven text size styles, five titles and two content sizes, and reports the
 * tapped style through an ItemClickListener. A tap maps its view to a TextSizeStyleEnum, passes it
 * to listener with a fixed position of 1, highlights that row and dismisses. highlight can also be
 * called before showing to mark the current style. Clipping is off, so the popup may extend past
 * the screen edge. The content is measured in init, so its size is known before the first show.
 */
package app.pen.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.milevio.norberen.bean.TextSizeStyleEnum
import com.milevio.norberen.databinding.DialogPadKbTextSizeStyleBinding
import app.work.ViewUtils
import app.callback.ItemClickListener

class TextSizeStylePopup(val context:Context) : PopupWindow(context),View.OnClickListener {
    private val binding : DialogPadKbTextSizeStyleBinding
    /**
     * Receives the tapped view, the fixed position 1 and the chosen enum; it may stay null.
     */
    var listener: ItemClickListener? = null

    init {
        binding = DialogPadKbTextSizeStyleBinding.inflate(LayoutInflater.from(context))
        this.contentView = binding.root

        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        // With clipping off, the popup can sit partly beyond the screen bounds instead of being
        // shifted inside them.
        this.isClippingEnabled = false
        setBackgroundDrawable(null)

        // sizeOption3 to sizeOption7 stand for TITLE_1 to TITLE_5, and sizeOption1 and sizeOption2
        // stand for CONTENT_1 and CONTENT_2, in both highlight and onClick.
        binding.sizeOption3.setOnClickListener(this)
        binding.sizeOption4.setOnClickListener(this)
        binding.sizeOption5.setOnClickListener(this)
        binding.sizeOption6.setOnClickListener(this)
        binding.sizeOption7.setOnClickListener(this)
        binding.sizeOption1.setOnClickListener(this)
        binding.sizeOption2.setOnClickListener(this)

        //提前测量，显示前即可获取宽高
        binding.getRoot().measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
    }

    ////标记选择的状态
    fun highlight(textSizeStyleEnum: TextSizeStyleEnum){
        // Every row is reset to the same color resource first, so only one row keeps the
        // highlight; a style outside the seven cases leaves all rows reset. There is no early
        // return on an unchanged value, so each call repaints all seven rows.
        binding. sizeOption3.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding. sizeOption4.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding. sizeOption5.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding. sizeOption6.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding. sizeOption7.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding.sizeOption1.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )
        binding. sizeOption2.setBackgroundColor(  ViewUtils.getColor(context, 2131034192)   )

        // For example, TITLE_3 paints sizeOption5 with the highlight color resource.
        when (textSizeStyleEnum) {
            TextSizeStyleEnum.TITLE_1 -> binding.sizeOption3.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.TITLE_2 -> binding.sizeOption4.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.TITLE_3 -> binding.sizeOption5.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.TITLE_4 -> binding.sizeOption6.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.TITLE_5 -> binding.sizeOption7.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.CONTENT_1 -> binding.sizeOption1.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            TextSizeStyleEnum.CONTENT_2 -> binding.sizeOption2.setBackgroundColor(  ViewUtils.getColor(context, 2131034187)   )
            else -> {}
        }
    }

    override fun onClick(v: View) {
        // CONTENT_1 is the default, so a view that matches no option reports and highlights
        // CONTENT_1, the same as sizeOption1.
        var textSizeStyleEnum = TextSizeStyleEnum.CONTENT_1

        if (v === binding.sizeOption3) {
            textSizeStyleEnum = TextSizeStyleEnum.TITLE_1
        } else if (v === binding.sizeOption4) {
            textSizeStyleEnum = TextSizeStyleEnum.TITLE_2
        } else if (v === binding.sizeOption5) {
            textSizeStyleEnum = TextSizeStyleEnum.TITLE_3
        } else if (v === binding.sizeOption6) {
            textSizeStyleEnum = TextSizeStyleEnum.TITLE_4
        } else if (v === binding.sizeOption7) {
            textSizeStyleEnum = TextSizeStyleEnum.TITLE_5
        } else if (v === binding.sizeOption1) {
            textSizeStyleEnum = TextSizeStyleEnum.CONTENT_1
        } else if (v === binding.sizeOption2) {
            textSizeStyleEnum = TextSizeStyleEnum.CONTENT_2
        }
        // The listener is told first, then the row is highlighted and the popup closes; with no
        // listener set, it still highlights and dismisses.
        listener?.onItemClick(v, 1,textSizeStyleEnum)
        highlight(textSizeStyleEnum)

        dismiss()
    }
}
