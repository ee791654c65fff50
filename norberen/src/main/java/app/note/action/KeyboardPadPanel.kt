/*
 * Drives a formatting toolbar: every button goes to onClick, which flips icon state, keeps the
 * current style, paragraph type and alignment in this object, and reports each action to listener
 * as a numeric code with an optional value. The size, color and alignment buttons open popups
 * placed above their buttons. Color and alignment choices come back through TextColorPickListener
 * and TextAlignPickListener, which hold this panel and write into it. Toggles read textStyle,
 * paragraphType and textAlign, so those fields decide the state a click flips from. hidePanels
 * hides the bar and closes every open popup.
 */
package app.note.action

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callback.ItemClickListener
import app.pen.dialog.TextAlignPopup
import app.pen.dialog.TextColorPopup
import app.pen.dialog.TextSizeStylePopup
import com.milevio.norberen.R
import com.milevio.norberen.bean.ParagraphEnum
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextStyle
import com.milevio.norberen.databinding.DialogKbPadEditToolsBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class KeyboardPadPanel(
    val activity: Activity
) : View.OnClickListener {
    /**
     * Inflated without a parent; binding.root is the view whose visibility hidePanels changes, and
     * it is the anchor for every popup.
     */
    val binding: DialogKbPadEditToolsBinding
    /**
     * Shared with whoever sets it; bold, italic, underline and strike clicks change it in place.
     * When it is null, each of those clicks reports true, since there is no stored flag to flip.
     */
    var textStyle: TextStyle? = null
    /**
     * At most one of CHECK, NUM or DEL is active; null means none, and clicking the active one
     * again sets it back to null.
     */
    var paragraphType: ParagraphEnum? = null
    /**
     * Only read here to preselect the align popup; TextAlignPickListener writes it.
     */
    var textAlign: TextAlignEnum? = null
    /**
     * Receives every action as (view, code, value); while it is null, actions are dropped.
     */
    var listener: ItemClickListener? = null

    var isAdded = false
    var panelVisible = false //弹窗是否展示

    var alignPopup: TextAlignPopup
    var colorPopup: TextColorPopup
    var sizePopup: TextSizeStylePopup

    init {
        binding = DialogKbPadEditToolsBinding.inflate(LayoutInflater.from(activity))
        alignPopup = TextAlignPopup(activity)
        colorPopup = TextColorPopup(activity)
        sizePopup = TextSizeStylePopup(activity)

        binding.apply {
            toolIcon7.setOnClickListener(this@KeyboardPadPanel)
            toolIcon4.setOnClickListener(this@KeyboardPadPanel)
            toolIcon5.setOnClickListener(this@KeyboardPadPanel)
            toolIcon8.setOnClickListener(this@KeyboardPadPanel)
            toolIcon6.setOnClickListener(this@KeyboardPadPanel)
            btnKbTextColor.setOnClickListener(this@KeyboardPadPanel)
            toolIcon1.setOnClickListener(this@KeyboardPadPanel)

            toolIcon2.setOnClickListener(this@KeyboardPadPanel)
            toolIcon9.setOnClickListener(this@KeyboardPadPanel)
            toolIcon3.setOnClickListener(this@KeyboardPadPanel)

            toolIcon10.setOnClickListener(this@KeyboardPadPanel)
            toolIcon11.setOnClickListener(this@KeyboardPadPanel)
            btnTextAlign.setOnClickListener(this@KeyboardPadPanel)
            toolIcon13.setOnClickListener(this@KeyboardPadPanel)
        }

        // Color and alignment picks arrive through these objects, which call back into this
        // panel's listener and binding.
        colorPopup.textColorAdapter.listener = TextColorPickListener(this)
        alignPopup.listener = TextAlignPickListener(this)
    }

    /**
     * INVISIBLE keeps the bar's layout space; each popup is dismissed only if it is showing.
     */
    fun hidePanels() {
        binding.root.visibility = View.INVISIBLE
        panelVisible = false
        if (alignPopup.isShowing) {
            alignPopup.dismiss()
        }
        if (colorPopup.isShowing) {
            colorPopup.dismiss()
        }
        if (sizePopup.isShowing) {
            sizePopup.dismiss()
        }
    }

    /**
     * Views are matched by identity against the binding; a click on any other view does nothing.
     */
    override fun onClick(view: View) {
        if (view === binding.toolIcon7) {
            val location = IntArray(2)
            binding.toolIcon7.getLocationInWindow(location)
            val xOffset = -AutoSizeUtils.dp2px(activity, 15f)
            // Puts the popup's bottom at the icon's top: an icon top of 1800 px and a popup height
            // of 300 px give y 1500. x puts the popup 15 dp past the left window edge, whatever
            // the icon's position.
            val yOffset = location[1] - sizePopup.contentView.measuredHeight
            sizePopup.showAtLocation(binding.root, Gravity.NO_GRAVITY, xOffset, yOffset)
        } else if (view === binding.toolIcon6) {
            // Strike, bold, italic and underline share one pattern: flip the flag, swap to the
            // matching _click drawable or back, store the flag, then report codes 5, 2, 3 and 4
            // respectively.
            val newStatus = !(textStyle?.isStrike ?: false)
            if (newStatus) {
                binding.toolIcon6.setImageResource(R.drawable.selector_tool_strike_click)
            } else {
                binding.toolIcon6.setImageResource(R.drawable.selector_tool_strike)
            }
            textStyle?.isStrike = newStatus
            listener?.onItemClick(view, 5, newStatus)
        } else if (view === binding.toolIcon4) {
            val newStatus = !(textStyle?.isBold ?: false)
            if (newStatus) {
                binding.toolIcon4.setImageResource(R.drawable.selector_tool_bold_click)
            } else {
                binding.toolIcon4.setImageResource(R.drawable.selector_tool_bold)
            }
            textStyle?.isBold = newStatus
            listener?.onItemClick(view, 2, newStatus)
        } else if (view === binding.toolIcon5) {
            val newStatus = !(textStyle?.isItalic ?: false)
            if (newStatus) {
                binding.toolIcon5.setImageResource(R.drawable.selector_tool_italic_click)
            } else {
                binding.toolIcon5.setImageResource(R.drawable.selector_tool_italic)
            }
            textStyle?.isItalic = newStatus
            listener?.onItemClick(view, 3, newStatus)
        } else if (view === binding.toolIcon8) {
            val newStatus = !(textStyle?.isUnderLine ?: false)
            if (newStatus) {
                binding.toolIcon8.setImageResource(R.drawable.selector_tool_underline_click)
            } else {
                binding.toolIcon8.setImageResource(R.drawable.selector_tool_underline)
            }
            textStyle?.isUnderLine = newStatus
            listener?.onItemClick(view, 4, newStatus)
        } else if (view === binding.btnKbTextColor) {
            val loc = IntArray(2)
            binding.btnKbTextColor.getLocationInWindow(loc)
            // Centers the popup over the button: left 400, width 80 and popup width 240 give x
            // 320.
            val offsetX =
                loc[0] + binding.btnKbTextColor.width / 2 - colorPopup.contentView.measuredWidth / 2
            val offsetY = loc[1] - colorPopup.contentView.measuredHeight
            colorPopup.showAtLocation(binding.root, Gravity.NO_GRAVITY, offsetX, offsetY)
        } else if (view === binding.toolIcon1) {
            // The listener gets code 7 before the keyboard is hidden and the panel and popups
            // close.
            listener?.onItemClick(view, 7, null)
            val iBinder = binding.root.windowToken
            // Failures from the input method service are only logged, so hidePanels still runs.
            try {
                val inputMethodManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hidePanels()
        } else if (view === binding.toolIcon2) {
            // Selecting a paragraph type resets the other two icons, so only one shows as active;
            // the new type, possibly null, is reported.
            if (paragraphType == ParagraphEnum.CHECK) {
                paragraphType = null
                binding.toolIcon2.setImageResource(R.drawable.selector_tool_check)
            } else {
                paragraphType = ParagraphEnum.CHECK
                binding.toolIcon2.setImageResource(R.drawable.selector_tool_check_click)
                binding.toolIcon3.setImageResource(R.drawable.selector_tool_del)
                binding.toolIcon9.setImageResource(R.drawable.selector_tool_order)
            }
            listener?.onItemClick(view, 9, paragraphType)
        } else if (view === binding.toolIcon9) {
            if (paragraphType == ParagraphEnum.NUM) {
                paragraphType = null
                binding.toolIcon9.setImageResource(R.drawable.selector_tool_order)
            } else {
                paragraphType = ParagraphEnum.NUM
                binding.toolIcon2.setImageResource(R.drawable.selector_tool_check)
                binding.toolIcon3.setImageResource(R.drawable.selector_tool_del)
                binding.toolIcon9.setImageResource(R.drawable.selector_tool_order_click)
            }
            listener?.onItemClick(view, 10, paragraphType)
        } else if (view === binding.toolIcon3) {
            if (paragraphType == ParagraphEnum.DEL) {
                paragraphType = null
                binding.toolIcon3.setImageResource(R.drawable.selector_tool_del)
            } else {
                paragraphType = ParagraphEnum.DEL
                binding.toolIcon2.setImageResource(R.drawable.selector_tool_check)
                binding.toolIcon3.setImageResource(R.drawable.selector_tool_del_click)
                binding.toolIcon9.setImageResource(R.drawable.selector_tool_order)
            }
            listener?.onItemClick(view, 11, paragraphType)
        } else if (view === binding.toolIcon10) {
            // These two buttons only report codes 12 and 13 with no value and change no state
            // here.
            listener?.onItemClick(view, 12, null)
        } else if (view === binding.toolIcon11) {
            listener?.onItemClick(view, 13, null)
        } else if (view === binding.btnTextAlign || view === binding.toolIcon13) {
            alignPopup.setAlign(textAlign)
            val location = IntArray(2)
            binding.btnTextAlign.getLocationInWindow(location)
            val xOffset = location[0] + binding.btnTextAlign.width / 2
            val yOffset = location[1] - alignPopup.contentView.measuredHeight
            alignPopup.showAtLocation(binding.root, Gravity.NO_GRAVITY, xOffset, yOffset)
        }
    }
}
