/*
 * Drives a text-formatting toolbar inflated from DialogKbEditToolsBinding. Every tappable view in
 * it routes to the single onClick, which updates icons or selected states and then reports the
 * choice through listener.onItemClick(view, code, value). The codes are 1 for text size style, 2
 * to 5 for bold, italic, underline and strike, 6 for colour, 9 to 11 for paragraph type and 14 for
 * alignment; 7, 12 and 13 carry no value. Three sub-panels are opened and closed by imageView9,
 * imageView7 and imageView3: opening one hides the soft keyboard and clears keyboardAllowed, and
 * closing it shows the keyboard again. hidePanel is the shared exit and honours keyboardAllowed,
 * while textStyle, paragraphType and textAlign hold the toggle states that the handlers read
 * before flipping them.
 */
package app.note.action

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.work.ViewUtils
import app.callback.ItemClickListener
import app.pen.dialog.TextColorPopup
import app.utils.ScreenMetrics
import com.milevio.norberen.R
import com.milevio.norberen.adapter.TextColorAdapter
import com.milevio.norberen.bean.ParagraphEnum
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextSizeStyleEnum
import com.milevio.norberen.bean.TextStyle
import com.milevio.norberen.databinding.DialogKbEditToolsBinding
import com.milevio.norberen.widget.NorbeRenEditText
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * The binding and the colour popup are created as soon as the panel is constructed. The activity
 * supplies the input method service and the swatch reset colour.
 */
class EditToolsPanel(val activity: Activity) : View.OnClickListener {

    /**
     * The binding is inflated without a parent, so the caller must add binding.root to a view
     * hierarchy before the toolbar can appear.
     */
    val binding = DialogKbEditToolsBinding.inflate(LayoutInflater.from(activity))
    var listener: ItemClickListener? = null
    var colorPopup: TextColorPopup = TextColorPopup(activity)
    /**
     * The strike, bold, italic and underline handlers read this, then update it in place. When it
     * is null, each of those toggles starts from false.
     */
    var textStyle: TextStyle? = null
    /**
     * Holds at most one of CHECK, NUM or DEL, because choosing one resets the other two icons.
     * Null means no paragraph type is active.
     */
    var paragraphType: ParagraphEnum? = null
    /**
     * Holds one of BOTH, CENTER, LEFT or RIGHT, kept in step with the selected state of
     * imageView14 to imageView17. Null means no alignment is chosen.
     */
    var textAlign: TextAlignEnum? = null
    var panelVisible: Boolean = false
    var isAdded: Boolean = false
    var isTextMode: Boolean = false
    /**
     * Set to false whenever one of the three sub-panels (linearLayout1/2/3) is opened. While
     * false, hidePanel refuses to hide if focus is in a NorbeRenEditText.
     */
    var keyboardAllowed: Boolean = false
    /**
     * The field that onClick refocuses before handling a tap, and that receives the soft keyboard
     * when a sub-panel closes. hidePanel sets it to null, and while it is null binding.root is
     * used instead.
     */
    var focusedEditText: EditText? = null

    init {
        // Starting as true lets hidePanel work until the first sub-panel is opened.
        keyboardAllowed = true
        // A colour picked in the popup is reported with code 6, the same code the fixed swatches
        // use. It also tints cardView13, and the popup is then dismissed. The swatch indicators
        // cardView1 to cardView9 are left as they are.
        colorPopup.textColorAdapter.listener = object : TextColorAdapter.OnColorClickListener {
            override fun onColorClick(color: Int) {
                listener?.onItemClick(binding.selectColorLayout, 6, color)
                binding.cardView13.setCardBackgroundColor(color)
                colorPopup.dismiss()
            }
        }
        // All these views share this one listener, and onClick tells them apart by comparing
        // against the binding fields. A view that is added to the layout but not registered here
        // gets no handling.
        binding.imageView9.setOnClickListener(this)
        binding.imageView8.setOnClickListener(this)
        binding.imageView5.setOnClickListener(this)
        binding.imageView6.setOnClickListener(this)
        binding.imageView10.setOnClickListener(this)
        binding.imageView7.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.textView3.setOnClickListener(this)
        binding.textView4.setOnClickListener(this)
        binding.textView5.setOnClickListener(this)
        binding.textView6.setOnClickListener(this)
        binding.textView7.setOnClickListener(this)
        binding.textView1.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        binding.linearLayout4.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView11.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView14.setOnClickListener(this)
        binding.imageView15.setOnClickListener(this)
        binding.imageView16.setOnClickListener(this)
        binding.imageView17.setOnClickListener(this)
        binding.imageView12.setOnClickListener(this)
        binding.imageView13.setOnClickListener(this)
        binding.cardView2.setOnClickListener(this)
        binding.cardView4.setOnClickListener(this)
        binding.cardView6.setOnClickListener(this)
        binding.cardView8.setOnClickListener(this)
        binding.cardView10.setOnClickListener(this)
        binding.cardView12.setOnClickListener(this)
        binding.selectColorLayout.setOnClickListener(this)
    }

    /**
     * No-op while a sub-panel has blocked the keyboard and focus is in a NorbeRenEditText.
     * Otherwise it hides the panel and any open colour popup, and forgets the edit target.
     */
    fun hidePanel() {
        // Focus is searched from the window's root view rather than the panel, so a focused editor
        // anywhere in the window counts.
        val focused = binding.root.getRootView().findFocus()
        if (!keyboardAllowed && focused is NorbeRenEditText) {
            return
        }
        // INVISIBLE rather than GONE keeps the panel's space in the layout while it is hidden.
        binding.root.visibility = INVISIBLE
        panelVisible = false
        if (colorPopup.isShowing) {
            colorPopup.dismiss()
        }
        focusedEditText = null
    }

    override fun onClick(v: View?) {
        // Focus goes back to the editing field before any branch runs. Because of this,
        // hidePanel's focus check, and the keyboard calls below, see that field as focused.
        focusedEditText?.setFocusable(true)
        focusedEditText?.requestFocus()
        if (v == binding.imageView9) {
            // imageView9 toggles linearLayout3. If the sub-panel is open, this tap closes it and
            // brings the keyboard back. Otherwise it opens the sub-panel, closes the other two and
            // resets the imageView3 and imageView7 icons.
            if (binding.linearLayout3.visibility == VISIBLE) {
                // When no field is tracked, the panel root is used as the keyboard target instead.
                val editText = focusedEditText ?: binding.root
                try {
                    editText.requestFocus()
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.imageView9.setImageResource(R.drawable.kb_icon_input_2)
                binding.linearLayout3.visibility = GONE
            } else {
                // Clearing this flag makes hidePanel refuse to hide while focus is in a
                // NorbeRenEditText. The close branches above leave the flag unchanged.
                keyboardAllowed = false
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only one of the three sub-panels is visible at a time. Each opening branch sets
                // all three visibilities explicitly.
                binding.linearLayout3.visibility = VISIBLE
                binding.linearLayout1.visibility = GONE
                binding.linearLayout2.visibility = GONE
// 设置图片内容
                binding.imageView9.setImageResource(R.drawable.kb_icon_input_1)
                binding.imageView3.setImageResource(R.drawable.kb_icon_2_1)
                binding.imageView7.setImageResource(R.drawable.kb_icon_4_1)
            }
        } else if (v == binding.imageView8) {
// 删除线
            var selected = textStyle?.isStrike ?: false
            // The current value is flipped. For example, with isStrike true the icon becomes the
            // _1 variant and false is reported; with false, or with no textStyle, the icon becomes
            // _2 and true is reported.
            if (selected) {
                binding.imageView8.setImageResource(R.drawable.kb_icon_text_del_line_1)
                selected = false
            } else {
                binding.imageView8.setImageResource(R.drawable.kb_icon_text_del_line_2)
                selected = true
            }
            // The listener receives the new value even when there is no textStyle to store it in.
            if (textStyle != null) {
                textStyle!!.isStrike = selected
            }
            listener?.onItemClick(v, 5, selected)
        } else if (v == binding.imageView5) {
// 加粗
            var selected = textStyle?.isBold ?: false
            if (selected) {
                binding.imageView5.setImageResource(R.drawable.kb_icon_text_bold_1)
                selected = false
            } else {
                binding.imageView5.setImageResource(R.drawable.kb_icon_text_bold_2)
                selected = true
            }
            if (textStyle != null) {
                textStyle!!.isBold = selected
            }
            listener?.onItemClick(v, 2, selected)
        } else if (v == binding.imageView6) {
// 倾斜
            var selected = textStyle?.isItalic ?: false
            if (selected) {
                binding.imageView6.setImageResource(R.drawable.kb_icon_text_oblique_1)
                selected = false
            } else {
                binding.imageView6.setImageResource(R.drawable.kb_icon_text_oblique_2)
                selected = true
            }
            if (textStyle != null) {
                textStyle!!.isItalic = selected
            }
            listener?.onItemClick(v, 3, selected)
        } else if (v == binding.imageView10) {
// 下划线
            var selected = textStyle?.isUnderLine ?: false
            if (selected) {
                binding.imageView10.setImageResource(R.drawable.kb_icon_text_underline_1)
                selected = false
            } else {
                binding.imageView10.setImageResource(R.drawable.kb_icon_text_underline_2)
                selected = true
            }
            if (textStyle != null) {
                textStyle!!.isUnderLine = selected
            }
            listener?.onItemClick(v, 4, selected)
        } else if (v == binding.imageView7) {
            // imageView7 follows the same open and close pattern for linearLayout2, with its own
            // icon pair kb_icon_4_1 and kb_icon_4_2.
            if (binding.linearLayout2.visibility == VISIBLE) {
                val editText = focusedEditText ?: binding.root
                try {
                    editText.requestFocus()
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.imageView7.setImageResource(R.drawable.kb_icon_4_1)
                binding.linearLayout2.visibility = GONE
            } else {
                keyboardAllowed = false
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.linearLayout3.visibility = GONE
                binding.linearLayout1.visibility = GONE
                binding.linearLayout2.visibility = VISIBLE
// 设置图片内容
                binding.imageView9.setImageResource(R.drawable.kb_icon_input_2)
                binding.imageView3.setImageResource(R.drawable.kb_icon_2_1)
                binding.imageView7.setImageResource(R.drawable.kb_icon_4_2)
            }
        } else if (v == binding.imageView3) {
            // imageView3 follows the same pattern for linearLayout1, with the icon pair
            // kb_icon_2_1 and kb_icon_2_2.
            if (binding.linearLayout1.visibility == VISIBLE) {
                val editText = focusedEditText ?: binding.root
                try {
                    editText.requestFocus()
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(editText, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.imageView3.setImageResource(R.drawable.kb_icon_2_1)
                binding.linearLayout1.visibility = GONE
            } else {
                keyboardAllowed = false
                try {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.linearLayout3.visibility = GONE
                binding.linearLayout1.visibility = VISIBLE
                binding.linearLayout2.visibility = GONE
// 设置图片内容
                binding.imageView9.setImageResource(R.drawable.kb_icon_input_2)
                binding.imageView3.setImageResource(R.drawable.kb_icon_2_2)
                binding.imageView7.setImageResource(R.drawable.kb_icon_4_1)
            }
        } else if (v == binding.imageView4) {
            // Hides the keyboard and then the panel. Focus was just requested on focusedEditText
            // at the top of onClick. If that field is a NorbeRenEditText and a sub-panel was opened
            // earlier, hidePanel can return without hiding.
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hidePanel()
        } else if (v == binding.textView3) {
            // The seven size labels act as a radio group. Tapping an unselected one selects only
            // that label and reports its TextSizeStyleEnum with code 1. Tapping the one already
            // selected does nothing and sends no callback.
            if (!binding.textView3.isSelected()) {
                binding.textView3.setSelected(true)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.TITLE_1)
            }
        } else if (v == binding.textView4) {
            if (!binding.textView4.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(true)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.TITLE_2)
            }
        } else if (v == binding.textView5) {
            if (!binding.textView5.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(true)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.TITLE_3)
            }
        } else if (v == binding.textView6) {
            if (!binding.textView6.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(true)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.TITLE_4)
            }
        } else if (v == binding.textView7) {
            if (!binding.textView7.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(true)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.TITLE_5)
            }
        } else if (v == binding.textView1) {
            if (!binding.textView1.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(true)
                binding.textView2.setSelected(false)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.CONTENT_1)
            }
        } else if (v == binding.textView2) {
            if (!binding.textView2.isSelected()) {
                binding.textView3.setSelected(false)
                binding.textView4.setSelected(false)
                binding.textView5.setSelected(false)
                binding.textView6.setSelected(false)
                binding.textView7.setSelected(false)
                binding.textView1.setSelected(false)
                binding.textView2.setSelected(true)
                listener?.onItemClick(v, 1, TextSizeStyleEnum.CONTENT_2)
            }
        } else if (v == binding.linearLayout4) {
            // The callback with code 7 is sent first. The keyboard is then hidden and the panel
            // closed, but hidePanel can still return early if keyboardAllowed is false.
            listener?.onItemClick(v, 7, null)
            try {
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.root.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            hidePanel()
        } else if (v == binding.imageView1) {
            // The three paragraph buttons are mutually exclusive toggles. Tapping the active one
            // sets paragraphType to null and reports null. For example, with CHECK active, tapping
            // imageView11 switches to NUM, resets the check icon and reports NUM with code 10.
            if (paragraphType == ParagraphEnum.CHECK) {
                paragraphType = null
                binding.imageView1.setImageResource(R.drawable.kb_icon_check_1)
            } else {
                paragraphType = ParagraphEnum.CHECK
                binding.imageView1.setImageResource(R.drawable.kb_icon_check_2)
                binding.imageView2.setImageResource(R.drawable.kb_icon_del_1)
                binding.imageView11.setImageResource(R.drawable.kb_icon_num_1)
            }
            listener?.onItemClick(v, 9, paragraphType)
        } else if (v == binding.imageView11) {
            if (paragraphType == ParagraphEnum.NUM) {
                paragraphType = null
                binding.imageView11.setImageResource(R.drawable.kb_icon_num_1)
            } else {
                paragraphType = ParagraphEnum.NUM
                binding.imageView1.setImageResource(R.drawable.kb_icon_check_1)
                binding.imageView2.setImageResource(R.drawable.kb_icon_del_1)
                binding.imageView11.setImageResource(R.drawable.kb_icon_num_2)
            }
            listener?.onItemClick(v, 10, paragraphType)
        } else if (v == binding.imageView2) {
            if (paragraphType == ParagraphEnum.DEL) {
                paragraphType = null
                binding.imageView2.setImageResource(R.drawable.kb_icon_del_1)
            } else {
                paragraphType = ParagraphEnum.DEL
                binding.imageView1.setImageResource(R.drawable.kb_icon_check_1)
                binding.imageView2.setImageResource(R.drawable.kb_icon_del_2)
                binding.imageView11.setImageResource(R.drawable.kb_icon_num_1)
            }
            listener?.onItemClick(v, 11, paragraphType)
        } else if (v == binding.imageView14) {
            // Alignment uses each view's selected state instead of swapping icons. All four
            // buttons report with code 14, and tapping the active one clears the alignment and
            // reports null.
            if (textAlign == TextAlignEnum.BOTH) {
                textAlign = null
                binding.imageView14.setSelected(false)
            } else {
                textAlign = TextAlignEnum.BOTH
                binding.imageView14.setSelected(true)
                binding.imageView17.setSelected(false)
                binding.imageView16.setSelected(false)
                binding.imageView15.setSelected(false)
            }
            listener?.onItemClick(v, 14, textAlign)
        } else if (v == binding.imageView15) {
            if (textAlign == TextAlignEnum.CENTER) {
                textAlign = null
                binding.imageView15.setSelected(false)
            } else {
                textAlign = TextAlignEnum.CENTER
                binding.imageView14.setSelected(false)
                binding.imageView17.setSelected(false)
                binding.imageView16.setSelected(false)
                binding.imageView15.setSelected(true)
            }
            listener?.onItemClick(v, 14, textAlign)
        } else if (v == binding.imageView16) {
            if (textAlign == TextAlignEnum.LEFT) {
                textAlign = null
                binding.imageView16.setSelected(false)
            } else {
                textAlign = TextAlignEnum.LEFT
                binding.imageView14.setSelected(false)
                binding.imageView17.setSelected(false)
                binding.imageView16.setSelected(true)
                binding.imageView15.setSelected(false)
            }
            listener?.onItemClick(v, 14, textAlign)
        } else if (v == binding.imageView17) {
            if (textAlign == TextAlignEnum.RIGHT) {
                textAlign = null
                binding.imageView17.setSelected(false)
            } else {
                textAlign = TextAlignEnum.RIGHT
                binding.imageView14.setSelected(false)
                binding.imageView17.setSelected(true)
                binding.imageView16.setSelected(false)
                binding.imageView15.setSelected(false)
            }
            listener?.onItemClick(v, 14, textAlign)
        } else if (v == binding.imageView12) {
            // These buttons only forward codes 12 and 13. They pass no value and change no panel
            // state.
            listener?.onItemClick(v, 12, null)
        } else if (v == binding.imageView13) {
            listener?.onItemClick(v, 13, null)
        } else if (v === binding.cardView2) {
            // Each swatch reports its own background colour with code 6 and copies that colour
            // into its paired indicator. For example, cardView4 fills cardView3, while the other
            // odd cards go back to R.color.card_view and cardView11 loses its elevation.
            val color = binding.cardView2.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(color)
            binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView11.setCardElevation(0f)
        } else if (v === binding.cardView4) {
            val color = binding.cardView4.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView3.setCardBackgroundColor(color)
            binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView11.setCardElevation(0f)
        } else if (v === binding.cardView6) {
            val color = binding.cardView6.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView5.setCardBackgroundColor(color)
            binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView11.setCardElevation(0f)
        } else if (v === binding.cardView8) {
            val color = binding.cardView8.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView7.setCardBackgroundColor(color)
            binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView11.setCardElevation(0f)
        } else if (v === binding.cardView10) {
            val color = binding.cardView10.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView9.setCardBackgroundColor(color)
            binding.cardView11.setCardElevation(0f)
        } else if (v === binding.cardView12) {
            val color = binding.cardView12.getCardBackgroundColor().getDefaultColor()
            listener?.onItemClick(v, 6, color)
            binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(activity, R.color.card_view))
            // cardView12 resets all five indicators and raises cardView11 to elevation 1 instead
            // of recolouring it.
            binding.cardView11.setCardElevation(1f)
        } else if (v == binding.selectColorLayout) {

            // 获取选色布局在窗口中的位置
            val location = IntArray(2)
            // location[1] becomes the top edge of the colour layout in window coordinates, and the
            // popup is placed relative to it.
            binding.selectColorLayout.getLocationInWindow(location)

            // 获取PopupWindow的宽高
            val popupWidth: Int = colorPopup.getContentView().getMeasuredWidth()
            // Measured sizes are only meaningful once the content view has been measured. An
            // unmeasured view reports 0 here.
            val popupHeight: Int = colorPopup.getContentView().getMeasuredHeight()

            // 计算PopupWindow的位置：水平方向以屏幕宽度为基准，垂直方向在选色布局上方
            val x = (ScreenMetrics.screenWidth - popupWidth - AutoSizeUtils.dp2px(activity, 10f)).toInt()
            // The popup's bottom meets the colour layout's top. For example, with the layout at
            // 1500 and a popup height of 400, y is 1100. A popup taller than the space above the
            // layout gives a negative y.
            val y = (location[1] - popupHeight).toInt()
            // With NO_GRAVITY, x and y are read as the popup's top-left corner in the window that
            // binding.root belongs to.
            colorPopup.showAtLocation(binding.root, Gravity.NO_GRAVITY, x, y)
        }
    }
}
