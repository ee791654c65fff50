/*
 * Shows a dialog for choosing stroke width, color and opacity for two tool types, "pen" and
 * "pencil", each backed by its own PenInfo. onCreate inflates the layout, loads a color list from
 * the canvas_color.json asset into a 12-column grid adapter, sizes and places the window by screen
 * size, and wires the listeners. updateState reads the PenInfo that matches toolType and pushes
 * its width, color and opacity into the six width icons, the seek bar, the percent label and the
 * adapter. It uses binding and textColorAdapter, so it must run after onCreate. Clicks on the
 * width icons write back into the current PenInfo through setStrokeSize.
 */
package app.pen.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.TextColorAdapter
import com.milevio.norberen.databinding.DialogPenSelecetBinding
import com.milevio.norberen.graphics.PenInfo
import com.google.gson.Gson
import app.listener.PenOpacityListener
import app.dialog.PopupActionListener
import app.dialog.DialogClickListener3
import app.utils.StringListToken
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.InputStreamReader

class PenSelectDialog(context: Context) : Dialog(context, if (NoteApplication.isLargeScreen()) R.style.Theme_Dialog_Pad else R.style.Theme_Dialog), View.OnClickListener {

    companion object {
        /**
         * Index of the first entry in strokeWidths; the six width icons map to NO_SELECTION
         * through NO_SELECTION + 5.
         */
        const val NO_SELECTION = 0
    }

    // "pen" or "pencil"
    @JvmField
    var toolType = "pen"
    @JvmField
    var penInfo: PenInfo? = null
    @JvmField
    var pencilInfo: PenInfo? = null
    /**
     * One width per icon, in icon order: penColorIcon1 stands for 2 and penColorIcon6 for 12.
     */
    val strokeWidths = intArrayOf(
        2, 4, 6,
        8, 10, 12,
    )
    lateinit var binding : DialogPenSelecetBinding

    /**
     * The PenInfo for the current toolType must be non-null, or the !! throws. If toolType matches
     * neither value, the defaults are shown: white, opacity 1 and width 2.
     */
    fun updateState() {
        var penColor = Color.WHITE
        var opacity = 1
        var penWidth = strokeWidths[NO_SELECTION]

        if (toolType == "pen") {
            binding.penTitle.setBackgroundResource(R.drawable.dialog_top_title_bg)
            binding.penValue.background = null
            penWidth = penInfo!!.strokeWidth
            penColor = penInfo!!.color
            // Turns a 0–255 alpha into a whole percent with integer division, e.g. alpha 128 gives
            // 128 * 100 / 255 = 50.
            opacity = (penInfo!!.alpha * 100 / 255)
        }else  if (toolType == "pencil") {
            binding.penTitle.background = null
            binding.penValue.setBackgroundResource(R.drawable.dialog_top_title_bg)
            penWidth = pencilInfo!!.strokeWidth
            penColor = pencilInfo!!.color
            opacity = (pencilInfo!!.alpha * 100 / 255)
        }
        // All icons are cleared before the matching one is marked, so a width not in strokeWidths
        // leaves no icon selected.
        binding.penColorIcon1.isSelected = false
        binding.penColorIcon2.isSelected = false
        binding.penColorIcon3.isSelected = false
        binding.penColorIcon4.isSelected = false
        binding.penColorIcon5.isSelected = false
        binding.penColorIcon6.isSelected = false

        if (penWidth == strokeWidths[NO_SELECTION]) {
            binding.penColorIcon1.isSelected = true
        }else if (penWidth == strokeWidths[NO_SELECTION + 1]) {
            binding.penColorIcon2.isSelected = true
        }else if (penWidth == strokeWidths[NO_SELECTION + 2]) {
            binding.penColorIcon3.isSelected = true
        }else if (penWidth == strokeWidths[NO_SELECTION + 3]) {
            binding.penColorIcon4.isSelected = true
        }else if (penWidth == strokeWidths[NO_SELECTION + 4]) {
            binding.penColorIcon5.isSelected = true
        }else if (penWidth == strokeWidths[NO_SELECTION + 5]) {
            binding.penColorIcon6.isSelected = true
        }

        binding.penSeekBar.setColor(penColor)
        binding.penSeekBar.setBackgroundAlpha(opacity)
        binding.penNameLabel.text = "$opacity%"
        // notifyDataSetChanged rebinds every cell so the grid reflects the new selected color.
        textColorAdapter.selectedColor = penColor
        textColorAdapter.notifyDataSetChanged()
    }

    lateinit var textColorAdapter : TextColorAdapter

    /**
     * Changes only the PenInfo that matches toolType; a null PenInfo or any other toolType makes
     * this a no-op.
     */
    fun setStrokeSize(strokeWidth: Int) {
        if (toolType == "pen") {
            penInfo?.strokeWidth = strokeWidth
        }else  if (toolType == "pencil") {
            pencilInfo?.strokeWidth = strokeWidth
        }
    }

    /**
     * A click from a view other than the six icons clears all of them and changes no width.
     */
    override fun onClick(v: View?) {
        binding.penColorIcon1.isSelected = false
        binding.penColorIcon2.isSelected = false
        binding.penColorIcon3.isSelected = false
        binding.penColorIcon4.isSelected = false
        binding.penColorIcon5.isSelected = false
        binding.penColorIcon6.isSelected = false
        if (v == binding.penColorIcon1) {
            setStrokeSize(strokeWidths[NO_SELECTION])
            binding.penColorIcon1.isSelected = true
        }else if (v == binding.penColorIcon2) {
            setStrokeSize(strokeWidths[NO_SELECTION + 1])
            binding.penColorIcon2.isSelected = true
        }else if (v == binding.penColorIcon3) {
            setStrokeSize(strokeWidths[NO_SELECTION + 2])
            binding.penColorIcon3.isSelected = true
        }else if (v == binding.penColorIcon4) {
            setStrokeSize(strokeWidths[NO_SELECTION + 3])
            binding.penColorIcon4.isSelected = true
        }else if (v == binding.penColorIcon5) {
            setStrokeSize(strokeWidths[NO_SELECTION + 4])
            binding.penColorIcon5.isSelected = true
        }else if (v == binding.penColorIcon6) {
            setStrokeSize(strokeWidths[NO_SELECTION + 5])
            binding.penColorIcon6.isSelected = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogPenSelecetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The asset is parsed by Gson as a list of strings using StringListToken's type; use
        // closes the reader even if parsing throws.
        val list = context.assets.open("canvas_color.json")

        val inReader  = InputStreamReader(list)

        val type = StringListToken().type

        val colors: List<String> = inReader.use { Gson().fromJson<List<String>?>(it, type) }

        textColorAdapter = TextColorAdapter(if (NoteApplication.isLargeScreen()) 25f else 28.75f)
        // Colors are shown in reverse file order, with white passed as the starting color.
        textColorAdapter.updateColors(Color.WHITE, colors.reversed())
        binding.penList.layoutManager = GridLayoutManager(context, 12)
        binding.penList.adapter = textColorAdapter
        textColorAdapter.listener = PenColorListener(this)

        setCanceledOnTouchOutside(true)
        // Large screens get a 352dp-wide, undimmed panel at the top left; other screens get a
        // full-width sheet at the bottom that slides up.
        window!!.setLayout(if (NoteApplication.isLargeScreen()) AutoSizeUtils.dp2px(context, 352f)  else WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        if (NoteApplication.isLargeScreen()) {
            window!!.setGravity(Gravity.TOP or Gravity.LEFT)
            window!!.setDimAmount(0f)
        } else {
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setWindowAnimations(R.style.BottomToTopAnim)
        }

        // The opacity listener and both title listeners receive this dialog, so they can reach its
        // state directly.
        binding.penSeekBar.setOnProgressListener(PenOpacityListener(this))

        binding.penTitle.setOnClickListener(PopupActionListener(this, 2))
        binding.penValue.setOnClickListener(DialogClickListener3(this, 2))
        binding.penColorIcon1.setOnClickListener(this)
        binding.penColorIcon2.setOnClickListener(this)
        binding.penColorIcon3.setOnClickListener(this)
        binding.penColorIcon4.setOnClickListener(this)
        binding.penColorIcon5.setOnClickListener(this)
        binding.penColorIcon6.setOnClickListener(this)
    }
}
