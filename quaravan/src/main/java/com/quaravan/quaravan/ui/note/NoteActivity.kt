/*
 * onCreate reads the note id, fills a NoteView from NoteRepository, wires NoteMenuView as the
 * toolbar and observes four NoteViewModel LiveData. Page callbacks such as onDocumentChanged
 * trigger save, which fetches the Markdown asynchronously and writes it back. AI results from
 * menuResult and sendResult all pass through onWriteResult. onWriteResult sets writeState, which
 * write, hasWritingContent and onDismissInput share. runDelayed must run before an AI request,
 * because it stores the page selection that write sends. Tone and translate choices round-trip
 * through another activity: pendingMenu holds the entry until onActivityResult receives the
 * option.
 */
package com.quaravan.quaravan.ui.note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.quaravan.quaravan.bean.NoteMenuBean
import com.quaravan.quaravan.bean.NoteMenuEnum
import com.quaravan.quaravan.bean.NoteSecondaryMenuEnum
import com.quaravan.quaravan.bean.ToolbarItemStateResult
import com.quaravan.quaravan.bean.WriteResult
import com.quaravan.quaravan.databinding.ActivityNoteBinding
import com.quaravan.quaravan.ui.common.CameraActivity
import com.quaravan.quaravan.ui.main.NoteFileMoveActivity
import com.quaravan.quaravan.widget.ActivityClickListener
import com.quaravan.quaravan.widget.NoteMenuView
import com.quaravan.quaravan.widget.NoteView
import data.NoteRepository
import dialog.GradeDialog
import org.json.JSONObject
import utils.AssetCache
import utils.AssetFileHelper
import java.io.File

/**
 * The note editor (extras "id" and "isNewNote"): the note's Markdown is loaded into the editor page
 * and every change the page reports is read back and stored. The toolbar formats through the page;
 * its AI part sends the selection (or the last answer) to NoteViewModel and shows the streamed
 * answer, which then replaces the selection, goes after it or is copied. A recycled note opens
 * read-only with restore and delete.
 */
class NoteActivity : BaseNoteActivity(), NoteMenuView.MenuListener, View.OnClickListener {
    /**
     * Stays empty when the "id" extra is missing; every repository and asset call on this screen
     * is keyed by it.
     */
    var noteId: String = ""
    var isNewNote = false

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later use sees the
     * same views.
     */
    private val binding by lazy { ActivityNoteBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity through ViewModelProvider, so the view model and its running job
     * outlive a configuration change.
     */
    val viewModel by lazy { ViewModelProvider(this)[NoteViewModel::class.java] }

    /** 0: no answer, 1: an answer is being written, 2: an answer is there */
    private var writeState = 0
    /** the menu entry waiting for its tone or language */
    private var pendingMenu: NoteMenuBean? = null
    /** the page's selection when the AI input was opened */
    private var selectedText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        noteId = intent.getStringExtra("id") ?: ""
        isNewNote = intent.getBooleanExtra("isNewNote", false)
        // Points AssetCache at this note for the screen's lifetime; onDestroy resets it to null.
        AssetCache.update(noteId)

        noteView = NoteView(this)
        noteView.listener = this
        binding.noteViewContainer.addView(noteView)
        noteView.setContent(NoteRepository.instance.readContent(noteId))

        // findFile can return null; comparing with true treats a missing file as not recycled, so
        // the editor opens editable.
        val recycled = NoteRepository.instance.findFile(noteId)?.isRecycled() == true
        binding.layoutControl.visibility = if (recycled) View.VISIBLE else View.GONE
        binding.noteMenuView.visibility = if (recycled) View.GONE else View.VISIBLE
        if (recycled) noteView.setEditEnable(false)

        // The menu lists are companion-level and outlive this activity, so they are filled only
        // once; reopening a note sees a non-empty list and skips, which avoids duplicate entries.
        if (NoteMenuView.chatMenuItems.isEmpty()) {
            // the writing templates: offered with nothing selected, and under the selection's AI tab
            val writing = NoteMenuEnum.values().filter {
                // The range is inclusive and taken by ordinal, so it covers exactly the enum
                // constants declared from CONTINUE_WRITING through POETRY; reordering the enum
                // changes the menu.
                it.ordinal >= NoteMenuEnum.CONTINUE_WRITING.ordinal && it.ordinal <= NoteMenuEnum.POETRY.ordinal
            }.map { NoteMenuBean(it.id, it.title) }
            NoteMenuView.chatMenuItems.addAll(writing)
            NoteMenuView.extraMenuItems.addAll(writing)
        }
        binding.noteMenuView.listener = this
        binding.noteMenuView.refreshState()
        // the toolbar follows the focus: the note, the AI input or neither
        window.decorView.viewTreeObserver.addOnGlobalFocusChangeListener { _, _ ->
            binding.noteMenuView.refreshState()
        }
        // and the keyboard: the format toolbar rides on it, a tab chosen takes its place
        KeyboardUtils.registerSoftInputChangedListener(this) { binding.noteMenuView.refreshState() }

        // Each button gets its own wrapper, so each has its own 500 ms window; all of them forward
        // to onClick below.
        binding.ivBack.setOnClickListener(ActivityClickListener(this))
        binding.ivUndo.setOnClickListener(ActivityClickListener(this))
        binding.ivRedo.setOnClickListener(ActivityClickListener(this))
        binding.ivMore.setOnClickListener(ActivityClickListener(this))
        binding.layoutRestore.setOnClickListener(ActivityClickListener(this))
        binding.layoutDelete.setOnClickListener(ActivityClickListener(this))

        // Menu-driven and free-text requests report through the same status codes, so one handler
        // drives the toolbar for both.
        viewModel.menuResult.observe(this) { onWriteResult(it) }
        viewModel.sendResult.observe(this) { onWriteResult(it) }
        // A null path is ignored; a stored image path is inserted at the cursor by the page's
        // insertImage.
        viewModel.assetPathResult.observe(this) { path ->
            if (path != null) noteView.callJs("insertImage", JSONObject().put("src", path))
        }
        viewModel.gradeDialogResult.observe(this) { GradeDialog(this).show() }
    }

    /**
     * Status 0 starts an answer with empty text, 1 replaces the shown text with the partial
     * result, and 2 stores the final text and sets writeState to 2. Any other status resets to 0
     * and shows the error's message, or an empty toast when there is none. For example, the
     * sequence 0, 1 "He", 1 "Hello", 2 "Hello." ends with writeState 2 and "Hello." shown.
     */
    private fun onWriteResult(result: WriteResult) {
        val menu = binding.noteMenuView
        when (result.status) {
            0 -> {
                writeState = 1
                menu.writingContent = ""
                menu.setWriteState(1)
            }
            1 -> {
                menu.writingContent = result.result
                menu.setWriteState(1)
            }
            2 -> {
                writeState = 2
                menu.writingContent = result.result
                menu.setWriteState(2)
            }
            else -> {
                writeState = 0
                menu.setWriteState(0)
                showMessage(result.throwable?.message ?: "")
            }
        }
        // Runs for every status, so the toolbar's layout always matches the new write state.
        menu.refreshState()
    }

    private fun showMessage(text: String) {
        android.widget.Toast.makeText(this, text, android.widget.Toast.LENGTH_SHORT).show()
    }

    /** sends the answer so far when there is one, else the page's selection */
    private fun write(item: NoteMenuBean, secondary: NoteSecondaryMenuEnum?) {
        // A blank answer falls back to the selection. For example, with writeState 2 and the
        // answer "  Hi ", the request works on "Hi" and not on the original selection.
        if (writeState == 2 && binding.noteMenuView.writingContent.isNotBlank()) {
            viewModel.write(binding.noteMenuView.writingContent.trim(), item, secondary)
        } else {
            viewModel.write(selectedText, item, secondary)
        }
    }

    private fun save() {
        // getMarkdown answers through a callback, so the write happens only once the page returns
        // its text.
        noteView.getMarkdown { NoteRepository.instance.writeContent(noteId, it) }
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause stores the latest text when the user leaves, whether or not a change
        // callback has arrived.
        save()
    }

    fun finishActivity() {
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a result without an Intent leaves everything unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            REQUEST_SECONDARY -> {
                // Without a pending entry, the chosen option has nothing to apply to and is
                // dropped.
                val item = pendingMenu ?: return
                write(item, data.getSerializableExtra("returnData") as NoteSecondaryMenuEnum?)
            }
            REQUEST_CAMERA -> viewModel.copyAssets(noteId, data.getStringExtra("returnData"))
            REQUEST_ALBUM -> {
                val uri = data.data ?: return
                // the picked image is copied into the cache first: copyAssets takes a file path
                val file = File(cacheDir, "album_" + System.currentTimeMillis() + "." +
                    (contentResolver.getType(uri)?.substringAfter('/') ?: "jpg"))
                contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                // The stored path comes back through assetPathResult, which inserts the image into
                // the page.
                viewModel.copyAssets(noteId, file.absolutePath)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> finish()
            binding.ivUndo -> noteView.clickToolbarItem("undo")
            binding.ivRedo -> noteView.clickToolbarItem("redo")
            binding.ivMore -> showPopup()
            // Reverses the recycled layout that onCreate set up and re-enables editing without
            // leaving the screen.
            binding.layoutRestore -> {
                NoteRepository.instance.restore(noteId)
                binding.layoutControl.visibility = View.GONE
                binding.noteMenuView.visibility = View.VISIBLE
                noteView.setEditEnable(true)
            }
            binding.layoutDelete -> {
                // Unlike onDelete below, this erases the note for good, so it is only reachable
                // from the recycled layout.
                NoteRepository.instance.delete(noteId)
                finish()
            }
        }
    }

    // NotePopup.Listener

    /** the host's share sheet with the note's Markdown */
    override fun onShare() {
        noteView.getMarkdown {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, it)
            // A null chooser title leaves the system's default heading.
            startActivity(Intent.createChooser(send, null))
        }
    }

    override fun onMove() {
        NoteFileMoveActivity.launcher.start(this, noteId, REQUEST_MOVE)
    }

    /** to the recycle bin, as the home list's delete does */
    override fun onDelete() {
        // Closing right after recycling triggers onPause, so save still writes the last Markdown
        // to the recycled note.
        NoteRepository.instance.recycle(noteId)
        finish()
    }

    // NoteMenuView.MenuListener

    /** the toolbar states apply while the note itself is being edited */
    override fun isGenerating(): Boolean = noteView.hasFocus()

    /**
     * selectedContent is set by runDelayed, so this reflects the selection captured when the AI
     * input opened, or a finished answer.
     */
    override fun hasWritingContent(): Boolean = noteView.selectedContent || writeState == 2

    override fun onSend(content: String) {
        // The typed text is both the request and the custom menu entry's name.
        NoteViewModel.sendEditRequest(viewModel, content, NoteMenuBean(NoteMenuBean.CUSTOM, content))
    }

    override fun onSendReply(content: String) {
        // A reply goes through write, so it refines a finished answer when there is one, else the
        // captured selection.
        write(NoteMenuBean(NoteMenuBean.CUSTOM, content), null)
    }

    override fun onCancel() {
        // job is nullable; with no request running, nothing is cancelled.
        viewModel.job?.cancel()
    }

    override fun onTakePhoto() {
        startActivityForResult(Intent(this, CameraActivity::class.java), REQUEST_CAMERA)
    }

    override fun onPickAlbum() {
        startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_ALBUM)
    }

    override fun onFormatSelected(name: String) {
        noteView.clickToolbarItem(name)
    }

    override fun onMenuItemSelected(item: NoteMenuBean) {
        // Trimmed once here, so replace, insert and copy all use the same text without surrounding
        // whitespace.
        val answer = binding.noteMenuView.writingContent.trim()
        when (item.id) {
            NoteMenuBean.MODIFY_TONE -> {
                // pendingMenu keeps the entry so that onActivityResult's REQUEST_SECONDARY branch
                // can send it with the chosen option.
                pendingMenu = item
                NoteSecondaryMenuActivity.start(this, item.name, NoteSecondaryMenuActivity.toneMenuList)
            }
            NoteMenuBean.TRANSLATE -> {
                pendingMenu = item
                NoteSecondaryMenuActivity.start(this, item.name, NoteSecondaryMenuActivity.translateMenuList)
            }
            NoteMenuBean.REPLACE_SELECTED -> {
                noteView.callJs("replaceSelection", JSONObject().put("content", answer))
                onDismissInput()
            }
            NoteMenuBean.INSERT_IN_THE_BACK -> onWritingSubmit(answer)
            NoteMenuBean.COPY -> showShortToast(answer)
            // Finish and delete both just close the AI input and discard the answer.
            NoteMenuBean.FINISH, NoteMenuBean.DELETE -> onDismissInput()
            else -> write(item, null)
        }
    }

    override fun onWritingSubmit(content: String) {
        noteView.callJs("insertAfterSelection", JSONObject().put("content", content))
        onDismissInput()
    }

    /**
     * The request is cancelled first, so a late result does not follow the reset. State, input,
     * keyboard and focus are then cleared, and refreshState runs last so it sees the cleared
     * focus.
     */
    override fun onDismissInput() {
        viewModel.job?.cancel()
        writeState = 0
        binding.noteMenuView.setWriteState(0)
        binding.noteMenuView.resetInput()
        binding.noteMenuView.hideKeyboard()
        currentFocus?.clearFocus()
        binding.noteMenuView.refreshState()
    }

    override fun onStateChanged() {
        // Matches the page's bottom padding to the menu's current height, so the last lines are
        // not hidden behind it.
        noteView.setPaddingBottom(binding.noteMenuView.height)
    }

    /** runs the block once the page has told its selection, which the AI input then works on */
    override fun runDelayed(block: () -> Unit) {
        noteView.getSelectedContent {
            selectedText = it
            // The flag is set before the block runs, so hasWritingContent inside the block already
            // sees whether anything was selected.
            noteView.selectedContent = it.isNotEmpty()
            block()
        }
    }

    /** the keyboard is up (the toolbar shows collapsed over it) */
    override fun isToolbarActive(): Boolean = KeyboardUtils.isSoftInputVisible(this)

    // NoteView.NoteViewListener

    override fun onToolbarItemState(result: ToolbarItemStateResult) {
        binding.noteMenuView.updateToolbarItem(result)
    }

    override fun onEnableChanged() {
    }

    override fun onOrientationChanged() {
    }

    override fun onDocumentChanged() {
        save()
    }

    override fun isHandled(): Boolean = false

    override fun getAssetFile(path: String): File? {
        // "assets/a.png" resolves to a.png in this note's asset directory; a path without the
        // prefix is used as given.
        val name = path.removePrefix("assets/")
        return File(AssetFileHelper.getAssetDir(noteId), name)
    }

    override fun onFocusLost() {
        binding.noteMenuView.refreshState()
    }

    override fun onPaddingBottomChanged() {
    }

    override fun onContainerPaddingBottomChanged() {
    }

    override fun onDestroy() {
        super.onDestroy()
        AssetCache.update(null)
    }

    /**
     * The four codes are distinct, so onActivityResult can tell the returning screens apart.
     */
    companion object {
        const val REQUEST_SECONDARY = 1000
        const val REQUEST_CAMERA = 1001
        const val REQUEST_ALBUM = 1002
        const val REQUEST_MOVE = 1003
    }
}
