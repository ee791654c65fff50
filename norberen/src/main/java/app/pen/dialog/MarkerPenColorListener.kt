/*
 * Applies a tapped palette color to the marker dialog's penInfo, when set, and always to its seek
 * bar.
 */
package app.pen.dialog

import com.milevio.norberen.adapter.TextColorAdapter

//颜色点击的监听
class MarkerPenColorListener(private val dialog: MarkerPenDialog ) : TextColorAdapter.OnColorClickListener {
    override fun onColorClick(color: Int) {
        dialog.penInfo?.color = color
        dialog.binding.penSeekBar.setColor(color)


    }
}
