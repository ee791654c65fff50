/*
 * Builds the marker pen picker, a dialog whose six width options and color grid write straight
 * into the public penInfo; nothing here sets it, so while it is null a choice only changes the
 * views. onCreate inflates the binding and sizes and places the window by screen class. It then
 * loads the palette from an asset and hands the color adapter a MarkerPenColorListener and the
 * seek bar a MarkerPenProgressListener, both built on this dialog. Width taps come back through
 * onClick, which clears all six options and then marks only the tapped one.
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
import com.milevio.norberen.adapter.TextColorAdapter
import com.milevio.norberen.databinding.DialogMarkerPenSelecetBinding
import com.milevio.norberen.graphics.PenInfo
import com.google.gson.Gson
import app.utils.StringListToken
import java.io.InputStreamReader
import me.jessyan.autosize.utils.AutoSizeUtils

//马克笔选择dialog
class MarkerPenDialog(context: Context) : Dialog(context, if (NoteApplication.isLargeScreen()) 2131690222 else 2131690221),
    View.OnClickListener {
    lateinit var binding: DialogMarkerPenSelecetBinding
    @JvmField
    var penInfo: PenInfo?=null
    lateinit var textColorAdapter : TextColorAdapter

    /**
     * Stroke widths for penOption1 to penOption6 in order; onClick uses index 0 to 5, so the third
     * option sets a width of 12.
     */
    val fontSizes = intArrayOf(6, 9, 12,15,19,22)


    /**
     * Clearing all six first leaves exactly one option selected; a view that matches none of them
     * leaves all cleared and penInfo unchanged.
     */
    override fun onClick(view: View) {
        binding.penOption1.setSelected(false)
        binding.penOption2.setSelected(false)
        binding.penOption3.setSelected(false)
        binding.penOption4.setSelected(false)
        binding.penOption5.setSelected(false)
        binding.penOption6.setSelected(false)
        if (view === binding.penOption1) {
            penInfo?.strokeWidth = fontSizes[0]
            binding.penOption1.setSelected(true)
        } else if (view === binding.penOption2) {
            penInfo?.strokeWidth = fontSizes[1]
            binding.penOption2.setSelected(true)
        } else if (view === binding.penOption3) {
            penInfo?.strokeWidth = fontSizes[2]
            binding.penOption3.setSelected(true)
        } else if (view === binding.penOption4) {
            penInfo?.strokeWidth = fontSizes[3]
            binding.penOption4.setSelected(true)
        } else if (view === binding.penOption5) {
            penInfo?.strokeWidth = fontSizes[4]
            binding.penOption5.setSelected(true)
        } else if (view === binding.penOption6) {
            penInfo?.strokeWidth = fontSizes[5]
            binding.penOption6.setSelected(true)
        }

    }


    /**
     * binding is lateinit and is read by onClick and MarkerPenColorListener, so it must be
     * assigned here before any listener is wired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogMarkerPenSelecetBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        setCanceledOnTouchOutside(true)
        // Large screens get a fixed 352 dp panel converted to pixels; other screens span the full
        // width, and the height always wraps the content.
        window!!.setLayout(
            if (NoteApplication.isLargeScreen()) AutoSizeUtils.dp2px(
                getContext(),
                352f
            ) else WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // On large screens the panel sits at the top left with no dimming behind it; otherwise it
        // anchors to the bottom and gets window animations.
        if (NoteApplication.isLargeScreen()) {
            window!!.setGravity(Gravity.LEFT or Gravity.TOP)
            window!!.setDimAmount(0.0f) // 设置模糊度在0.0到1.0之间
        } else {
            window!!.setGravity(Gravity.BOTTOM)
            window!!.setWindowAnimations(2131690219)
        }

        // The palette is a JSON list of strings read with Gson through the StringListToken type; a
        // missing asset or bad JSON throws out of onCreate.
        val stream = context.assets.open("canvas_color.json")
        val inputStreamReader = InputStreamReader(stream)
        val type = StringListToken().type
        val gson = Gson()
        // use closes the reader, which also closes the asset stream under it.
        val colors: List<String> = inputStreamReader.use { gson.fromJson<List<String>>(it, type) }
        // Reversed, so the last entry in the file shows first in the grid.
        var colors2 = colors.reversed()

        // The size argument depends on the screen class: 25 on large screens, 28.75 otherwise.
        textColorAdapter = TextColorAdapter(if (NoteApplication.isLargeScreen()) 25f else 28.75f)
        //设置当前颜色 列表颜色
        textColorAdapter.updateColors(Color.WHITE,colors2)

        // Twelve columns, so a palette of 24 colors fills two rows.
        binding.colorList.layoutManager = GridLayoutManager(getContext(),12)
        binding.colorList.adapter = textColorAdapter
        //颜色点击的监听
        textColorAdapter.listener = MarkerPenColorListener(this)
        binding.penSeekBar.setOnProgressListener(MarkerPenProgressListener(this))

        // All six width options route their taps to this dialog's onClick.
        binding.penOption1.setOnClickListener(this)
        binding.penOption2.setOnClickListener(this)
        binding.penOption3.setOnClickListener(this)
        binding.penOption4.setOnClickListener(this)
        binding.penOption5.setOnClickListener(this)
        binding.penOption6.setOnClickListener(this)

    }
}
