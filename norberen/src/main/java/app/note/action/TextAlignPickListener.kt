/*
 * Receives alignment picks from the align popup, stores them on the panel and reports them to the
 * panel's listener with code 14. It then swaps the align button's background: RIGHT and CENTER get
 * their own drawables, while LEFT, null or any other value fall back to the left drawable.
 */
package app.note.action

import app.pen.dialog.TextAlignListener
import com.milevio.norberen.R
import com.milevio.norberen.bean.TextAlignEnum

class TextAlignPickListener(
    private val keyboardPadPanel: KeyboardPadPanel
) : TextAlignListener {

    override fun onAlignSelected(align: TextAlignEnum?) {
        keyboardPadPanel.textAlign = align
        keyboardPadPanel.listener?.onItemClick(keyboardPadPanel.binding.btnTextAlign, 14, align)
        when (align) {
            TextAlignEnum.RIGHT -> {
                keyboardPadPanel.binding.btnTextAlign.setBackgroundResource(R.drawable.selector_tool_right)
            }

            TextAlignEnum.CENTER -> {
                keyboardPadPanel.binding.btnTextAlign.setBackgroundResource(R.drawable.selector_tool_center)
            }

            else -> {
                keyboardPadPanel.binding.btnTextAlign.setBackgroundResource(R.drawable.selector_tool_left)
            }
        }
    }
}
