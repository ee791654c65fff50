/*
 * Loads a note's folder data from noteinfo.nh into the text field, the stroke paths and image box
 * views, or, when started through the companion starters, only the text of a SQLite note. Undo and
 * redo go to EditHistory. The back key always saves, and the editor closes only when the save
 * succeeds. A file save runs off the main thread and then broadcasts the SAVE_THUMBNAIL action
 * that MainActivity's receiver listens for.
 */
package com.milevio.norberen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import box.BoxView
import app.callback.ResultCallback
import app.callback.ResultCallback2
import app.depend.EditHistory
import app.utils.ClipboardUtil
import app.utils.FileCacheUtil
import app.utils.SaveNoteInfoBody
import app.utils.launchIo
import com.milevio.norberen.bean.BoxInfo
import com.milevio.norberen.bean.NoteInfo
import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.been.Note
import com.milevio.norberen.event.RefreshEvent
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.databinding.ActivityNoteEditBinding
import com.milevio.norberen.widget.Expired.NoteImageLayout
import com.google.gson.Gson
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import text.selection.EditToolbarController
import java.io.File

/**
 * The editor for notes of version "1.0.0" or "-1": the note's text, image boxes and strokes in
 * the older NoteInfo format, undo and redo through EditHistory, saved back in that format.
 */
class NoteEditActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val placeholderInt: Int = 0

        /**
         * Opens the SQLite note (model/DataBaseUtil) with this id; -1 is the note the caller has
         * just created.
         */
        @JvmStatic
        fun startNoteEditActivity(context: Context, noteId: Int) {
            context.startActivity(Intent(context, NoteEditActivity::class.java).putExtra("db_note_id", noteId))
        }

        /** This editor has no share dialog: the note is opened. */
        @JvmStatic
        fun startNoteEditActivityToShare(context: Context, noteId: Int) = startNoteEditActivity(context, noteId)

        /** This editor has no recorder: the note is opened. */
        @JvmStatic
        fun startNoteEditActivityToRecord(context: Context, noteId: Int) = startNoteEditActivity(context, noteId)
    }

    /**
     * Inflating also sets the content view (see BindingInflater).
     */
    val binding: ActivityNoteEditBinding by lazy(BindingInflater(this))
    /**
     * Never assigned here. SaveCallback marks it as changed, and the ?. call does nothing while it
     * is null.
     */
    var paintHelper: EditToolbarController? = null
    /**
     * The note's directory, which holds noteinfo.nh; image boxes are bound against it too. When no
     * "note_id" extra is given, noteId is empty and this is the NorbeRen directory itself.
     */
    var filePath: String = ""
    var photoFilePath: String = ""
    var noteId: String = ""
    lateinit var editHistory: EditHistory
    /**
     * Stays null when noteinfo.nh cannot be read, and saveNote then writes no file.
     */
    var noteInfo: NoteInfo? = null
    /** The SQLite note when opened through the starters; only its text is shown and edited. */
    var dbNote: com.milevio.norberen.been.NoteInfo? = null

    override fun initViews() {
        noteId = intent.getStringExtra("note_id") ?: ""
        filePath = FileCacheUtil.getNorbeRenDir() + File.separator + noteId
    }

    override fun initData() {
        if (intent.hasExtra("db_note_id")) {
            val id = intent.getIntExtra("db_note_id", -1)
            val db = NoteApplication.getDataBaseUtil()
            // -1 loads the note the database has just inserted; any other id is looked up
            // directly.
            dbNote = if (id == -1) db.newInsertNote else db.selectNoteById(id)
            dbNote?.note?.let { binding.hotEditText.setText(it.text) }
        }
        // The file is read even for a database note, and when it exists its text replaces the text
        // set just above.
        val info = FileCacheUtil.readJsonFile(File(filePath + File.separator + "noteinfo.nh"), NoteInfo::class.java)
        if (info != null) {
            noteInfo = info
            binding.hotEditText.setText(info.noteText)
            binding.editFrame.paths.addAll(info.paths)
            for (boxInfo in info.boxsInfo) {
                if (boxInfo.type == "image") {
                    // Only image boxes become views. Boxes of other types stay in noteInfo and are
                    // written back unchanged by saveNote.
                    addImageBox(Gson().fromJson(boxInfo.boxinfo, ImageBoxBean::class.java))
                }
            }
        }
        // Made after the note is loaded, so loading is not an edit the user can undo.
        editHistory = EditHistory(this, binding.hotEditText, binding.editFrame)
    }

    override fun initListeners() {
        binding.previousLayout.setOnClickListener(this)
        binding.nextLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.previousLayout -> editHistory.undo()
            binding.nextLayout -> editHistory.redo()
        }
    }

    /**
     * Writes the text, strokes and boxes back into noteinfo.nh; boxes of other kinds are kept as
     * they were read. A note that had no noteinfo.nh is left unwritten.
     */
    fun saveNote(finishOnSuccess: Boolean) {
        // A database note is saved only to the database and a refresh event is posted; the method
        // returns before noteinfo.nh is touched.
        dbNote?.let {
            val note = it.note ?: Note()
            val text = binding.hotEditText.text.toString()
            // One style a character (TransUtil reads them so): the unchanged start keeps its styles,
            // the rest takes a new note's style.
            val kept = minOf(note.text.toString().commonPrefixWith(text).length, note.styles.size)
            val plain = Note().styles[0]
            // kept is a prefix length of text, so it never exceeds text.length and the List count
            // is never negative. For example, "hello" becoming "help!" keeps 3 styles from "hel"
            // and adds 2 plain ones, 5 in all.
            note.styles = (note.styles.take(kept) + List(text.length - kept) { plain }).toMutableList()
            note.text = StringBuilder(text)
            NoteApplication.getDataBaseUtil().updateNoteById(it.noteId, note, it.noteDesc, it.iconPath)
            EventBus.getDefault().post(RefreshEvent(RefreshEvent.REFRESH_MAIN))
            FinishCallback(finishOnSuccess, this).onSuccess()
            return
        }
        val info = noteInfo ?: return FinishCallback(finishOnSuccess, this).onSuccess()
        // Saved boxes keep the non-image entries first, followed by the image views in the frame's
        // child order.
        val boxes = info.boxsInfo.filter { it.type != "image" }.toMutableList()
        for (i in 0 until binding.editFrame.childCount) {
            val child = binding.editFrame.getChildAt(i)
            if (child is NoteImageLayout) {
                boxes.add(BoxInfo("image", Gson().toJson(child.box)))
            }
        }
        // copy keeps every other field of the loaded NoteInfo and replaces only the text, paths
        // and boxes.
        val saved = info.copy(noteText = binding.hotEditText.text.toString(), paths = binding.editFrame.paths.toList(),
            boxsInfo = boxes)
        val callback = FinishCallback(finishOnSuccess, this)
        // The write runs through launchIo. On success the thumbnail broadcast is sent and the
        // callback may finish the activity; on error the message is shown as a toast and the
        // editor stays open.
        launchIo({ SaveNoteInfoBody(filePath, saved).execute() }, {
            SaveThumbnailCoroutine(this).run()
            callback.onSuccess()
        }, { callback.onError(it.toString()) })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is always consumed here, so the activity closes only through FinishCallback
            // after a successful save.
            saveNote(true)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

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

    class BindingInflater(private val activity: Activity) : () -> ActivityNoteEditBinding {

        /**
         * Same as MainActivity's inflater: the static inflate method is called through reflection,
         * and the root becomes the content view.
         */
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
     * On a successful save, builds an image box 500 px wide, with its height scaled to the bitmap,
     * and copies it to the clipboard as JSON behind the "[copybox][imagebox]" prefix. For example,
     * a 1000x600 bitmap gives a 300 tall box; on a 1080 wide text field it runs from 290 to 790.
     */
    class SaveCallback(
        private val activity: NoteEditActivity, private val bitmap : Bitmap) : ResultCallback {

        override fun onError(err: String) {
            val msg = activity.getString(R.string.save_fail_and_do_again)
            activity.showToast(msg)
        }

        override fun onSuccess(filePath: String) {
            activity.paintHelper?.hasChanges = true
            val ratio = bitmap.height.toFloat() / bitmap.width * 500
            val file = File(filePath)
            val imageBox = ImageBoxBean(file.name)
            imageBox.top = 0
            imageBox.bottom = ratio.toInt()

            imageBox.left = (activity.binding.hotEditText.width / 2 - 250)
            imageBox.right = (activity.binding.hotEditText.width / 2 + 250)

            var text = "[copybox][imagebox]" + Gson().toJson(imageBox)
            ClipboardUtil.copyToClipboard(activity, text)
        }
    }

    class ScrollTimerTask(private val activity: NoteEditActivity, private val offset: Int) : java.util.TimerTask(){
        override fun run() {
            // TimerTask runs on the timer's thread, so the scroll is posted to the root view to
            // run on the main thread.
            activity.binding.root.post(ScrollRunnable(activity, offset))
        }
    }

    class ScrollRunnable(private val activity: NoteEditActivity, private val offset: Int):
        Runnable {
        override fun run() {
            // Keeps the current zoom and horizontal pan and shifts the vertical pan by offset.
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
            // get() blocks until Glide has loaded the bitmap, so run has to be called off the main
            // thread.
            return Glide.with(activity).asBitmap().load(it).submit().get()
        }
    }

    class InsertImageBoxCoroutine(private val it: String, private val activity: NoteEditActivity){
        fun run(bitmap: Bitmap) {

            // Scales the bitmap to a 500 px wide box. For example, an 800x400 bitmap gives 250.
            val ratio = bitmap.height.toFloat() / bitmap.width * 500

            val file = File(it)
            val imageBox = ImageBoxBean(file.name)

                // The box starts 25 dp above the selected line's bottom and gets 25 dp of margin
                // on each side plus 20 dp more at the bottom. At density 1, with a line bottom of
                // 600 and ratio 250, it spans 575 to 870.
                imageBox.top = activity.binding.hotEditText.selecetLineBottom - AutoSizeUtils.dp2px(activity, 25F)
                imageBox.bottom = (imageBox.top + ratio).toInt() + AutoSizeUtils.dp2px(activity, 25F) + AutoSizeUtils.dp2px(activity, 20F).toInt()

                imageBox.left = (activity.binding.hotEditText.width / 2 - 250) - AutoSizeUtils.dp2px(activity, 25F).toInt()
                imageBox.right = (activity.binding.hotEditText.width / 2 + 250) + AutoSizeUtils.dp2px(activity, 25F).toInt()


            activity.addImageBox(imageBox)

            // The pending photo path is cleared once its box has been added.
            activity.photoFilePath = ""
        }
    }

    class FinishCallback (private val finishOnSuccess : Boolean, private val activity: NoteEditActivity) : ResultCallback2 {
        override fun onSuccess() {
            // The activity closes only when the save was asked to finish; otherwise success does
            // nothing.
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
            // Sends the implicit SAVE_THUMBNAIL action, which MainActivity registers for in
            // initData.
            val i = Intent("com.milevio.norberen.SAVE_THUMBNAIL")
            activity.sendBroadcast(i)
        }
    }
}
