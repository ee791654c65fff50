/*
 * Forwards a picked color to the panel's listener as code 6 on the color button, tints the
 * separator with it and closes the color popup.
 */
package app.note.action

import com.milevio.norberen.adapter.TextColorAdapter

class TextColorPickListener(
    private val panel: KeyboardPadPanel
) : TextColorAdapter.OnColorClickListener {
    override fun onColorClick(color: Int) {
        panel.listener?.onItemClick(panel.binding.btnKbTextColor, 6, color)
        panel.binding.separator.setBackgroundColor(color)
        panel.colorPopup.dismiss()
    }
}
