/*
 * Shows page bitmaps in a three-column grid, and passes selectPositions to the adapter as the
 * pages already selected. On large screens the dialog floats at the top right: it is offset 15dp
 * across and 30dp plus the status bar height down, and it is 500 by 900dp with a rounded
 * background. On other screens it sits at the bottom with a white background. There it takes the
 * screen width and the screen height plus the status bar height.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.PdfImgPageSizeAdapter
import com.milevio.norberen.databinding.DialogSharePdfImgPageSizeBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class PdfImgPageSizeDialog(
    context: Context,
    private val bitmaps: List<Bitmap>,
    private val selectPositions: List<Int>
    ) :
    Dialog(
        context,
        if (NoteApplication.isLargeScreen()) 0 else androidx.appcompat.R.style.Animation_AppCompat_Dialog
    ) {
    lateinit var binding: DialogSharePdfImgPageSizeBinding

    var listener: ItemClickListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSharePdfImgPageSizeBinding.inflate(layoutInflater)
        if (NoteApplication.isLargeScreen()) {
            // 自定义弹出位置
            window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val layoutParams = window!!.attributes
            layoutParams.x = AutoSizeUtils.dp2px(context, 15f)
            layoutParams.y = AutoSizeUtils.dp2px(context, 30f) + ScreenMetrics.statusBarHeight
            window!!.attributes = layoutParams
        }
        setContentView(binding.rootView)
        // Both screen sizes end up with R.style.Dialog window animations, whatever theme was
        // picked in the constructor.
        window!!.setWindowAnimations(R.style.Dialog)

        if (NoteApplication.isLargeScreen()) {
            binding.rootView.setBackgroundResource(R.drawable.shape_radius16_theme_bg)
            window!!.setLayout(AutoSizeUtils.dp2px(context, 500f), AutoSizeUtils.dp2px(context, 900f))
        } else {
            window!!.setGravity(Gravity.BOTTOM)
            binding.rootView.setBackgroundColor(Color.WHITE)
            window!!.setLayout(
                ScreenMetrics.screenWidth,
                ScreenMetrics.screenHeight + ScreenMetrics.statusBarHeight
            )
        }

        val sizeAdapter = PdfImgPageSizeAdapter()
        // The listener is copied once here, so it must be set before the first show; assigning it
        // after onCreate does not reach the adapter.
        sizeAdapter.clickListener = listener

        binding.sizeList.run {
            layoutManager = GridLayoutManager(this@PdfImgPageSizeDialog.context, 3)
            adapter = sizeAdapter
        }
        // Data is added after the adapter is attached, so notifyDataSetChanged is needed to draw
        // the bitmaps and selection.
        sizeAdapter.bitmaps.addAll(bitmaps)
        sizeAdapter.selectedPages.addAll(selectPositions)
        sizeAdapter.notifyDataSetChanged()

        binding.cancelBtn.setOnClickListener(ButtonActionListener(this,2))
    }

    companion object{
        const val DEFAULT_CODE = 0
    }
}
