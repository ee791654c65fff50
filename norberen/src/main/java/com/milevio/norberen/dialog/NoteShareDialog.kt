/*
 * Shows a note's pages in a swipeable preview and shares them as PDF, RTF or a zipped note file.
 * The pages come from the static pendingBitmap and pendingBitmaps, which must be set before
 * show(). show() slices or copies them into three parallel lists (untouched pages, watermarked
 * copies and selection slots) and gives the watermarked copies to the pager adapter. onCreate
 * sizes the window and wires the listeners, and onClick changes the format, toggles pages or
 * starts sharing. dismiss() clears the static inputs, so each later show() needs them set again.
 */
package com.milevio.norberen.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogPageTransformer
import app.dialog.NoteShareCallback
import app.dialog.PdfImgPageSizeDialog
import app.dialog.ShareCheckListener
import app.dialog.ShareDialogDismissListener
import app.dialog.ShareHiddenListener
import app.dialog.ShareOptionListener
import app.dialog.ShareRtfCallback
import app.dialog.shareRtf
import app.dialog.ShareSwitchListener
import app.dialog.SharePdfCallback
import app.dialog.sharePdf
import app.callback.ItemClickListener
import app.utils.ScreenMetrics
import app.utils.ZipNoteErrorHandler
import app.utils.ZipNoteFileBody
import app.utils.ZipNoteFileSuccess
import app.utils.launchIo
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.SharePdfAdapter
import com.milevio.norberen.databinding.DialogNoteShareBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.min
import androidx.appcompat.R as AppCompatR

/**
 * The theme argument is 0 on large screens and the AppCompat dialog animation style otherwise;
 * clicks on the wired views are routed to onClick.
 */
class NoteShareDialog(context: Context,var noteId:String,var noteTitle:String) : AppCompatDialog(
    context,if(NoteApplication.isLargeScreen()) 0 else AppCompatR.style.Animation_AppCompat_Dialog), View.OnClickListener {
    lateinit var binding:DialogNoteShareBinding
    lateinit var sharePdfAdapter:SharePdfAdapter
    /**
     * Chooses which list is previewed and shared: the untouched pages when true, the watermarked
     * copies when false.
     */
    @JvmField
    var originalPages = false
    @JvmField
    var includeWatermark = false
    @JvmField
    var includeHeader = false
    @JvmField
    var includeFooter = false
    private var shareType = "PDF"
    @JvmField
    val originalBitmaps = mutableListOf<Bitmap>()
    @JvmField
    val watermarkedBitmaps = mutableListOf<Bitmap>()
    /**
     * Parallel to the two bitmap lists: slot i holds i while page i is selected and -1 once it is
     * deselected, so sharing skips -1 slots.
     */
    @JvmField
    val selectedIndexes = mutableListOf<Int>()

    companion object{
        // Static input read by show() and cut into pages; it is cleared in dismiss().
        @JvmField
        var pendingBitmap:Bitmap? = null
        // Static input read by show(), where each bitmap becomes one page without slicing; it is
        // cleared in dismiss().
        var pendingBitmaps:List<Bitmap>? = null
        @JvmStatic
        fun shareFile(noteShareDialog:NoteShareDialog,uri:Uri){
            // Hides the section that the share button made visible, then offers the zip Uri
            // through a system chooser.
            noteShareDialog.binding.relativeSection.visibility = View.GONE
            val intentShare = Intent(Intent.ACTION_SEND)
            intentShare.type = "application/zip"
            intentShare.putExtra(Intent.EXTRA_STREAM,uri)
            noteShareDialog.context.startActivity(Intent.createChooser(intentShare, ""))
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The static inputs are cleared after dismissing, so a later show() without new input
        // builds no pages.
        pendingBitmap = null
        pendingBitmaps = null
    }

    /**
     * Sets the visible format label. PDF shows the divider and hides sectionTwo, RTF does the
     * reverse, and any other type (NORBEREN) hides both.
     */
    private fun refreshShareTypeUi(){
        binding.labelThree.text = shareType
        if(shareType == "PDF"){
            binding.divider.visibility = View.VISIBLE
            binding.sectionTwo.visibility = View.GONE
        }else if(shareType == "RTF"){
            binding.divider.visibility = View.GONE
            binding.sectionTwo.visibility = View.VISIBLE
        }else{
            binding.divider.visibility = View.GONE
            binding.sectionTwo.visibility = View.GONE
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.fl_share_type ->{
                val noteShareTypeSelectDialog = NoteShareTypeSelectDialog(context,shareType)
                noteShareTypeSelectDialog.selectListener = object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int, data: Any?) {
                        // Positions other than 0 to 2 leave shareType unchanged, but the UI is
                        // refreshed anyway.
                        when(position){
                            0 -> shareType = "PDF"
                            1 -> shareType = "RTF"
                            2 -> shareType = "NORBEREN"
                        }
                        refreshShareTypeUi()
                    }
                }
                noteShareTypeSelectDialog.show()
            }
            R.id.ll_page_size ->{
                val pdfImgPageSizeDialog = PdfImgPageSizeDialog(context,originalBitmaps,selectedIndexes)
                pdfImgPageSizeDialog.listener = object : ItemClickListener {
                    override fun onItemClick(view: View, position: Int, item: Any?) {
                    // Toggles page index in place. Because slot i only ever holds i or -1, a match
                    // means the page is selected. For example, [0,1,2] clicked on 1 becomes
                    // [0,-1,2], and a second click restores [0,1,2].
                    val index = item as Int
                    var shouldAdd = true
                    selectedIndexes.forEach {
                        if(index == it){
                            shouldAdd = false
                        }
                    }
                    if(shouldAdd){
                        selectedIndexes[index] = index
                    }else{
                        selectedIndexes[index] = -1
                    }
                    }
                }
                // Shows the pages that will actually be shared before the size dialog opens; the
                // dismiss listener is attached after show().
                sharePdfAdapter.setBitmaps(if(originalPages) originalBitmaps else watermarkedBitmaps)
                pdfImgPageSizeDialog.show()
                pdfImgPageSizeDialog.setOnDismissListener(ShareDialogDismissListener(this))
            }
            R.id.tv_cancel->{
                dismiss()
            }
            R.id.btn_share ->{
                binding.relativeSection.visibility = View.VISIBLE
                when(shareType){
                    "PDF" ->{
                        // Selected pages are collected in slot order. With slots [0,-1,2], pages 0
                        // and 2 are passed to sharePdf.
                        val selectedBitmaps = mutableListOf<Bitmap>()
                        selectedIndexes.forEach {
                            if(it != -1){
                                selectedBitmaps.add(if(originalPages) originalBitmaps[it] else watermarkedBitmaps[it])
                            }
                        }
                        val callback = SharePdfCallback(this)
                        sharePdf(this,selectedBitmaps,callback)
                    }
                    "RTF" ->{
                        val callback = ShareRtfCallback(this)
                        shareRtf(this,callback)
                    }
                    "NORBEREN" ->{
                        val callback = NoteShareCallback(this)
                        // The success handler and the error handler wrap the same callback, so
                        // both outcomes report to one place.
                        launchIo(ZipNoteFileBody(noteId,noteTitle),ZipNoteFileSuccess(callback),ZipNoteErrorHandler(callback))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogNoteShareBinding.inflate(layoutInflater)
        if(NoteApplication.isLargeScreen()){
            // The window is anchored top-right and offset 15dp from the right and 25dp plus
            // ScreenMetrics.statusBarHeight from the top.
            window!!.setGravity(Gravity.TOP or Gravity.RIGHT)
            val attributes = window!!.attributes
            attributes.x = AutoSizeUtils.dp2px(context,15f)
            attributes.y = AutoSizeUtils.dp2px(context,25f) + ScreenMetrics.statusBarHeight
            window!!.attributes = attributes
        }
        setContentView(binding.rootLayout)
        if(NoteApplication.isLargeScreen()){
            // The transparent window background leaves only the inflated layout visible on the
            // floating panel.
            window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
            val dialogWidth = AutoSizeUtils.dp2px(context,500f)
            // The height is capped so the panel fits below its top offset. At 2x density on a
            // 2000px screen with a 50px status bar, min(1800, 2000 - 50 - 50) gives 1800px.
            val dialogHeight = min(AutoSizeUtils.dp2px(context,900f),ScreenMetrics.screenHeight - ScreenMetrics.statusBarHeight - AutoSizeUtils.dp2px(context,25f))
            window!!.setLayout(dialogWidth,dialogHeight)
        }else{
            // On small screens the dialog is a bottom sheet that spans the full screen width.
            window!!.setGravity(Gravity.BOTTOM)
            binding.rootLayout.setBackgroundColor(Color.WHITE)
            val dialogWidth = ScreenMetrics.screenWidth
            val dialogHeight = ScreenMetrics.statusBarHeight + ScreenMetrics.screenHeight
            window!!.setLayout(dialogWidth,dialogHeight)
        }
        // Runs once so the label and sections match the default PDF type before any selection.
        refreshShareTypeUi()
        sharePdfAdapter = SharePdfAdapter()
        binding.pager.adapter = sharePdfAdapter
        binding.pager.setPageTransformer(DialogPageTransformer(this))
        // The pager's first child must be a RecyclerView, or this cast throws.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        if(NoteApplication.isLargeScreen()){
            recyclerView.setPadding(AutoSizeUtils.dp2px(context,100f), 0, AutoSizeUtils.dp2px(context,100f), 0)
        }else{
            recyclerView.setPadding(AutoSizeUtils.dp2px(context,45f), 0, AutoSizeUtils.dp2px(context,45f), 0)
        }
        // With clipToPadding off, neighbouring pages are drawn inside the side padding next to the
        // centred page.
        recyclerView.clipToPadding = false
        binding.cancelText.setOnClickListener(this)
        binding.button.setOnClickListener(this)
        binding.pageSizeRow.setOnClickListener(this)
        binding.sectionOne.setOnClickListener(this)
        binding.switchTwo.setOnCheckedChangeListener(ShareSwitchListener(this))
        binding.switchOne.setOnCheckedChangeListener(ShareCheckListener(this))
        binding.switchFour.setOnCheckedChangeListener(ShareOptionListener(this))
        binding.switchThree.setOnCheckedChangeListener(ShareHiddenListener(this))
    }

    override fun show() {
        // super.show() runs onCreate on the first call, which initialises binding and
        // sharePdfAdapter before they are used at the end of this method.
        super.show()
        // The lists are rebuilt on every show, so pages from an earlier show do not pile up.
        originalBitmaps.clear()
        watermarkedBitmaps.clear()
        selectedIndexes.clear()
        pendingBitmap?.let { bitmap ->
            // Cut the long bitmap into pages with a paper-like width/height ratio; the last page takes the rest
            val pageHeight = (bitmap.width / 0.7070707f).toInt()
            // Integer division counts the full pages, and the last one absorbs the remainder. For
            // width 500, pageHeight is 707, and a height of 2500 gives 3 pages starting at 0, 707
            // and 1414, the last 1086 tall. A bitmap shorter than one page yields none.
            val pageIndex = bitmap.height / pageHeight
            if (pageIndex > 0) {
                for (i in 0 until pageIndex) {
                    var rawHeight = pageHeight
                    if (i == pageIndex - 1) {
                        rawHeight = bitmap.height - (i * pageHeight)
                    }
                    val createBitmap = Bitmap.createBitmap(
                        bitmap,
                        0,
                        i * pageHeight,
                        bitmap.width,
                        rawHeight
                    )
                    originalBitmaps.add(createBitmap)
                    // The mutable ARGB_8888 copy is what the watermark canvas draws on, so the
                    // original slice stays unmarked.
                    val createBitmapCopy = createBitmap.copy(Bitmap.Config.ARGB_8888, true)
                    watermarkedBitmaps.add(createBitmapCopy)
                    selectedIndexes.add(i)
                }
            }
        }
        pendingBitmaps?.let {
            it.forEachIndexed { index, bitmap ->
                originalBitmaps.add(bitmap)
                val createBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                watermarkedBitmaps.add(createBitmap)
                // Each slot is its position in pendingBitmaps, so the toggle in onClick can find
                // it.
                selectedIndexes.add(index)
            }
        }
        // Draw a faint, tilted "NORBEREN" watermark over the preview copies
        watermarkedBitmaps.forEach {
            val canvas = Canvas(it)
            val width = it.width
            val bitmapHeight = it.height
            val mWaterMarkPaint = Paint()
            mWaterMarkPaint.isAntiAlias = true
            // Alpha 10 out of 255 keeps the text barely visible.
            mWaterMarkPaint.alpha = 10
            mWaterMarkPaint.textSize = 100f
            canvas.save()
            // The shift by a third of the screen width and the -10 degree rotation tilt the rows
            // across the page. Positions use screen width, not bitmap width.
            canvas.translate((-ScreenMetrics.screenWidth / 3).toFloat(), 0f)
            canvas.rotate(-10f)
            val waterMarkStep = 400
            // Rows are 400px apart up to 1.5 times the height. A 1000px page gets rows at 0, 400,
            // 800 and 1200, with three texts each, 12 in all.
            for (j in 0 until (bitmapHeight * 3) / 2 step waterMarkStep) {
                canvas.drawText(
                    "NORBEREN",
                    0f,
                    (j).toFloat(),
                    mWaterMarkPaint
                )
                canvas.drawText(
                    "NORBEREN",
                    (ScreenMetrics.screenWidth / 2).toFloat(),
                    (j).toFloat(),
                    mWaterMarkPaint
                )
                canvas.drawText(
                    "NORBEREN",
                    (ScreenMetrics.screenWidth).toFloat(),
                    (j).toFloat(),
                    mWaterMarkPaint
                )
            }
            // Restoring undoes the translate and rotate saved above, so each bitmap gets its own
            // canvas state.
            canvas.restore()
        }
        sharePdfAdapter.setBitmaps(watermarkedBitmaps)
        // Both numbers are the page count, so 3 pages show "3/3".
        binding.labelTwo.text = "${originalBitmaps.size}/${originalBitmaps.size}"
    }
}
