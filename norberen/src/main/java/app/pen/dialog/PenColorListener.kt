/*
 * Sends a picked color to the pen or pencil info of a PenSelectDialog, chosen by its toolType
 * string; any other tool type only recolors the seek bar.
 */
package app.pen.dialog

import com.milevio.norberen.adapter.TextColorAdapter

class PenColorListener(private val dialog: PenSelectDialog) : TextColorAdapter.OnColorClickListener {
    override fun onColorClick(color: Int) {
        if (dialog.toolType == "pen") {
            dialog.penInfo?.color = color
        } else if (dialog.toolType == "pencil") {
            dialog.pencilInfo?.color = color
        }
        dialog.binding.penSeekBar.setColor(color)


    }
}
