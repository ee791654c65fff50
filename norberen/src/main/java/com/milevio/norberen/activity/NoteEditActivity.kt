package com.milevio.norberen.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import box.BoxView
import app.callback.ResultCallback
import app.callback.ResultCallback2
import app.utils.ClipboardUtil
import com.bumptech.glide.Glide
import com.milevio.norberen.R
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.databinding.ActivityNoteEditBinding
import com.milevio.norberen.widget.Expired.NoteImageLayout
import com.google.gson.Gson
import me.jessyan.autosize.utils.AutoSizeUtils
import text.selection.EditToolbarController
import java.io.File

/**
 * The editor for notes of version "1.0.0" or "-1". Only the members its helpers and the undo
 * history use are here yet.
 */
class NoteEditActivity : BaseActivity() {

    companion object {
        const val placeholderInt: Int = 0
    }

    /**
     * Inflating also sets the content view (see BindingInflater).
     */
    val binding: ActivityNoteEditBinding by lazy(BindingInflater(this))
    var paintHelper: EditToolbarController? = null
    var filePath: String = ""
    var photoFilePath: String = ""

    fun addImageBox(imageBox: ImageBoxBean) {
        val layout = NoteImageLayout(this)
        layout.bindBox(imageBox, filePath)
        addBoxView(layout, true)
    }

    fun addBoxView(view: BoxView, recordHistory: Boolean) {
        binding.editFrame.addView(view as View)
    }

    fun removeBoxView(view: BoxView, recordHistory: Boolean) {
        binding.editFrame.removeView(view as View)
    }

    /**
     * Same reflective inflate as the main screen; each call also replaces the content view.
     */
    class BindingInflater(private val activity: Activity) : () -> ActivityNoteEditBinding {

        override fun invoke(): ActivityNoteEditBinding {
            val inflater = activity.layoutInflater
            val vb =
                ActivityNoteEditBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater)
            vb as ActivityNoteEditBinding
            activity.setContentView(vb.root)
            return vb
        }
    }

    /**
     * On success, marks the note changed and puts an image box on the clipboard as
     * "[copybox][imagebox]" followed by its JSON.
     */
    class SaveCallback(
        private val activity: NoteEditActivity, private val bitmap : Bitmap) : ResultCallback {

        override fun onError(err: String) {
            val msg = activity.getString(R.string.save_fail_and_do_again)
            activity.showToast(msg)
        }

        override fun onSuccess(filePath: String) {
            activity.paintHelper?.hasChanges = true
            // Height for a fixed 500px width; toFloat avoids integer division. A 1000x800 bitmap
            // gives 0.8 * 500 = 400.
            val ratio = bitmap.height.toFloat() / bitmap.width * 500
            val file = File(filePath)
            val imageBox = ImageBoxBean(file.name)
            imageBox.top = 0
            imageBox.bottom = ratio.toInt()

            // Centers the 500px box in the editor: a width of 1080 gives left 290 and right 790.
            imageBox.left = (activity.binding.hotEditText.width / 2 - 250)
            imageBox.right = (activity.binding.hotEditText.width / 2 + 250)

            var text = "[copybox][imagebox]" + Gson().toJson(imageBox)
            ClipboardUtil.copyToClipboard(activity, text)
        }
    }

    class ScrollTimerTask(private val activity: NoteEditActivity, private val offset: Int) : java.util.TimerTask(){
        /**
         * TimerTask runs on the timer's thread, so the scroll is posted to the view's thread.
         */
        override fun run() {
            activity.binding.root.post(ScrollRunnable(activity, offset))
        }
    }

    class ScrollRunnable(private val activity: NoteEditActivity, private val offset: Int):
        Runnable {
        override fun run() {
            // Keeps the zoom and panX and moves panY up by offset, animated.
            activity.binding.zoomLayout.moveTo(
                activity.binding.zoomLayout.zoom,
                activity.binding.zoomLayout.panX,
                activity.binding.zoomLayout.panY - offset,
                true
            )
        }
    }

    class LoadBitmapCoroutine (private val activity: NoteEditActivity, private val it: String){
        fun run(): Bitmap {
            // submit().get() blocks until the bitmap loads, so this must run off the main thread.
            return Glide.with(activity).asBitmap().load(it).submit().get()
        }
    }

    class InsertImageBoxCoroutine(private val it: String, private val activity: NoteEditActivity){
        fun run(bitmap: Bitmap) {

            val ratio = bitmap.height.toFloat() / bitmap.width * 500

            val file = File(it)
            val imageBox = ImageBoxBean(file.name)

                // With line bottom 300, 25dp = 50px, 20dp = 40px and ratio 400, the box spans top
                // 250 to bottom 740, which is 25dp above the line down to 20dp below the image.
                imageBox.top = activity.binding.hotEditText.selecetLineBottom - AutoSizeUtils.dp2px(activity, 25F)
                imageBox.bottom = (imageBox.top + ratio).toInt() + AutoSizeUtils.dp2px(activity, 25F) + AutoSizeUtils.dp2px(activity, 20F).toInt()

                // Widens the centered 500px box by 25dp on each side; a width of 1080 with 25dp =
                // 50px gives 240 to 840.
                imageBox.left = (activity.binding.hotEditText.width / 2 - 250) - AutoSizeUtils.dp2px(activity, 25F).toInt()
                imageBox.right = (activity.binding.hotEditText.width / 2 + 250) + AutoSizeUtils.dp2px(activity, 25F).toInt()


            activity.addImageBox(imageBox)

            activity.photoFilePath = ""
        }
    }

    /**
     * Finishes the activity only when finishOnSuccess is set; on error it stays open and shows the
     * message.
     */
    class FinishCallback (private val finishOnSuccess : Boolean, private val activity: NoteEditActivity) : ResultCallback2 {
        override fun onSuccess() {
            if(finishOnSuccess){
                activity.finish()
            }

        }
        override fun onError(errMsg: String) {
            activity.showToast(errMsg)
        }
    }

    class SaveThumbnailCoroutine (private val activity:NoteEditActivity) {
        fun run() {
            // Implicit broadcast; any receiver registered for this action gets it.
            val i = Intent("com.milevio.norberen.SAVE_THUMBNAIL")
            activity.sendBroadcast(i)
        }
    }
}
