package app.pen.dialog

import com.milevio.norberen.widget.PenSeekBar

/**
 * Shows the marker's opacity in percent and stores it in penInfo as an alpha of 0..255.
 */
class MarkerPenProgressListener(private val dialog: MarkerPenDialog) : PenSeekBar.ProgressListener {
    override fun onProgressChanged(rate: Int) {
        dialog.binding.tvPenAlpha.text = "$rate%"
        dialog.penInfo?.alpha = rate * 255 / 100
    }
}
