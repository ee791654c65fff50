/*
 * Shows a popup with the same asset color list in a 12-column grid. The init block builds the
 * content, loads the colors and measures the content without bounds, so its sizes are known before
 * it is shown. showAtLocation places the popup 15dp lower than asked and then sets the right
 * margin of colorIcon. On large screens that margin uses the earlier measurement.
 */
package app.pen.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.adapter.TextColorAdapter
import com.milevio.norberen.databinding.DialogTextColorBinding
import com.google.gson.Gson
import app.work.ViewUtils
import app.utils.StringListToken
import me.jessyan.autosize.utils.AutoSizeUtils
import java.io.InputStreamReader

class TextColorPopup(val context: Context) : PopupWindow(context) {

    var binding: DialogTextColorBinding
    lateinit var textColorAdapter: TextColorAdapter

    init {
        binding = DialogTextColorBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(null)
        isOutsideTouchable = true

        // Cell sizes are the reverse of PenSelectDialog's: 28.75 on large screens and 25
        // otherwise.
        textColorAdapter = TextColorAdapter(if (NoteApplication.isLargeScreen()) 28.75f else 25f)
        binding.colorList.layoutManager = GridLayoutManager(context, 12)
        binding.colorList.adapter = textColorAdapter

        val assetsColor = context.assets.open("canvas_color.json")
        val inReader  = InputStreamReader(assetsColor)
        val type = StringListToken().type

        val colors: List<String> = inReader.use { Gson().fromJson<List<String>?>(it, type) }
        textColorAdapter.updateColors(Color.WHITE, colors.reversed())

        // This measurement fills measuredWidth, which showAtLocation reads; without it,
        // shadowContainer would report 0.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) // 0 表示不限制
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSpec, heightSpec)
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y + AutoSizeUtils.dp2px(context, 15f))

        // positions the arrow image under the popup
        if (NoteApplication.isLargeScreen()) {
            val measuredWidth = binding.shadowContainer.measuredWidth
            // The margin is half the measured width less 9dp. For example, if the container
            // measures 400px and 9dp is 18px, the margin is 182px.
            ViewUtils.setMargins(binding.colorIcon, right = measuredWidth / 2 - AutoSizeUtils.dp2px(context, 9f))
        }else{
            // Small screens use a fixed 27dp right margin whatever the content width.
            ViewUtils.setMargins(binding.colorIcon, right = AutoSizeUtils.dp2px(context, 27f))
        }
    }
}
