/*
 * Shows a grid of color swatches in a popup window, with the colors read from the bundled asset
 * sort_color.json. The constructor does the following: it sizes the window for large or small
 * screens, optionally shows an extra image with a start margin, parses each string in the JSON
 * array with Color.parseColor and hands the ints to ColorListAdapter. The adapter's listener is an
 * IndexListenerAdapter built around this popup, and colorSelectListener is the field a caller sets
 * to be told of picks. showAndSelect displays the popup and can mark a given color as selected.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.adapter.ColorListAdapter
import com.milevio.norberen.databinding.DialogColorListBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import me.jessyan.autosize.utils.AutoSizeUtils

class ColorPickerPopup(private val context: Context,showImage: Boolean) : PopupWindow(context) {
    private lateinit var adapter: ColorListAdapter
    private val binding : DialogColorListBinding = DialogColorListBinding.inflate(LayoutInflater.from(context))
    var colorSelectListener: IndexListener?=null

    init {
        setContentView(binding.rootLayout)
        if (NoteApplication.isLargeScreen()){
            height =  AutoSizeUtils.dp2px(context, 140f)
            width = AutoSizeUtils.dp2px(context, 391f)
        }else{
            height =  AutoSizeUtils.dp2px(context, 184f)
            width = AutoSizeUtils.dp2px(context, 351f)
        }
        // On older platform versions a PopupWindow only dismisses on outside touches when it has a
        // background, so an empty BitmapDrawable is set next to isOutsideTouchable.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        isFocusable = true

        if (showImage) {
            binding.imageView.visibility = View.VISIBLE
            val lp = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
            lp.marginStart = if (NoteApplication.isLargeScreen()){
                AutoSizeUtils.dp2px(context, 57f)
            }else{
                AutoSizeUtils.dp2px(context, 47f)
            }
            binding.imageView.layoutParams = lp
        } else {
            binding.imageView.visibility = View.GONE
        }
        val stream = context.assets.open("sort_color.json")
        val reader = InputStreamReader(stream)
        val type = object : TypeToken<List<String>>() {}.type
        val gson = Gson()
        // reader.use closes the asset stream after parsing, even when Gson throws; a string that
        // Color.parseColor rejects makes the constructor throw.
        val colorStrs = reader.use { gson.fromJson<List<String>>(it, type) }
        val transfer:MutableList<Int> = mutableListOf()
        colorStrs.forEach {
            transfer.add(Color.parseColor(it))
        }
        adapter = ColorListAdapter(transfer)
        binding.colorList.adapter = adapter
        // Columns are 8 on large screens and 7 otherwise, so 16 colors fill two rows on large
        // screens and three rows (7, 7, 2) otherwise.
        val layoutManager = GridLayoutManager(context,if (NoteApplication.isLargeScreen()) 8 else 7)
        binding.colorList.layoutManager = layoutManager


        adapter.listener = IndexListenerAdapter(this)
    }

    fun showAndSelect(anchor: View, selectedColor: Int, xoff: Int, yoff: Int) {
        this.showAtLocation(anchor, Gravity.NO_GRAVITY, xoff,yoff)
        // -1 表示不选中任何颜色
        if (selectedColor != -1) {
            // Scans from index 0 up to the last index and stops at the first match, so with
            // duplicate colors the earliest is selected. With no match, selectedPosition keeps its
            // previous value, and an empty list skips the loop.
            val num = adapter.colors.size - 1
            var i = 0
            if (num >= 0) {
                do {
                    val j = i
                    i++
                    if (adapter.colors[j] == selectedColor) {
                        adapter.selectedPosition = j
                        break
                    }
                } while (i <= num)
            }
            // Refresh only happens when a color was requested, so passing -1 leaves the grid as
            // last drawn.
            adapter.notifyDataSetChanged()
        }
    }

}
