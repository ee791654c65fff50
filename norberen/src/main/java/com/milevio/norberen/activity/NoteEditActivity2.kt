/*
 * Edits one note as a vertical stack of fixed-size page views inside a zoomable layout, with text
 * boxes, pen tools, inserted images, audio recordings and a page thumbnail panel. A new note is
 * created on disk in initData with three pages and six pen tools. An existing note instead arrives
 * through LiveData observers on its cached config and its noteinfo.nh file. initViews must run
 * before initListeners, because the latter assigns listeners on the thumbnail adapter that
 * initViews creates. The current page is derived from the zoom layout's panY with a pitch of 1505
 * px per page, which is 1485 px of page plus a 20 px margin. Recordings are appended as
 * ChildRecord entries and played back as one concatenated timeline that the seek bar spans; the
 * note is written on back-button exit, on destroy and from the more menu, while the config is also
 * written on pause.
 */
package com.milevio.norberen.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.Layout
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import audio.AudioFileConfig
import audio.AudioRecordFunc

import box.BoxTouchListener
import box.BoxView

import app.callback.ItemClickListener
import app.callback.ResultCallback
import callback.KeyboardHeightObserver
import callback.OnSelectionChangedListener

import com.bumptech.glide.Glide
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.adapter.NotePageThumbnailAdapter
import com.milevio.norberen.bean.ChildRecord
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Page
import com.milevio.norberen.bean.PageConfig
import com.milevio.norberen.bean.ParagraphEnum
import com.milevio.norberen.bean.PenToolInfo
import com.milevio.norberen.bean.Record
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextSizeStyleEnum
import com.milevio.norberen.bean.TextStyle
import com.milevio.norberen.databinding.ActivityNoteEdit2Binding
import com.milevio.norberen.dialog.NoteShareDialog
import com.milevio.norberen.graphics.PenInfo
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteAlignmentSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import com.milevio.norberen.widget.NoteFrameLayout
import com.milevio.norberen.widget.NorbeRenEditText
import com.milevio.norberen.widget.ScreenshotView
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.otaliastudios.zoom.ZoomEngine

import app.dialog.UrlEditDialog
import app.dialog.NoteBackGroupSelectMenu
import app.dialog.NoteInsertDialog
import app.dialog.NoteMoreMenuDialog
import app.dialog.RecordManageDialog
import app.dialog.RecordSettingPopup
import app.dialog.UrlMenuDialog

import app.work.ViewUtils

import app.note.action.AddSuperUrlListener
import app.listener.NoteEditFocusListener3
import app.listener.MarkerPenDismissListener
import app.listener.NoteFrameColorListener
import app.listener.NoteConfigObserver2
import app.listener.NoteEditRefreshListener
import app.listener.NoteFocusChangeListener
import app.listener.NoteEditFocusListener2
import app.listener.NoteInfoObserver
import app.listener.NoteEditActivity2MenuListener
import app.listener.NoteEditMenuListener2
import app.listener.NoteUrlSpanListener
import app.listener.PenSelectDismissListener
import app.listener.RecordProgressListener
import app.listener.RecordDeleteListener
import app.listener.NoteRecordMenuListener
import app.listener.SearchEditorActionListener
import app.listener.SpanFormatListener
import app.listener.NoteEditAnimatorListener
import app.listener.ThumbnailLayoutCoroutine
import app.listener.ThumbnailListCoroutine

import app.depend.AppState
import app.depend.ConfigCache
import app.depend.DependHelper
import app.depend.ExoPlayHelper
import app.depend.UndoRedoManager

import me.jessyan.autosize.utils.AutoSizeUtils

import app.pen.dialog.MarkerPenDialog
import app.pen.dialog.PenSelectDialog

import spans.BlockSpan
import editor.EditorSpan
import spans.ParagraphCheckSpan
import spans.ParagraphDelSpan
import spans.ParagraphNumSpan

import app.note.action.EditToolsPanel
import app.note.action.KeyboardPadPanel

import link.UrlClickListener

import app.utils.CoroutineUtil
import app.utils.FileCacheUtil
import utils.KeyboardState
import app.utils.ScreenMetrics
import app.utils.LogUtil
import app.utils.launchIo
import app.utils.ZoomState

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Handles clicks for every toolbar and thumbnail-panel button itself. onClick picks the action by
 * comparing the clicked view against the binding's views.
 */
class NoteEditActivity2 : BaseActivity(), View.OnClickListener {

    companion object {
        const val UNUSED_FLAG: Int = 0
        const val placeholder: Int = UNUSED_FLAG

        // 把图片插入到当前显示的页面中央
        @JvmStatic
        fun insertImageIntoPage(activity: NoteEditActivity2, bitmap: Bitmap, filePath: String) {
            // 获取当前显示的页面索引，1505 为单页高度加间距
            val panY = activity.binding.zoomLayout.panY
            // Each page counts as 1505 units here. The next page becomes current once more than
            // pageScrollRatio of the current one has scrolled past. Example with ratio 0.6: panY
            // -2000 gives index 1 and remainder 495, below 891, so index stays 1. panY -2500
            // leaves remainder 995, so index becomes 2.
            val pageHeight = 1505f
            var index = abs(panY / pageHeight).toInt()
            if (abs(activity.binding.zoomLayout.panY) % pageHeight > 1485 * activity.pageScrollRatio && index < activity.pageViews.size) {
                index++
            }
            // Clamps the index to the last page. This matters when the layout has scrolled beyond
            // the last page, where the division alone yields an index of size or more.
            val safeIndex = if (index > activity.pageViews.size - 1) activity.pageViews.size - 1 else index
            val pageView = activity.pageViews[safeIndex]
            // The width is fixed at 500 and the height keeps the bitmap's aspect ratio. A 1000x800
            // bitmap gives 800 / 1000 * 500 = 400.
            val imageHeight = (bitmap.height.toFloat() / bitmap.width * 500).toInt()
            // Centres the image using integer halves. On a 1050x1485 page with an image height of
            // 400, x = 525 - 250 = 275 and y = 742 - 200 = 542.
            val imgX = (pageView.width / 2 - 250).toFloat()
            val imgY = (pageView.height / 2 - imageHeight / 2).toFloat()
            val fileName = File(filePath).name
            // Only the file name goes into ImagesInfo, not the path. The callers pass images that
            // were written under the note's filePath: the camera file, the copied pick and the
            // saved share capture.
            pageView.addImage(ImagesInfo(500, imageHeight, 0.0f, false, fileName, imgX, imgY, 1.0f, 1.0f))
        }
    }

    /**
     * Request codes shared between startActivityForResult, requestPermissions and the dispatch in
     * onActivityResult and onRequestPermissionsResult. REQUEST_PICK_IMAGE and REQUEST_CAMERA serve
     * in both roles.
     */
    val REQUEST_CAMERA: Int = 101
    val REQUEST_PICK_IMAGE: Int = 102
    val REQUEST_RECORD_AUDIO_PERMISSION: Int = 103
    val REQUEST_SAVE_SCREENSHOT_PERMISSION: Int = 104
    val REQUEST_CAMERA_ACTIVITY: Int = 105

    /**
     * Inflated lazily on first access, so any method that touches binding before initViews gets
     * the same instance that initViews then sets as the content view.
     */
    val binding: ActivityNoteEdit2Binding by lazy { ActivityNoteEdit2Binding.inflate(layoutInflater) }
    @JvmField var isEditorEnabled: Boolean = true
    /**
     * Current tool key, one of the strings this class assigns: TEXT_BOX, PEN, PENCIL, FLAT_PEN,
     * RUBBE or CUTTING. It is passed to every page by switchEditTool and written into the config
     * by saveNoteConfig.
     */
    @JvmField var editToolType: String = "TEXT_BOX"
    var isPublic: Boolean = false
    var parentUid: String = ""
    var filePath: String = ""
    /**
     * The literal string "null" marks a new note. initData replaces it with a freshly created
     * folder name when the intent has no note_id.
     */
    var noteId: String = "null"
    var statusBarHeight: Int = ScreenMetrics.LARGE_PADDING_SIZE
    lateinit var noteInfo2: NoteInfo2
    lateinit var noteConfig: NoteConfig
    lateinit var addSuperUrlDialog: UrlEditDialog
    lateinit var superURLDialog: UrlMenuDialog
    lateinit var penSelecetDialog: PenSelectDialog
    lateinit var markerPenSelectDialog: MarkerPenDialog
    lateinit var noteInsertDialog: NoteInsertDialog
    lateinit var noteMoreMenuDialog: NoteMoreMenuDialog
    lateinit var noteBackGroupSelectMenu: NoteBackGroupSelectMenu
    lateinit var noteShareDialog: NoteShareDialog
    lateinit var recordSettingDialog: RecordSettingPopup
    lateinit var recordManageDialog: RecordManageDialog
    var boxTouchListener: BoxTouchListener? = null
    var selectionChangeListener: OnSelectionChangedListener? = null
    var urlClickListener: UrlClickListener? = null
    var textBoxFocusListener: View.OnFocusChangeListener? = null
    /**
     * One NoteFrameLayout per page in display order, so index i holds page number i + 1. The
     * page-number math, the bookmark clicks and saveNote all rely on this.
     */
    @JvmField val pageViews: MutableList<NoteFrameLayout> = ArrayList()
    /**
     * Per-tool pen settings, looked up by type string through findPenInfo and replaced through
     * updatePenInfo. saveNoteConfig copies them into the config, and every page receives the list
     * with the tool.
     */
    @JvmField val penToolInfos: MutableList<PenToolInfo> = ArrayList()
    var screenshotBitmap: Bitmap? = null
    var pendingImagePath: String = ""
    /**
     * Fraction of the 1485 px page height that must scroll past before the next page counts as
     * current. Large screens use 0.7, so they wait longer than other screens at 0.6.
     */
    val pageScrollRatio: Double = if (NoteApplication.isLargeScreen()) 0.7 else 0.6
    var isThumbnailPanelShown: Boolean = false
    lateinit var notePageThumbnailAdapter: NotePageThumbnailAdapter
    /**
     * One map per page with the keys thumbnail, page_count and bookmark. Bookmark clicks update
     * these maps, and the bookmark tab filters them.
     */
    val thumbnailPages: MutableList<MutableMap<String, Any>> = ArrayList()
    /**
     * 1-based number of the page in view. The zoom listener writes it, and it picks the page drawn
     * for the saved thumbnail and the scroll target of the thumbnail list.
     */
    @JvmField var currentPageNumber: Int = 0
    var isRecording: Boolean = false
    var isPlayingRecord: Boolean = false
    /**
     * Volume readings buffered by the volume listener in startRecording before they are pushed to
     * voiceView.
     */
    val voiceSamples: MutableList<Int> = ArrayList()
    var recordTimer: Timer? = null
    var currentChildRecord: ChildRecord? = null
    /**
     * Elapsed recording time in milliseconds. The record timer adds 100 to it every 100 ms, and
     * stopRecording uses it when the WAV length reads short.
     */
    var recordDuration: Long = 0L
    @JvmField var audioPlayer: ExoPlayHelper? = null
    private var playerEventListener: Player.EventListener? = null
    @JvmField var playProgress: Long = 0L
    @JvmField var seekChildIndex: Int = -1
    val undoRedoHelper: UndoRedoManager = UndoRedoManager()
    var isSavedOnExit: Boolean = false
    /**
     * Holds the zoom last used in each orientation under the keys "1" and "2", plus the last panY
     * under "panY". onConfigurationChanged writes it and onConfigurationChanged2 reads it.
     */
    val zoomStateMap: MutableMap<String, Float> = LinkedHashMap()
    /**
     * True while the user is dragging the seek bar.
     */
    @JvmField var isSeeking: Boolean = false
    var bottomBarHelper: EditToolsPanel? = null
    var trueKeyboardHeight = 0
    var formatBarHelper: KeyboardPadPanel? = null
    /**
     * Stays true until one second after onResume; see onResume.
     */
    var isFirstLoad: Boolean = true

    /**
     * Does nothing unless a player exists and is playing. Otherwise it pauses and switches the
     * record area to the player layout with its idle icons; the caller, not this method, flips
     * isPlayingRecord.
     */
    fun pausePlayback() {
        val player = audioPlayer
        if (player != null && player.isPlaying()) {
            audioPlayer!!.pause()
            binding.llRecord.visibility = View.VISIBLE
            binding.llVoice.visibility = View.INVISIBLE
            binding.llPlayer.visibility = View.VISIBLE
            binding.btnRecord.setImageResource(2131165654)
            binding.ivPlay.setImageResource(2131165545)
        }
    }

    fun stopRecording() {
        // Returns early when no recording is running or no ChildRecord was started. saveNote and
        // releaseOnPause can therefore call it whether or not a recording exists.
        if (!AudioRecordFunc.getInstance().isRecording || currentChildRecord == null) {
            return
        }
        AudioRecordFunc.getInstance().stopRecord()
        // Cancelling the timer stops further increments of recordDuration before that value is
        // compared below.
        recordTimer?.cancel()
        recordTimer = null
        var duration = AudioRecordFunc.getWavLength(filePath + File.separator + currentChildRecord!!.path)
        var totalDuration = 0L
        // 录制时间过短时取到的时长可能不对，改用计时的时长
        if (duration <= 0L || duration < recordDuration) {
            Log.d(tag, "stopRecord: AudioRecordFunc.getWavLength\u83b7\u53d6\u5230\u7684\u65f6\u957f\u4e3a0 \u6216\u8005\u5c0f\u4e8erecordTime")
            duration = recordDuration
        }
        Log.d(tag, "stopRecord: duration = $duration")
        currentChildRecord!!.duration = duration
        var record = noteInfo2.record
        // The first recording creates the Record with replay off and a play rate of 1.0. Later
        // recordings are appended to its child list.
        if (record == null) {
            val childRecords: MutableList<ChildRecord> = ArrayList()
            childRecords.add(currentChildRecord!!)
            record = Record(childRecords, false, 1.0f)
            noteInfo2.record = record
        } else {
            record.child_records.add(currentChildRecord!!)
        }
        // Sums every child, including the one just added, so the label shows the length of all the
        // note's audio.
        for (child in record.child_records) {
            totalDuration += child.duration
        }
        // HH:mm:ss in GMT formats a millisecond count as elapsed time, so 65000 becomes 00:01:05.
        // Counts of 24 hours or more wrap around, because HH is the hour of the day.
        val format = SimpleDateFormat("HH:mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
        binding.tvDuration.text = format.format(Date(totalDuration))
        // Resets the seek bar to 0, so the next startPlayback begins at the first recording.
        binding.sbProgress.progress = 0
        binding.llRecord.visibility = View.VISIBLE
        binding.llVoice.visibility = View.INVISIBLE
        binding.llPlayer.visibility = View.VISIBLE
        binding.btnRecord.setImageResource(2131165654)
    }

    fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val fileDir = File(filePath)
        // Creates the note folder if it is missing, so the camera app has a place to write the
        // picture.
        if (!fileDir.exists()) {
            fileDir.mkdirs()
        }
        val imageFile = File(fileDir, "NORBEREN_IMG_" + System.currentTimeMillis() + ".jpeg")
        // Remembered for onActivityResult, which loads the picture from this path and clears it
        // afterwards.
        pendingImagePath = imageFile.absolutePath
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileCacheUtil.getFileUri(this, imageFile))
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun toggleThumbnailPanel(show: Boolean) {
        // Animates the panel offset between 0 and a dp value over 500 ms, in either direction;
        // NoteEditAnimatorListener applies each value. The value is 200 dp on large screens and
        // 184 dp otherwise. Hiding first dismisses the keyboard from the search field, and any
        // failure there is only printed.
        if (show) {
            binding.noteThumbnail.root.visibility = View.VISIBLE
        } else {
            val searchEdit: EditText = binding.noteThumbnail.etSearch
            try {
                val windowToken = searchEdit.windowToken
                val imm = searchEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Set before the animation starts, so onBackPressed treats the panel as shown or hidden
        // from the moment of the call.
        isThumbnailPanelShown = show
        val offset = AutoSizeUtils.dp2px(this, if (NoteApplication.isLargeScreen()) 200.0f else 184.0f)
        val startValue = if (!show) offset else 0
        val endValue = if (show) offset else 0
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.duration = 500L
        animator.addUpdateListener(NoteEditAnimatorListener(this, show, endValue))
        animator.start()
    }

    override fun initData() {
        // A missing is_public extra defaults to true, so such notes are stored in the public tree.
        isPublic = intent.getBooleanExtra("is_public", true)
        parentUid = intent.getStringExtra("parentUid") ?: ""
        noteId = intent.getStringExtra("note_id") ?: "null"
        // New note: allocates a folder, builds the default pen tools and three pages, registers
        // the note under its parent, and writes both files before any editing.
        if ("null" == noteId) {
            noteId = FileCacheUtil.createRandomDir()
            filePath = FileCacheUtil.getNorbeRenDir() + "/" + noteId
            // Default tools: PEN and PENCIL are thin and opaque in dark grey, FLAT_PEN is wider,
            // and BALL_PEN is black with the default width. The eraser and cutting tools keep the
            // PenInfo defaults, and each tool carries its own mode value.
            val penInfo = PenInfo()
            penInfo.alpha = 255
            penInfo.strokeWidth = 2
            penInfo.color = Color.parseColor("#333333")
            penInfo.mode = 0
            val pencilPenInfo = PenInfo()
            pencilPenInfo.alpha = 255
            pencilPenInfo.strokeWidth = 2
            pencilPenInfo.color = Color.parseColor("#333333")
            pencilPenInfo.mode = 5
            val flatPenInfo = PenInfo()
            flatPenInfo.alpha = 255
            flatPenInfo.strokeWidth = 6
            flatPenInfo.color = Color.parseColor("#333333")
            flatPenInfo.mode = 2
            val ballPenInfo = PenInfo()
            ballPenInfo.alpha = 255
            ballPenInfo.color = Color.parseColor("#000000")
            ballPenInfo.mode = 1
            val rubberPenInfo = PenInfo()
            rubberPenInfo.mode = 4
            val cuttingPenInfo = PenInfo()
            cuttingPenInfo.mode = 3
            penToolInfos.add(PenToolInfo(penInfo, "PEN"))
            penToolInfos.add(PenToolInfo(pencilPenInfo, "PENCIL"))
            penToolInfos.add(PenToolInfo(flatPenInfo, "FLAT_PEN"))
            penToolInfos.add(PenToolInfo(ballPenInfo, "BALL_PEN"))
            penToolInfos.add(PenToolInfo(rubberPenInfo, "RUBBE"))
            penToolInfos.add(PenToolInfo(cuttingPenInfo, "CUTTING"))
            val isStar = intent.getBooleanExtra("isStar", false)
            // noteInfo2 must exist before addNewPage runs, because addNewPage appends each Page to
            // noteInfo2.page.
            noteInfo2 = NoteInfo2(ArrayList(), null)
            // 新笔记默认创建三页
            for (i in 1..3) {
                addNewPage()
            }
            // The config starts with the TEXT_BOX tool, the pen list built above and the isPublic
            // flag.
            val info = Info(3, ArrayList(), "-1", true, isPublic, "TEXT_BOX", penToolInfos)
            noteConfig = ConfigCache.getInstance().createNoteConfig(noteId, getString(R.string.un_name_note), info, isStar, "2.0.0")
            // The note is registered under parentUid in the public or private tree that matches
            // isPublic, and its config is cached in the same tree. saveNoteConfig later replaces
            // the entry in that same tree.
            val depend = DependHelper.createDepend(noteId, true)
            if (isPublic) {
                DependHelper.getInstance().addPublicDepend(parentUid, depend)
                ConfigCache.getInstance().putPublic(noteId, noteConfig)
            } else {
                DependHelper.getInstance().addPrivateDepend(parentUid, depend)
                ConfigCache.getInstance().putPrivate(noteId, noteConfig)
            }
            // Both files and the dependency tree are written at once, so the note exists on disk
            // even if the user leaves without editing.
            FileCacheUtil.saveNoteInfo(filePath, noteInfo2)
            FileCacheUtil.saveNoteConfig(filePath, noteConfig)
            DependHelper.getInstance().saveNoteFileDepend()
            binding.etNoteTitle.setText(R.string.un_name_note)
            // A new note has no audio, so the record bar starts out gone.
            binding.llRecord.visibility = View.GONE
        } else {
            filePath = FileCacheUtil.getNorbeRenDir() + "/" + noteId
            // Existing note: a loading dialog is shown and the data arrives asynchronously through
            // two observers. One watches the cached config and one the noteinfo.nh file, and both
            // are tied to this activity's lifecycle.
            showLoadingDialog("")
            ConfigCache.getInstance().observeNote(noteId)!!.observe(this, NoteConfigObserver2(this))
            FileCacheUtil.readAsLiveData("$filePath/noteinfo.nh", NoteInfo2::class.java).observe(this, NoteInfoObserver(this))
        }
        // Published to the ZoomState singleton so other classes can reach the zoom layout.
        // onDestroy sets it back to null.
        ZoomState.getInstance().zoomLayout = binding.zoomLayout
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListeners() {
        // Reset on setup, so a keyboard state left over from an earlier screen does not carry into
        // this one.
        KeyboardState.isShowing = false
        val keyboardListener = NoteEditFocusListener3(this)
        KeyboardHeightObserver(this).listener = keyboardListener
        binding.refreshLayout.setOnLoadMoreListener(NoteEditRefreshListener(this))
        // Every pan or zoom recomputes the 1-based current page and the page label.
        binding.zoomLayout.engine.addListener(object : ZoomEngine.Listener {
            @SuppressLint("SetTextI18n")
            override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
                // 根据纵向偏移计算当前页码
                var pageCount = abs(binding.zoomLayout.panY / 1505f).toInt() + 1
                val remainder = (abs(binding.zoomLayout.panY) % 1505f).toDouble()
                if (remainder > 1485 * pageScrollRatio && pageCount < pageViews.size) {
                    pageCount++
                }
                // Clamps past the last page. With 3 pages and panY -4600, 4600 / 1505 gives 3, so
                // pageCount is 4; the remainder of 85 adds nothing, and the clamp brings pageCount
                // back to 3.
                if (pageCount > pageViews.size) {
                    pageCount = pageViews.size
                }
                currentPageNumber = pageCount
                binding.tvPageIndex.text = pageCount.toString() + "/" + pageViews.size
                // Hides the text-selection handles of the focused editor, which would no longer
                // line up with the text once the page has moved.
                val focus = window.decorView.findFocus()
                if (focus is NorbeRenEditText) {
                    focus.selectTextHelper.hideSelectView()
                }
            }

            override fun onIdle(engine: ZoomEngine) {
            }
        })
        // On touch down, copies the zoom layout's zoom and pan into ZoomState. It then stops the
        // zoom layout from intercepting, zooming and triggering load-more, so the drag goes to the
        // box; onTouchUp turns all three back on.
        boxTouchListener = object : BoxTouchListener {
            override fun onTouchDown(box: BoxView?, event: MotionEvent?) {
                ZoomState.getInstance().realZoom = binding.zoomLayout.realZoom
                ZoomState.getInstance().panX = binding.zoomLayout.panX
                ZoomState.getInstance().panY = binding.zoomLayout.panY
                ZoomState.getInstance().scaledPanX = binding.zoomLayout.scaledPanX
                ZoomState.getInstance().scaledPanY = binding.zoomLayout.scaledPanY
                binding.zoomLayout.setInterceptTouchEvent(false)
                binding.zoomLayout.setZoomEnabled(false)
                binding.refreshLayout.setEnableLoadMore(false)
            }

            override fun onTouchUp(box: BoxView?, event: MotionEvent?, action: Int) {
                binding.zoomLayout.setInterceptTouchEvent(true)
                binding.zoomLayout.setZoomEnabled(true)
                binding.refreshLayout.setEnableLoadMore(true)
            }

            override fun onTouchMove(box: BoxView?, event: MotionEvent?, moved: Boolean, action: Int) {
            }
        }
        // Each selection change in a page editor refreshes the format toolbar, then scrolls the
        // cursor above the bottom bar.
        selectionChangeListener = object : OnSelectionChangedListener {
            override fun onSelectionChanged(editText: NorbeRenEditText, selStart: Int, selEnd: Int) {
                updateFormatState(editText, selStart, selEnd)
                scrollToCursor(editText, selEnd)
            }
        }
        // Opens the link menu for the focused editor with the clicked URL and the span's start
        // offset, unless the menu is already showing. Clicks while focus is not on a page editor
        // do nothing. data is cast to String, so the span must supply a String.
        urlClickListener = object : UrlClickListener {
            override fun onUrlClick(view: View?, span: EditorSpan?, data: Any?) {
                val focus = window.decorView.findFocus()
                if (focus != null && focus is NorbeRenEditText) {
                    val spanStart = focus.editableText.getSpanStart(span)
                    val dialog = superURLDialog
                    val url = data as String
                    if (!dialog.isShowing) {
                        dialog.anchor = focus
                        dialog.binding.urlText.setText(url)
                        dialog.position = spanStart
                        dialog.show()
                    }
                    return
                }
            }
        }
        // All four outcomes hide the screenshot view and give touch and zoom handling back to the
        // zoom layout.
        binding.screenshotView.setOnScreenshotListener(object : ScreenshotView.ScreenshotListener {
            override fun onSave(bitmap: Bitmap) {
                // Kept in a field so saveScreenshot can still find the bitmap after a permission
                // request returns through onRequestPermissionsResult.
                screenshotBitmap = bitmap
                // If either storage permission is not granted (a result other than 0), both are
                // requested and saving waits for the result. Otherwise the bitmap is saved at
                // once.
                if ((ContextCompat.checkSelfPermission(this@NoteEditActivity2, "android.permission.READ_EXTERNAL_STORAGE") != 0)
                    or (ContextCompat.checkSelfPermission(this@NoteEditActivity2, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)
                ) {
                    ActivityCompat.requestPermissions(
                        this@NoteEditActivity2,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
                        REQUEST_SAVE_SCREENSHOT_PERMISSION
                    )
                } else {
                    saveScreenshot()
                }
                binding.screenshotView.visibility = View.GONE
                binding.zoomLayout.setInterceptTouchEvent(true)
                binding.zoomLayout.setZoomEnabled(true)
            }

            override fun onCancel() {
                binding.screenshotView.visibility = View.GONE
                binding.zoomLayout.setInterceptTouchEvent(true)
                binding.zoomLayout.setZoomEnabled(true)
            }

            override fun onShare(bitmap: Bitmap) {
                // Sharing saves the capture into the note folder, then inserts it into the page in
                // view. A failure only shows its message.
                val callback = object : ResultCallback {
                    override fun onFailure(errMsg: String?) {
                        if (errMsg != null) {
                            showToast(errMsg)
                        }
                    }

                    override fun onSuccess(filePath: String?) {
                        if (filePath != null) {
                            insertImageIntoPage(this@NoteEditActivity2, bitmap, filePath)
                        }
                    }
                }
                FileCacheUtil.saveImage(filePath, bitmap, callback)
                binding.screenshotView.visibility = View.GONE
                binding.zoomLayout.setInterceptTouchEvent(true)
                binding.zoomLayout.setZoomEnabled(true)
            }

            override fun onCaptureFailed() {
                binding.screenshotView.visibility = View.GONE
                binding.zoomLayout.setInterceptTouchEvent(true)
                binding.zoomLayout.setZoomEnabled(true)
            }
        })
        val adapter = notePageThumbnailAdapter
        // pageNum is 1-based, so page n maps to pageViews[n - 1]. The cached map with the same
        // page_count is updated too, so the bookmark tab sees the change.
        adapter.onBookmarkClickListener = object : NotePageThumbnailAdapter.OnBookmarkClickListener {
            override fun onBookmarkClick(pageNum: Int, isBookmark: Boolean) {
                pageViews[pageNum - 1].pageData.config.is_bookmark = isBookmark
                for (map in thumbnailPages) {
                    if (map["page_count"] == pageNum) {
                        map["bookmark"] = isBookmark
                    }
                }
            }
        }
        adapter.onItemClickListener = object : ItemClickListener {
            // data carries a page number, or -1 for the add-page item.
            override fun onItemClick(view: View, position: Int, data: Any?) {
                var pageNum = data as Int
                // -1 表示新增一页
                if (pageNum == -1) {
                    addNewPage()
                    val pageView = pageViews[pageViews.size - 1]
                    // Renders the new page into a page-sized bitmap for its thumbnail and appends
                    // it straight to the adapter's list.
                    val bitmap = Bitmap.createBitmap(1050, 1485, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.translate(0.0f, 0.0f)
                    pageView.draw(canvas)
                    val pageCount = pageView.pageData.config.page_count
                    val isBookmark = pageView.pageData.config.is_bookmark
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["thumbnail"] = bitmap
                    map["page_count"] = pageCount
                    map["bookmark"] = isBookmark
                    val thumbnailAdapter = notePageThumbnailAdapter
                    thumbnailAdapter.data.add(map)
                    thumbnailAdapter.notifyItemInserted(thumbnailAdapter.data.size - 1)
                    // After adding a page, the view jumps to the new last page.
                    pageNum = pageViews.size
                }
                // 每页高度 1485 加上 20 的间距
                val panY = -((pageNum - 1) * 1505).toFloat()
                LogUtil.logDebug(tag, "onItemClick: $pageNum    $panY")
                // Keeps the current zoom and moves to x 0. Page 3, for example, gives panY -3010.
                binding.zoomLayout.moveTo(binding.zoomLayout.zoom, 0.0f, panY, true)
            }
        }
        binding.noteThumbnail.etSearch.addTextChangedListener(object : TextWatcher {
            // Clearing the search text brings back the full page list, scrolled to the current
            // page. Any other text only reveals the clear button; the search itself runs from
            // SearchEditorActionListener.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null && editable.length == 0) {
                    binding.noteThumbnail.ivClear.visibility = View.INVISIBLE
                    binding.noteThumbnail.rvThumbnail.visibility = View.VISIBLE
                    binding.noteThumbnail.llSearchResult.visibility = View.GONE
                    notePageThumbnailAdapter.updatePages(thumbnailPages, currentPageNumber)
                    (binding.noteThumbnail.rvThumbnail.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(currentPageNumber - 1, 0)
                } else {
                    binding.noteThumbnail.ivClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.noteThumbnail.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While the user drags, the duration label shows the position under the thumb. The
            // player seeks only when the drag ends.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val format = SimpleDateFormat("HH:mm:ss")
                format.timeZone = TimeZone.getTimeZone("GMT+00:00")
                binding.tvDuration.text = format.format(Date(progress.toLong()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks only during playback. When playback is stopped, the next startPlayback
                // reads the bar position itself.
                if (isPlayingRecord && audioPlayer != null) {
                    val progress = binding.sbProgress.progress
                    val record = noteInfo2.record!!
                    var childProgress = 0L
                    var cumulativeDuration = 0L
                    var childIndex = 0
                    // 找到进度所在的那段录音及段内位置
                    for ((index, child) in record.child_records.withIndex()) {
                        val position = progress.toLong()
                        // The last child whose start is at or before the position wins. With
                        // children of 3000 and 5000 ms, position 4000 gives child 1 at 1000 ms; a
                        // position past the end stays on the last child with an offset beyond its
                        // length.
                        if (position >= cumulativeDuration) {
                            childIndex = index
                            childProgress = position - cumulativeDuration
                        }
                        cumulativeDuration += child.duration
                    }
                    playProgress = progress.toLong()
                    seekChildIndex = -1
                    val helper = audioPlayer!!
                    val player = helper.player
                    if (player != null) {
                        // seekPosition is set on the helper before the player seeks, the same
                        // order startPlayback uses.
                        helper.seekPosition = childProgress
                        player.seekTo(childIndex, childProgress)
                    }
                }
                isSeeking = false
            }
        })
        binding.btnBack.setOnClickListener(this)
        binding.btnPen.setOnClickListener(this)
        binding.btnRedo.setOnClickListener(this)
        binding.btnUndo.setOnClickListener(this)
        binding.btnEdit.setOnClickListener(this)
        binding.btnInsert.setOnClickListener(this)
        binding.btnRecord.setOnClickListener(this)
        binding.btnThumbnail.setOnClickListener(this)
        binding.btnMore.setOnClickListener(this)
        binding.rlPen1.setOnClickListener(this)
        binding.rlPen2.setOnClickListener(this)
        binding.rlRubber.setOnClickListener(this)
        binding.rlCutting.setOnClickListener(this)
        binding.btnPlay.setOnClickListener(this)
        binding.btnRecordSetting.setOnClickListener(this)
        binding.noteThumbnail.llAllPage.setOnClickListener(this)
        binding.noteThumbnail.llBookmark.setOnClickListener(this)
        binding.noteThumbnail.ivClose.setOnClickListener(this)
        binding.noteThumbnail.ivClear.setOnClickListener(this)
        // The undo and redo buttons are dimmed to half alpha whenever the history has nothing to
        // undo or redo.
        undoRedoHelper.listener = object : UndoRedoManager.OnHistoryChangeListener {
            override fun onHistoryChanged() {
                binding.btnUndo.alpha = if (undoRedoHelper.canUndo()) 1.0f else 0.5f
                binding.btnRedo.alpha = if (!undoRedoHelper.canRedo()) 0.5f else 1.0f
            }
        }
        // The title's focus closes the format bars; a text box's focus opens them.
        binding.etNoteTitle.onFocusChangeListener = NoteEditFocusListener2(this)
        textBoxFocusListener = NoteFocusChangeListener(this)
        // A new note's pages were added in initData, before these listeners existed.
        for (pageView in pageViews) {
            pageView.onBoxTouchEvent = boxTouchListener
            pageView.onNorberenSelectionChangeListener = selectionChangeListener
            pageView.onUrlClickListener = urlClickListener
            pageView.setOnTextBoxFocusChangeListener(textBoxFocusListener)
        }
    }

    override fun initViews() {
        // The binding is inflated lazily and nothing else sets it as the content view.
        setContentView(binding.root)
        // The first block makes the content draw under a transparent status bar. The second
        // assignment to systemUiVisibility replaces the first, so the flags left in place are
        // light status bar and layout fullscreen.
        val window = window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        val window1 = getWindow()
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window1.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        LogUtil.logDebug(tag, "initView: " + ScreenMetrics.LARGE_PADDING_SIZE)
        // Pushes the top bar down by ScreenMetrics.LARGE_PADDING_SIZE, and the thumbnail header by
        // that amount plus 10 dp.
        ViewUtils.setMargins(binding.llTopLayout, top = ScreenMetrics.LARGE_PADDING_SIZE)
        ViewUtils.setMargins(
            binding.noteThumbnail.thumbnailTopLayout,
            top = AutoSizeUtils.dp2px(this, 10.0f) + ScreenMetrics.LARGE_PADDING_SIZE
        )
        // On phones btnTool starts hidden; switchEditTool shows it for drawing tools.
        if (!NoteApplication.isLargeScreen()) {
            binding.btnTool.visibility = View.GONE
        }
        // The refresh layout is used only for load-more at the bottom; pull-to-refresh and bounce
        // are off.
        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableRefresh(false)
        // Created here because initListeners assigns its listeners, which is why initViews must
        // run first.
        notePageThumbnailAdapter = NotePageThumbnailAdapter()
        binding.noteThumbnail.rvThumbnail.adapter = notePageThumbnailAdapter
        binding.noteThumbnail.rvThumbnail.layoutManager = LinearLayoutManager(this)
        binding.sbProgress.progress = 0
        binding.btnRedo.alpha = 0.5f
        binding.btnUndo.alpha = 0.5f
        binding.zoomLayout.isFocusableInTouchMode = true
        // Exactly one format helper is created: KeyboardPadPanel on large screens, EditToolsPanel
        // otherwise. updateFormatState and showFormatBars check both for null.
        if (NoteApplication.isLargeScreen()) {
            formatBarHelper = KeyboardPadPanel(this)
        } else {
            bottomBarHelper = EditToolsPanel(this)
        }
        addSuperUrlDialog = UrlEditDialog(this)
        superURLDialog = UrlMenuDialog(this)
        penSelecetDialog = PenSelectDialog(this)
        markerPenSelectDialog = MarkerPenDialog(this)
        noteInsertDialog = NoteInsertDialog(this)
        noteMoreMenuDialog = NoteMoreMenuDialog(this)
        noteBackGroupSelectMenu = NoteBackGroupSelectMenu(this)
        // The share dialog receives the title text as it is at this moment.
        noteShareDialog = NoteShareDialog(this, noteId, binding.etNoteTitle.text.toString())
        recordSettingDialog = RecordSettingPopup(this)
        recordManageDialog = RecordManageDialog(this)
        // Each dialog is built once and reused, and most of them get a listener object that holds
        // this activity.
        addSuperUrlDialog.confirmListener = AddSuperUrlListener
        penSelecetDialog.setOnDismissListener(PenSelectDismissListener(this))
        markerPenSelectDialog.setOnDismissListener(MarkerPenDismissListener(this))
        noteInsertDialog.listener = NoteEditActivity2MenuListener(this)
        noteMoreMenuDialog.listener = NoteEditMenuListener2(this)
        noteBackGroupSelectMenu.listener = NoteFrameColorListener(this)
        superURLDialog.listener = NoteUrlSpanListener(this)
        recordSettingDialog.listener = NoteRecordMenuListener(this)
        recordManageDialog.itemClickListener = RecordDeleteListener(this)
    }

    override fun onConfigurationChanged2(configuration: Configuration?) {
        // Looks up the zoom last used in the new orientation. With none stored, the current zoom
        // is kept and reused for the pan move; a stored panY is applied in both cases.
        var storedZoom = zoomStateMap[configuration?.orientation.toString()]
        val storedPanY = zoomStateMap["panY"]
        if (storedZoom != null) {
            binding.zoomLayout.zoomTo(storedZoom, true)
        } else {
            storedZoom = binding.zoomLayout.zoom
        }
        if (storedPanY != null) {
            binding.zoomLayout.moveTo(storedZoom, binding.zoomLayout.panX, storedPanY, true)
        }
    }

    fun addPageView(page: Page) {
        // Builds one page: a rounded background in the page colour, a fixed size of 1050x1485 px
        // and a 20 px bottom margin. Together these give the 1505 px pitch that the page math
        // uses.
        val pageView = NoteFrameLayout(this)
        val bgColor = page.config.page_baground
        val shape = GradientDrawable()
        shape.setColor(bgColor)
        shape.cornerRadius = AutoSizeUtils.dp2px(this, 5.0f).toFloat()
        pageView.background = shape
        val layoutParams = ViewGroup.LayoutParams(1050, 1485)
        pageView.elevation = 5.0f
        binding.llPageContainer.addView(pageView, layoutParams)
        ViewUtils.setMargins(pageView, bottom = 20)
        // Appended right after the view is added to the container, so the pageViews index and the
        // child order stay the same.
        pageViews.add(pageView)
        pageView.notePath = filePath
        // All pages share the activity's single undo history.
        pageView.undoRedoHelper2 = undoRedoHelper
        // Listeners are read from the fields at call time; pages added before initListeners get
        // them there.
        pageView.onBoxTouchEvent = boxTouchListener
        pageView.onNorberenSelectionChangeListener = selectionChangeListener
        pageView.onUrlClickListener = urlClickListener
        pageView.setOnTextBoxFocusChangeListener(textBoxFocusListener)
        pageView.pageData = page
        // New pages take the current tool and pen settings.
        pageView.setEditTool(editToolType, penToolInfos)
    }

    fun setEditMode(enabled: Boolean) {
        // Edit mode shows the editing buttons and lets the title take focus. btnTool appears in
        // every case on large screens, but on phones only for drawing tools.
        if (enabled) {
            binding.btnUndo.visibility = View.VISIBLE
            binding.btnRedo.visibility = View.VISIBLE
            if (NoteApplication.isLargeScreen() || editToolType != "TEXT_BOX") {
                binding.btnTool.visibility = View.VISIBLE
            }
            binding.btnPen.visibility = View.VISIBLE
            binding.btnInsert.visibility = View.VISIBLE
            binding.etNoteTitle.isFocusable = true
            binding.etNoteTitle.isFocusableInTouchMode = true
            binding.etNoteTitle.requestFocus()
        } else {
            // Read-only mode hides the buttons as INVISIBLE, so they keep their space. It also
            // makes the title unfocusable and dismisses the keyboard.
            binding.btnUndo.visibility = View.INVISIBLE
            binding.btnRedo.visibility = View.INVISIBLE
            binding.btnTool.visibility = View.INVISIBLE
            binding.btnPen.visibility = View.INVISIBLE
            binding.btnInsert.visibility = View.INVISIBLE
            binding.etNoteTitle.isFocusable = false
            binding.etNoteTitle.isFocusableInTouchMode = false
            binding.etNoteTitle.requestFocus()
            val titleEdit: EditText = binding.etNoteTitle
            try {
                val windowToken = titleEdit.windowToken
                val imm = titleEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.btnEdit.setImageResource(if (enabled) 2131165653 else 2131165647)
        // In read-only mode the container becomes focusable and takes focus, which pulls focus off
        // the title and the page editors.
        binding.llPageContainer.isFocusable = !enabled
        binding.llPageContainer.requestFocus()
        // Zoom and page touch interception follow the mode, on every page.
        binding.zoomLayout.setZoomEnabled(enabled)
        for (pageView in pageViews) {
            pageView.setIsInterceptTouch(enabled)
        }
    }

    fun switchEditTool(editTarget: String) {
        // Shows the chosen tool in the toolbar and locks panning for every drawing tool, so
        // strokes are not taken as scrolls. It then passes the tool to every page.
        if (!NoteApplication.isLargeScreen()) {
            binding.btnTool.visibility = if (editTarget == "TEXT_BOX") View.GONE else View.VISIBLE
        }
        val textBoxIcon = 2131165667
        if (NoteApplication.isLargeScreen()) {
            binding.btnPen.setImageResource(if (editTarget != "TEXT_BOX") 2131165666 else textBoxIcon)
        } else {
            binding.btnPen.setImageResource(if (editTarget != "TEXT_BOX") 2131165505 else textBoxIcon)
        }
        // All four tool icons are reset to their idle images; the chosen one is highlighted in the
        // when below.
        binding.ivPen.setImageResource(2131165567)
        binding.ivMarker.setImageResource(2131165565)
        binding.ivRubber.setImageResource(2131165571)
        binding.ivCutting.setImageResource(2131165563)
        // PEN and PENCIL show their colour on cvPenColor, FLAT_PEN shows its colour on
        // cvMarkerColor, and the eraser and cutting tools show neither.
        when (editTarget) {
            "PENCIL" -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(false)
                binding.zoomLayout.engine.setVerticalPanEnabled(false)
                val pencilPenInfo = findPenInfo("PENCIL")
                binding.cvPenColor.visibility = View.VISIBLE
                binding.cvMarkerColor.visibility = View.INVISIBLE
                binding.cvPenColor.setCardBackgroundColor(pencilPenInfo!!.color)
                binding.ivPen.setImageResource(2131165570)
            }
            "FLAT_PEN" -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(false)
                binding.zoomLayout.engine.setVerticalPanEnabled(false)
                val flatPenInfo = findPenInfo("FLAT_PEN")
                binding.cvPenColor.visibility = View.INVISIBLE
                binding.cvMarkerColor.visibility = View.VISIBLE
                binding.cvMarkerColor.setCardBackgroundColor(flatPenInfo!!.color)
                binding.ivMarker.setImageResource(2131165566)
            }
            "PEN" -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(false)
                binding.zoomLayout.engine.setVerticalPanEnabled(false)
                val penInfo = findPenInfo("PEN")
                binding.cvPenColor.visibility = View.VISIBLE
                binding.cvMarkerColor.visibility = View.INVISIBLE
                binding.cvPenColor.setCardBackgroundColor(penInfo!!.color)
                binding.ivPen.setImageResource(2131165568)
            }
            "RUBBE" -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(false)
                binding.zoomLayout.engine.setVerticalPanEnabled(false)
                binding.cvPenColor.visibility = View.INVISIBLE
                binding.cvMarkerColor.visibility = View.INVISIBLE
                binding.ivRubber.setImageResource(2131165572)
            }
            "CUTTING" -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(false)
                binding.zoomLayout.engine.setVerticalPanEnabled(false)
                binding.cvPenColor.visibility = View.INVISIBLE
                binding.cvMarkerColor.visibility = View.INVISIBLE
                binding.ivCutting.setImageResource(2131165564)
            }
            else -> {
                binding.zoomLayout.engine.setHorizontalPanEnabled(true)
                binding.zoomLayout.engine.setVerticalPanEnabled(true)
                binding.cvPenColor.visibility = View.INVISIBLE
                binding.cvMarkerColor.visibility = View.INVISIBLE
            }
        }
        for (pageView in pageViews) {
            pageView.setEditTool(editTarget, penToolInfos)
        }
        // For drawing tools the keyboard is closed and focus moves to the zoom layout, so no
        // editor keeps input focus.
        if (editTarget != "TEXT_BOX") {
            val windowToken = binding.zoomLayout.windowToken
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.zoomLayout.isFocusable = true
            binding.zoomLayout.requestFocus()
        }
    }

    /**
     * 根据选中文字的样式更新工具栏状态
     * @param editor 当前的编辑器
     * @param selectStart 选择的开始索引
     * @param selectEnd 选择的结束索引
     */
    fun updateFormatState(editor: NorbeRenEditText, selectStart: Int, selectEnd: Int) {
        // The layout is needed for getLineStart below, so the method returns before the editor's
        // first layout pass.
        if (editor.layout == null) {
            return
        }
        val textStyle = TextStyle()
        textStyle.color = Color.BLACK
        var textAlignment = TextAlignEnum.LEFT
        // Reads the inline spans over the selection; where several spans of one kind overlap it,
        // the last one returned wins. The colour defaults to black and the alignment to left.
        val inlineSpans = editor.editableText.getSpans(selectStart, selectEnd, EditorSpan::class.java)
        for (span in inlineSpans) {
            if (span is NoteAbsoluteSizeSpan) {
                // Turns the stored span size back into a style size with integer steps. 42 gives
                // 28 and then 14; 78 gives 52 and then 26.
                textStyle.size = (span.size / 1.5).toInt() / 2
            } else if (span is NoteForegroundColorSpan) {
                textStyle.color = span.color
            } else if (span is NoteStrikethroughSpan) {
                textStyle.isStrike = true
            } else if (span is NoteUnderlineSpan) {
                textStyle.isUnderLine = true
            } else if (span is NoteStyleSpan) {
                // Only plain BOLD or ITALIC is matched, so a span holding BOLD_ITALIC sets neither
                // flag.
                val style = span.style
                if (style == Typeface.BOLD) {
                    textStyle.isBold = true
                }
                if (style == Typeface.ITALIC) {
                    textStyle.isItalic = true
                }
            } else if (span is NoteAlignmentSpan) {
                textAlignment = when (span.alignment) {
                    Layout.Alignment.ALIGN_NORMAL -> TextAlignEnum.LEFT
                    Layout.Alignment.ALIGN_CENTER -> TextAlignEnum.CENTER
                    Layout.Alignment.ALIGN_OPPOSITE -> TextAlignEnum.RIGHT
                    else -> textAlignment
                }
            }
        }
        // 光标所在段落的段落样式
        val blockSpans = editor.getSpansInRange(editor.layout.getLineStart(editor.selecetLine), selectEnd, BlockSpan::class.java)
        // Null means a plain paragraph. Otherwise the last check, delete or number span found
        // decides the type.
        var paragraphType: ParagraphEnum? = null
        for (blockSpan in blockSpans) {
            if (blockSpan is ParagraphCheckSpan) {
                paragraphType = ParagraphEnum.CHECK
            } else if (blockSpan is ParagraphDelSpan) {
                paragraphType = ParagraphEnum.DEL
            } else if (blockSpan is ParagraphNumSpan) {
                paragraphType = ParagraphEnum.NUM
            }
        }
        // Large-screen pad: resets the three paragraph icons and highlights the active one. It
        // then sets the alignment icon and the alignment popup.
        val pad = formatBarHelper
        if (pad != null) {
            pad.paragraphType = paragraphType
            pad.textAlign = textAlignment
            pad.binding.toolIcon9.setImageResource(2131165595)
            pad.binding.toolIcon2.setImageResource(2131165591)
            pad.binding.toolIcon3.setImageResource(2131165593)
            when (paragraphType) {
                ParagraphEnum.CHECK -> pad.binding.toolIcon2.setImageResource(2131165592)
                ParagraphEnum.DEL -> pad.binding.toolIcon3.setImageResource(2131165594)
                ParagraphEnum.NUM -> pad.binding.toolIcon9.setImageResource(2131165596)
                else -> {}
            }
            val alignIcon = when (textAlignment) {
                TextAlignEnum.RIGHT -> 2131165578
                TextAlignEnum.CENTER -> 2131165576
                else -> 2131165577
            }
            pad.binding.toolIcon12.setImageResource(alignIcon)
            pad.alignPopup.setAlign(textAlignment)
        }
        // A second pass over the same pad updates the style toggles, the colour swatch and the
        // size popup. Sizes outside the listed ones fall back to CONTENT_1.
        val pad1 = formatBarHelper
        if (pad1 != null) {
            pad1.textStyle = textStyle
            pad1.binding.toolIcon4.setImageResource(if (textStyle.isBold) 2131165581 else 2131165580)
            pad1.binding.toolIcon8.setImageResource(if (textStyle.isUnderLine) 2131165589 else 2131165588)
            pad1.binding.toolIcon5.setImageResource(if (textStyle.isItalic) 2131165583 else 2131165582)
            pad1.binding.toolIcon6.setImageResource(if (textStyle.isStrike) 2131165587 else 2131165586)
            pad1.binding.view.setBackgroundColor(textStyle.color)
            val styleEnum = when (textStyle.size) {
                12 -> TextSizeStyleEnum.CONTENT_2
                14 -> TextSizeStyleEnum.CONTENT_1
                18 -> TextSizeStyleEnum.TITLE_5
                20 -> TextSizeStyleEnum.TITLE_4
                22 -> TextSizeStyleEnum.TITLE_3
                24 -> TextSizeStyleEnum.TITLE_2
                26 -> TextSizeStyleEnum.TITLE_1
                else -> TextSizeStyleEnum.CONTENT_1
            }
            pad1.sizePopup.highlight(styleEnum)
        }
        // Phone bar: the alignment buttons are redrawn only when the alignment has changed, so
        // repeated selection events keep the current selection state.
        val bottomBar = bottomBarHelper
        if (bottomBar != null) {
            bottomBar.paragraphType = paragraphType
            bottomBar.binding.imageView11.setImageResource(2131165595)
            bottomBar.binding.imageView1.setImageResource(2131165591)
            bottomBar.binding.imageView2.setImageResource(2131165593)
            when (paragraphType) {
                ParagraphEnum.CHECK -> bottomBar.binding.imageView1.setImageResource(2131165592)
                ParagraphEnum.DEL -> bottomBar.binding.imageView2.setImageResource(2131165594)
                ParagraphEnum.NUM -> bottomBar.binding.imageView11.setImageResource(2131165596)
                else -> {}
            }
            if (bottomBar.textAlign != textAlignment) {
                bottomBar.textAlign = textAlignment
                bottomBar.binding.imageView16.isSelected = false
                bottomBar.binding.imageView15.isSelected = false
                bottomBar.binding.imageView14.isSelected = false
                bottomBar.binding.imageView17.isSelected = false
                when (textAlignment) {
                    TextAlignEnum.LEFT -> bottomBar.binding.imageView16.isSelected = true
                    TextAlignEnum.CENTER -> bottomBar.binding.imageView15.isSelected = true
                    TextAlignEnum.RIGHT -> bottomBar.binding.imageView17.isSelected = true
                    else -> bottomBar.binding.imageView14.isSelected = true
                }
            }
        }
        val bottomBar1 = bottomBarHelper
        if (bottomBar1 != null) {
            bottomBar1.textStyle = textStyle
            bottomBar1.binding.imageView5.setImageResource(if (textStyle.isBold) 2131165581 else 2131165580)
            bottomBar1.binding.imageView10.setImageResource(if (textStyle.isUnderLine) 2131165589 else 2131165588)
            bottomBar1.binding.imageView6.setImageResource(if (textStyle.isItalic) 2131165583 else 2131165582)
            bottomBar1.binding.imageView8.setImageResource(if (textStyle.isStrike) 2131165587 else 2131165586)
            // Colour picker: every ring card is reset to the default colour, then the card next to
            // the swatch matching the text colour takes that colour. A match on cardView12 raises
            // cardView11's elevation instead, and no match paints cardView13.
            bottomBar1.binding.cardView1.setCardBackgroundColor(ViewUtils.getColor(bottomBar1.activity, 2131034192))
            bottomBar1.binding.cardView3.setCardBackgroundColor(ViewUtils.getColor(bottomBar1.activity, 2131034192))
            bottomBar1.binding.cardView5.setCardBackgroundColor(ViewUtils.getColor(bottomBar1.activity, 2131034192))
            bottomBar1.binding.cardView7.setCardBackgroundColor(ViewUtils.getColor(bottomBar1.activity, 2131034192))
            bottomBar1.binding.cardView9.setCardBackgroundColor(ViewUtils.getColor(bottomBar1.activity, 2131034192))
            bottomBar1.binding.cardView11.cardElevation = 0.0f
            val color = textStyle.color
            if (color == bottomBar1.binding.cardView2.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView1.setCardBackgroundColor(color)
            } else if (color == bottomBar1.binding.cardView4.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView3.setCardBackgroundColor(color)
            } else if (color == bottomBar1.binding.cardView6.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView5.setCardBackgroundColor(color)
            } else if (color == bottomBar1.binding.cardView8.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView7.setCardBackgroundColor(color)
            } else if (color == bottomBar1.binding.cardView10.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView9.setCardBackgroundColor(color)
            } else if (color == bottomBar1.binding.cardView12.cardBackgroundColor.defaultColor) {
                bottomBar1.binding.cardView11.cardElevation = 1.0f
            } else {
                bottomBar1.binding.cardView13.setCardBackgroundColor(color)
            }
            bottomBar1.binding.textView3.isSelected = false
            bottomBar1.binding.textView4.isSelected = false
            bottomBar1.binding.textView5.isSelected = false
            bottomBar1.binding.textView6.isSelected = false
            bottomBar1.binding.textView7.isSelected = false
            bottomBar1.binding.textView1.isSelected = false
            bottomBar1.binding.textView2.isSelected = false
            // Title sizes 26 down to 18 are selected only when bold, and body sizes 14 and 12 only
            // when not bold. Every other combination selects textView1.
            val size = textStyle.size
            if (size == 26 && textStyle.isBold) {
                bottomBar1.binding.textView3.isSelected = true
            } else if (size == 24 && textStyle.isBold) {
                bottomBar1.binding.textView4.isSelected = true
            } else if (size == 22 && textStyle.isBold) {
                bottomBar1.binding.textView5.isSelected = true
            } else if (size == 20 && textStyle.isBold) {
                bottomBar1.binding.textView6.isSelected = true
            } else if (size == 18 && textStyle.isBold) {
                bottomBar1.binding.textView7.isSelected = true
            } else if (size == 14 && !textStyle.isBold) {
                bottomBar1.binding.textView1.isSelected = true
            } else if (size == 12 && !textStyle.isBold) {
                bottomBar1.binding.textView2.isSelected = true
            } else {
                bottomBar1.binding.textView1.isSelected = true
            }
        }
    }

    /**
     * Stops any recording, stops the player and cancels the helper's timer. onDestroy calls it as
     * well.
     */
    fun releaseOnPause() {
        if (AudioRecordFunc.getInstance().isRecording) {
            stopRecording()
        }
        val helper = audioPlayer
        if (helper != null) {
            helper.player.stop(false)
            val timer = helper.timer
            if (timer != null) {
                timer.cancel()
                helper.timer = null
            }
        }
        // Cleared even when no player exists, so the play button starts from the stopped state
        // next time.
        isPlayingRecord = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera result: Glide's blocking get() loads the saved file in doAsync's first block, and
        // the second block inserts the bitmap and clears the pending path. A cancelled capture or
        // an empty path does nothing.
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && pendingImagePath.length > 0) {
                CoroutineUtil.doAsync({
                    Glide.with(this).asBitmap().load(pendingImagePath).submit().get()
                }, {
                    insertImageIntoPage(this, it, pendingImagePath)
                    pendingImagePath = ""
                })
            }
        } else if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            // A pick result without a data URI ends here. Otherwise the image is copied into the
            // note folder, and the copy is loaded and inserted the same way as a camera picture.
            val uri: Uri = data.data ?: return
            val callback = object : ResultCallback {
                override fun onFailure(errMsg: String?) {
                    showToast(errMsg!!)
                }

                override fun onSuccess(filePath: String?) {
                    if (filePath != null && filePath.length != 0) {
                        CoroutineUtil.doAsync({
                            Glide.with(this@NoteEditActivity2).asBitmap().load(filePath).submit().get()
                        }, {
                            insertImageIntoPage(this@NoteEditActivity2, it, filePath)
                        })
                    }
                }
            }
            FileCacheUtil.copyImage(filePath, uri, callback)
        }
    }

    override fun onBackPressed() {
        // Back closes the thumbnail panel first when it is open, instead of leaving the screen.
        if (isThumbnailPanelShown) {
            toggleThumbnailPanel(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onClick(view: View) {
        // Matches the clicked view by equality against each binding view; views not listed fall
        // through with no action.
        when (view) {
            binding.btnBack -> {
                // An empty title blocks leaving. Otherwise the config and the note are saved, and
                // isSavedOnExit stops onPause and onDestroy from saving again.
                if (binding.etNoteTitle.text.length == 0) {
                    showToast(getString(R.string.title_can_not_empty))
                    return
                }
                isSavedOnExit = true
                saveNoteConfig()
                saveNote()
                finish()
            }
            binding.btnPen -> {
                // Toggles between text editing and the pen. Any drawing tool counts as not
                // TEXT_BOX, so a tap from it returns to TEXT_BOX.
                val tool = if (editToolType != "TEXT_BOX") "TEXT_BOX" else "PEN"
                editToolType = tool
                switchEditTool(tool)
            }
            binding.btnRedo -> {
                undoRedoHelper.redo()
            }
            binding.btnUndo -> {
                undoRedoHelper.undo()
            }
            binding.btnEdit -> {
                isEditorEnabled = !isEditorEnabled
                setEditMode(isEditorEnabled)
            }
            binding.btnInsert -> {
                // On large screens the insert dialog is placed at the button. Its 340 dp width is
                // centred on the button's left x, and it sits 10 dp below the button's top.
                if (NoteApplication.isLargeScreen()) {
                    val dialog = noteInsertDialog
                    val anchor: View = binding.btnInsert
                    val location = IntArray(2)
                    anchor.getLocationInWindow(location)
                    val anchorX = location[0]
                    val anchorY = location[1]
                    val dialogWindow = dialog.window!!
                    val attributes = dialogWindow.attributes
                    attributes.x = anchorX - AutoSizeUtils.dp2px(dialog.context, 340.0f) / 2
                    attributes.y = AutoSizeUtils.dp2px(dialog.context, 10.0f) + anchorY
                    dialog.window!!.attributes = attributes
                    dialog.show()
                } else {
                    noteInsertDialog.show()
                }
            }
            binding.btnRecord -> {
                // Recording is blocked while playback runs.
                if (isPlayingRecord) {
                    return
                }
                // All three permissions must be granted. The toggle runs before the call, so
                // startRecording runs when isRecording becomes true and stopRecording when it
                // becomes false; if any is missing, all three are requested and
                // onRequestPermissionsResult then starts recording.
                if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                    && ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                ) {
                    isRecording = !isRecording
                    if (!isRecording) {
                        stopRecording()
                    } else {
                        startRecording()
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            "android.permission.RECORD_AUDIO",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ),
                        REQUEST_RECORD_AUDIO_PERMISSION
                    )
                }
            }
            binding.btnThumbnail -> {
                // Opens the panel on the All pages tab with an empty search and builds the
                // thumbnails asynchronously. It also closes the keyboard if it is showing.
                binding.noteThumbnail.etSearch.setText("")
                toggleThumbnailPanel(true)
                binding.noteThumbnail.tvAllPage.setTextColor(ViewUtils.getColor(this, 2131034201))
                binding.noteThumbnail.tvBookmark.setTextColor(ViewUtils.getColor(this, 2131034169))
                binding.noteThumbnail.vAllPageLine.visibility = View.VISIBLE
                binding.noteThumbnail.vBookmarkLine.visibility = View.INVISIBLE
                CoroutineUtil.doAsync({ ThumbnailLayoutCoroutine(this).run() }, { ThumbnailListCoroutine(it, this).run() })
                if (KeyboardState.isShowing) {
                    val windowToken = binding.root.windowToken
                    try {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            binding.btnMore -> {
                // Saves the config and the note, then shows the note info with the title and the
                // summed text length of all pages.
                saveNoteConfig()
                saveNote()
                var wordsNum = 0
                for (pageView in pageViews) {
                    wordsNum += pageView.getAllTextLength()
                }
                noteMoreMenuDialog.showNoteInfo(binding.etNoteTitle.text.toString(), wordsNum)
            }
            binding.rlPen1 -> {
                // The first tap selects the pen. A tap while the pen is already active opens the
                // pen and pencil dialog; on large screens that dialog is 312 dp wide, centred on
                // the button's left x and placed 30 dp below its top.
                if (editToolType != "PEN") {
                    editToolType = "PEN"
                    switchEditTool("PEN")
                } else {
                    val pen = findPenInfo("PEN")
                    val pencil = findPenInfo("PENCIL")
                    if (pen != null && pencil != null) {
                        val toolType = editToolType
                        var type = "pen"
                        if (toolType != "PEN" && toolType == "PENCIL") {
                            type = "pencil"
                        }
                        if (NoteApplication.isLargeScreen()) {
                            val dialog = penSelecetDialog
                            val anchor: View = binding.rlPen1
                            val location = IntArray(2)
                            anchor.getLocationInWindow(location)
                            val anchorX = location[0]
                            val anchorY = location[1]
                            val dialogWindow = dialog.window!!
                            val attributes = dialogWindow.attributes
                            attributes.x = anchorX - AutoSizeUtils.dp2px(dialog.context, 312.0f) / 2
                            attributes.y = AutoSizeUtils.dp2px(dialog.context, 30.0f) + anchorY
                            dialog.window!!.attributes = attributes
                            dialog.show()
                        } else {
                            penSelecetDialog.show()
                        }
                        // The settings are pushed into the dialog after show(), then updateState
                        // refreshes its controls.
                        val dialog = penSelecetDialog
                        dialog.toolType = type
                        dialog.penInfo = pen
                        dialog.pencilInfo = pencil
                        dialog.updateState()
                    }
                }
            }
            binding.rlPen2 -> {
                // The same two-tap pattern applies to the flat pen, using the marker dialog.
                if (editToolType != "FLAT_PEN") {
                    editToolType = "FLAT_PEN"
                    switchEditTool("FLAT_PEN")
                } else {
                    val info = findPenInfo("FLAT_PEN")
                    if (info != null) {
                        if (NoteApplication.isLargeScreen()) {
                            val dialog = markerPenSelectDialog
                            val anchor: View = binding.rlPen2
                            val location = IntArray(2)
                            anchor.getLocationInWindow(location)
                            val anchorX = location[0]
                            val anchorY = location[1]
                            val dialogWindow = dialog.window!!
                            val attributes = dialogWindow.attributes
                            attributes.x = anchorX - AutoSizeUtils.dp2px(dialog.context, 312.0f) / 2
                            attributes.y = AutoSizeUtils.dp2px(dialog.context, 30.0f) + anchorY
                            dialog.window!!.attributes = attributes
                            dialog.show()
                        } else {
                            markerPenSelectDialog.show()
                        }
                        val dialog = markerPenSelectDialog
                        dialog.penInfo = info
                        val colorAdapter = dialog.textColorAdapter
                        colorAdapter.selectedColor = info.color
                        colorAdapter.notifyDataSetChanged()
                        // Marks the width option whose preset equals the current stroke width;
                        // when nothing matches, no option is selected.
                        val strokeWidth = dialog.penInfo!!.strokeWidth
                        dialog.binding.penOption1.isSelected = false
                        dialog.binding.penOption2.isSelected = false
                        dialog.binding.penOption3.isSelected = false
                        dialog.binding.penOption4.isSelected = false
                        dialog.binding.penOption5.isSelected = false
                        dialog.binding.penOption6.isSelected = false
                        val sizes = dialog.fontSizes
                        if (strokeWidth == sizes[0]) {
                            dialog.binding.penOption1.isSelected = true
                        } else if (strokeWidth == sizes[1]) {
                            dialog.binding.penOption2.isSelected = true
                        } else if (strokeWidth == sizes[2]) {
                            dialog.binding.penOption3.isSelected = true
                        } else if (strokeWidth == sizes[3]) {
                            dialog.binding.penOption4.isSelected = true
                        } else if (strokeWidth == sizes[4]) {
                            dialog.binding.penOption5.isSelected = true
                        } else if (strokeWidth == sizes[5]) {
                            dialog.binding.penOption6.isSelected = true
                        }
                        dialog.binding.penSeekBar.setColor(dialog.penInfo!!.color)
                        // 透明度 0-255 换算为百分比
                        val alphaPercent = info.alpha * 100 / 255
                        // Integer percent: an alpha of 128 gives 12800 / 255 = 50.
                        dialog.binding.penSeekBar.setBackgroundAlpha(alphaPercent)
                        dialog.binding.tvPenAlpha.text = "$alphaPercent%"
                    }
                }
            }
            binding.rlRubber -> {
                // The eraser and cutting tools are selected directly, with no settings dialog.
                editToolType = "RUBBE"
                switchEditTool("RUBBE")
            }
            binding.rlCutting -> {
                editToolType = "CUTTING"
                switchEditTool("CUTTING")
            }
            binding.btnPlay -> {
                // Pauses or starts playback, then flips isPlayingRecord whichever branch ran.
                if (isPlayingRecord) {
                    pausePlayback()
                } else {
                    startPlayback()
                }
                isPlayingRecord = !isPlayingRecord
            }
            binding.btnRecordSetting -> {
                // Available only once a recording exists. The popup shows the current rate and
                // replay flag and is placed 266 dp left of the button's x, just below the button.
                if (noteInfo2.record != null) {
                    recordSettingDialog.updateSpeedSelection(noteInfo2.record!!.play_rate)
                    val isReplay = noteInfo2.record!!.is_replay
                    recordSettingDialog.binding.settingSwitch.isChecked = isReplay
                    val location = IntArray(2)
                    binding.btnRecordSetting.getLocationInWindow(location)
                    val xOffset = location[0] - AutoSizeUtils.dp2px(this, 266.0f)
                    val yOffset = binding.btnRecordSetting.height + location[1]
                    recordSettingDialog.showAtLocation(binding.root, 0, xOffset, yOffset)
                }
            }
            binding.noteThumbnail.llAllPage -> {
                // All pages tab: brings back the full list and the search bar and scrolls to the
                // current page.
                binding.noteThumbnail.tvAllPage.setTextColor(ViewUtils.getColor(this, 2131034201))
                binding.noteThumbnail.tvBookmark.setTextColor(ViewUtils.getColor(this, 2131034169))
                binding.noteThumbnail.vAllPageLine.visibility = View.VISIBLE
                binding.noteThumbnail.vBookmarkLine.visibility = View.INVISIBLE
                binding.noteThumbnail.llSearchResult.visibility = View.GONE
                binding.noteThumbnail.rlSearch.visibility = View.VISIBLE
                notePageThumbnailAdapter.updatePages(thumbnailPages, currentPageNumber)
                (binding.noteThumbnail.rvThumbnail.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(currentPageNumber - 1, 0)
            }
            binding.noteThumbnail.llBookmark -> {
                // The bookmark tab hides search and lists only pages whose bookmark flag is true
                // in the cached maps.
                binding.noteThumbnail.tvAllPage.setTextColor(ViewUtils.getColor(this, 2131034169))
                binding.noteThumbnail.tvBookmark.setTextColor(ViewUtils.getColor(this, 2131034201))
                binding.noteThumbnail.vAllPageLine.visibility = View.INVISIBLE
                binding.noteThumbnail.vBookmarkLine.visibility = View.VISIBLE
                binding.noteThumbnail.llSearchResult.visibility = View.GONE
                binding.noteThumbnail.rlSearch.visibility = View.GONE
                val dataList = ArrayList<MutableMap<String, Any>>()
                for (page in thumbnailPages) {
                    if (page["bookmark"] as Boolean) {
                        dataList.add(page)
                    }
                }
                notePageThumbnailAdapter.updatePages(dataList, currentPageNumber, false)
            }
            binding.noteThumbnail.ivClear -> {
                binding.noteThumbnail.etSearch.setText("")
            }
            binding.noteThumbnail.ivClose -> {
                toggleThumbnailPanel(false)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Stores the zoom under the orientation being left. Switching to portrait stores it under
        // "2", the landscape value, and switching to landscape stores it under "1", so each key
        // holds the zoom last used in that orientation.
        val orientation = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 2 else 1
        zoomStateMap[orientation.toString()] = binding.zoomLayout.zoom
        // panY is shared by both orientations.
        zoomStateMap["panY"] = binding.zoomLayout.panY
    }

    override fun onDestroy() {
        // Saves the note unless the back button already did, then stops audio.
        if (!isSavedOnExit) {
            saveNote()
        }
        releaseOnPause()
        super.onDestroy()
        // Clears this activity's callback and zoom layout from the shared singletons.
        val textBoxInfo = AppState.getInstance().textBoxInfo
        if (textBoxInfo != null) {
            textBoxInfo.callback = null
        }
        ZoomState.getInstance().zoomLayout = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back with an empty title is consumed with a toast, so the screen stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.etNoteTitle.text.length == 0) {
                showToast(getString(R.string.title_can_not_empty))
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Only the config is saved on pause; the note content is saved on exit, on destroy and
        // from the more menu.
        if (!isSavedOnExit) {
            saveNoteConfig()
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 请求被取消时结果为空，按未授权处理
        var isGranted = grantResults.isNotEmpty()
        // Any single denial fails the whole request with a toast.
        for (result in grantResults) {
            if (result != 0) {
                isGranted = false
            }
        }
        if (!isGranted) {
            showToast(getString(R.string.permission_request_fail))
            return
        }
        // Each code resumes the action that asked for permission: image picking, camera,
        // screenshot saving, recording or the camera screen.
        if (requestCode == REQUEST_PICK_IMAGE) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        } else if (requestCode == REQUEST_CAMERA) {
            launchCamera()
        } else if (requestCode == REQUEST_SAVE_SCREENSHOT_PERMISSION) {
            saveScreenshot()
        } else if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            // isRecording is set here because the button's toggle was skipped while permission was
            // missing.
            isRecording = true
            startRecording()
        } else if (requestCode == REQUEST_CAMERA_ACTIVITY) {
            CameraActivity.launch(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // isFirstLoad turns false one second after resume; later resumes only set it false again.
        binding.root.postDelayed({ isFirstLoad = false }, 1000L)
    }

    override fun onStop() {
        super.onStop()
    }

    fun addNewPage() {
        // Page numbers are 1-based and follow the count of existing pages.
        val pageNumber = pageViews.size + 1
        // With zero or one existing page, the new page is white. From the third page on, it copies
        // the last page's background.
        val background = if (pageViews.size > 1) {
            pageViews[pageViews.size - 1].pageData.config.page_baground
        } else {
            Color.WHITE
        }
        // New pages start without a bookmark.
        val page = Page(PageConfig(background, pageNumber, false), null)
        // Added to noteInfo2 and then to the views, so both lists stay index-aligned.
        noteInfo2.page.add(page)
        addPageView(page)
    }

    /**
     * 光标被底部工具栏遮挡时上移页面
     * @param text 正在输入的编辑框
     * @param selection 光标位置
     */
    fun scrollToCursor(text: NorbeRenEditText, selection: Int) {
        // Acts only for the focused editor, and only once it has a layout.
        if (text.layout != null) {
            val focus = window.decorView.findFocus()
            if (focus is NorbeRenEditText && focus == text) {
                val location = IntArray(2)
                text.getLocationOnScreen(location)
                val line = text.layout.getLineForOffset(selection)
                text.layout.getLineTop(line)
                ZoomState.getInstance().getScale()
                // The line bottom and the scroll offset are scaled by the current zoom, so they
                // compare with the screen coordinates from getLocationOnScreen.
                val lineBottom = ZoomState.scale(text.layout.getLineBottom(line))
                val scrollY = ZoomState.scale(text.scrollY)
                val top = location[1] + lineBottom - scrollY
                val barHeight = AutoSizeUtils.dp2px(this, if (NoteApplication.isLargeScreen()) 50.0f else 36.0f)
                // The lowest allowed cursor y is the screen height minus the status bar height
                // minus the format bar height. The bar is 50 dp on large screens and 36 dp
                // otherwise.
                val maxBottom = (ScreenMetrics.LARGE_HEIGHT_SIZE - statusBarHeight - barHeight).toFloat()
                // Pans up by exactly the overshoot: a cursor at 2000 against a limit of 1900
                // lowers panY by 100.
                if (top >= maxBottom) {
                    binding.zoomLayout.moveTo(binding.zoomLayout.zoom, 0.0f, binding.zoomLayout.panY - (top - maxBottom), true)
                }
            }
        }
    }

    /**
     * Returns the pen info of the first entry with the given type, or null when none matches.
     */
    fun findPenInfo(penType: String): PenInfo? {
        for (pen in penToolInfos) {
            if (pen.type == penType) {
                return pen.pen_info
            }
        }
        return null
    }

    fun startPlayback() {
        // The player helper is created on first use and kept for later plays.
        if (audioPlayer == null) {
            audioPlayer = ExoPlayHelper(this)
        }
        if (audioPlayer!!.isPlaying()) {
            return
        }
        // Without any recording there is nothing to play.
        val record = noteInfo2.record ?: return
        binding.llRecord.visibility = View.VISIBLE
        binding.llVoice.visibility = View.INVISIBLE
        binding.llPlayer.visibility = View.VISIBLE
        binding.btnRecord.setImageResource(2131165652)
        binding.ivPlay.setImageResource(2131165544)
        val helper = audioPlayer!!
        // Replay on loops the whole concatenated list.
        if (record.is_replay) {
            helper.player.repeatMode = Player.REPEAT_MODE_ALL
        } else {
            helper.player.repeatMode = Player.REPEAT_MODE_OFF
        }
        // 根据进度条位置找到起始的那段录音及段内位置，同时累计总时长
        val progress = binding.sbProgress.progress.toLong()
        var childProgress = 0L
        // Held in a LongRef so RecordProgressListener gets the same object, which holds the final
        // total once the loop has finished.
        val totalDuration = Ref.LongRef()
        val mediaFiles = ArrayList<String>()
        var childIndex = 0
        for ((index, child) in record.child_records.withIndex()) {
            val cumulative = totalDuration.element
            if (progress >= cumulative) {
                childProgress = progress - cumulative
                childIndex = index
            }
            totalDuration.element = child.duration + cumulative
            mediaFiles.add(filePath + File.separator + child.path)
        }
        // The seek bar spans the total of all child durations in milliseconds. Children of 3000
        // and 5000 ms give a max of 8000.
        binding.sbProgress.max = totalDuration.element.toInt()
        val sourceHelper = audioPlayer!!
        val context = sourceHelper.context
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "norberen"))
        // Each recording file becomes one window of a single concatenated source, so window
        // indices match child_records indices for seekTo.
        val mediaSource = ConcatenatingMediaSource()
        for (i in mediaFiles.indices) {
            val source = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mediaFiles[i]))
            mediaSource.addMediaSource(i, source)
        }
        sourceHelper.player.prepare(mediaSource)
        val player = audioPlayer!!.player
        if (player != null) {
            // The pitch stays 1.0, so only the speed follows play_rate.
            player.setPlaybackParameters(PlaybackParameters(record.play_rate!!, 1.0f))
        }
        val seekHelper = audioPlayer!!
        val seekPlayer = seekHelper.player
        if (seekPlayer != null) {
            seekHelper.seekPosition = childProgress
            seekPlayer.seekTo(childIndex, childProgress)
        }
        // The progress state is reset to the starting position before playback begins.
        playProgress = progress
        seekChildIndex = -1
        audioPlayer!!.progressListener = RecordProgressListener(this, totalDuration)
        // At the end of the list the UI returns to stopped at position 0. With replay looping the
        // whole list, this end state is not reached.
        val eventListener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    isPlayingRecord = false
                    binding.sbProgress.progress = 0
                    binding.btnRecord.setImageResource(2131165654)
                    binding.ivPlay.setImageResource(2131165545)
                }
            }
        }
        val listenerPlayer = audioPlayer!!.player
        if (listenerPlayer != null) {
            // The previous listener is removed before the new one is added, so repeated starts on
            // the same player keep a single listener.
            playerEventListener?.let { listenerPlayer.removeListener(it) }
            listenerPlayer.addListener(eventListener)
            playerEventListener = eventListener
        }
        audioPlayer!!.play()
    }

    fun saveNote() {
        // An active recording is finished first, so its ChildRecord is part of what gets written.
        if (AudioRecordFunc.getInstance().isRecording) {
            stopRecording()
            isRecording = false
        }
        // Rebuilds the page list from the views, which hold the edited page data, in display
        // order.
        noteInfo2.page.clear()
        val pageDataList = ArrayList<Page>()
        for (pageView in pageViews) {
            pageDataList.add(pageView.pageData)
        }
        noteInfo2.page.addAll(pageDataList)
        // Stores the current page number with the note.
        noteInfo2.last_page_count = currentPageNumber
        FileCacheUtil.saveNoteInfo(filePath, noteInfo2)
        // 用当前页生成缩略图
        val thumbnail = Bitmap.createBitmap(1050, 1485, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(thumbnail)
        canvas.translate(0.0f, 0.0f)
        // Drawing happens on the calling thread; only the file work runs inside launchIo.
        pageViews[currentPageNumber - 1].draw(canvas)
        launchIo({
            // The previous thumbnail is kept as the spare copy. The old spare is deleted, the
            // current file is renamed to spare, and a new one is written at quality 100.
            val currentFile = File("$filePath/thumbnail_path.jpeg")
            val spareFile = File("$filePath/spare_thumbnail_path.jpeg")
            spareFile.delete()
            currentFile.renameTo(spareFile)
            FileCacheUtil.saveBitmap("$filePath/thumbnail_path.jpeg", thumbnail, 100)
        }, {
            // On success a broadcast announces the saved thumbnail with the parent and note ids; a
            // failure is only logged.
            val intent = Intent("com.milevio.norberen.SAVE_THUMBNAIL")
            intent.putExtra("parentUid", parentUid)
            intent.putExtra("childId", noteId)
            intent.putExtra("isSuccess", true)
            sendBroadcast(intent)
        }, {
            LogUtil.logDebug(tag, "saveNote: save thumbnail failed")
        })
        // The dependency tree is written on every save.
        DependHelper.getInstance().saveNoteFileDepend()
    }

    fun saveNoteConfig() {
        // Copies the title, update time, tool, edit mode and pen tools into the config. It then
        // replaces the config in the cache tree matching isPublic, marks the note in its folder
        // and writes the file.
        noteConfig.name = binding.etNoteTitle.text.toString()
        noteConfig.update_time = System.currentTimeMillis()
        noteConfig.info.editToolType = editToolType
        noteConfig.info.is_editor = isEditorEnabled
        // List equality compares entries, so the copy is skipped when the config already holds
        // equal pen tools.
        if (noteConfig.info.pen_tool_infos != penToolInfos) {
            noteConfig.info.pen_tool_infos.clear()
            noteConfig.info.pen_tool_infos.addAll(penToolInfos)
        }
        if (isPublic) {
            ConfigCache.getInstance().replacePublic(noteId, noteConfig)
        } else {
            ConfigCache.getInstance().replacePrivate(noteId, noteConfig)
        }
        val type = if (!isPublic) "private" else "public"
        ConfigCache.getInstance().touchFolder(type, noteId)
        FileCacheUtil.saveNoteConfig(filePath, noteConfig)
    }

    fun saveScreenshot() {
        // Writes the kept screenshot bitmap to the album and reports the result with a toast. When
        // there is no bitmap, the user is asked to try again.
        val bitmap = screenshotBitmap
        if (bitmap == null) {
            showToast(getString(R.string.save_fail_and_do_again))
            return
        }
        val resultCallback = object : ResultCallback {
            override fun onFailure(errMsg: String) {
                showToast(getString(2131624400) + errMsg)
            }

            override fun onSuccess(filePath: String) {
                showToast(getString(R.string.save_screen_success))
            }
        }
        FileCacheUtil.saveToAlbum(this, bitmap, resultCallback)
    }

    fun updatePenInfo(type: String, penInfo: PenInfo) {
        // Replaces the pen info of the first entry with the given type; an unknown type changes
        // nothing.
        for (pen in penToolInfos) {
            if (pen.type == type) {
                pen.pen_info = penInfo
                break
            }
        }
    }

    fun showFormatBars() {
        // Shows the phone bar or the large-screen pad, adding its view to the root only on first
        // use.
        val bottomBar = bottomBarHelper
        if (bottomBar != null) {
            if (!bottomBar.isAdded) {
                val root: ViewGroup = binding.rootView
                val height = statusBarHeight
                val rect = Rect()
                bottomBar.activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(bottomBar.activity, 36.0f) + height
                )
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Pins the bar to the bottom of the visible window frame with a top margin. Its
                // height adds statusBarHeight to the 36 dp bar, and that extra part extends below
                // the bottom of the frame.
                layoutParams.topMargin = rect.bottom - AutoSizeUtils.dp2px(bottomBar.activity, 36.0f)
                root.addView(bottomBar.binding.root, layoutParams)
                bottomBar.binding.linearLayout1.visibility = View.GONE
                bottomBar.binding.linearLayout2.visibility = View.GONE
                bottomBar.binding.linearLayout3.visibility = View.GONE
                // isAdded prevents the view from being added twice; the format listener is
                // attached only on this first pass.
                bottomBar.isAdded = true
                bottomBarHelper!!.listener = SpanFormatListener(this)
            }
            val panel = bottomBarHelper!!
            panel.binding.root.visibility = View.VISIBLE
            panel.panelVisible = true
            // Each show puts the bar back in text mode, with its sub-panels collapsed and three
            // toggle icons reset.
            panel.isTextMode = true
            panel.binding.linearLayout3.visibility = View.GONE
            panel.binding.linearLayout2.visibility = View.GONE
            panel.binding.linearLayout1.visibility = View.GONE
            panel.binding.imageView9.setImageResource(2131165501)
            panel.binding.imageView3.setImageResource(2131165573)
            panel.binding.imageView7.setImageResource(2131165584)
        }
        val pad = formatBarHelper
        if (pad != null) {
            if (!pad.isAdded) {
                val root: ViewGroup = binding.rootView
                val rect = Rect()
                pad.activity.window.decorView.getWindowVisibleDisplayFrame(rect)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(pad.activity, 50.0f)
                )
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                layoutParams.topMargin = rect.bottom - AutoSizeUtils.dp2px(pad.activity, 50.0f)
                root.addView(pad.binding.root, layoutParams)
                pad.binding.root.postDelayed({ pad.binding.root.requestLayout() }, 2000L)
                pad.isAdded = true
                val padPanel = formatBarHelper!!
                val formatListener = SpanFormatListener(this)
                padPanel.listener = formatListener
                // The pad and its size popup share one SpanFormatListener.
                padPanel.sizePopup.listener = formatListener
            }
            val padPanel = formatBarHelper!!
            padPanel.binding.root.visibility = View.VISIBLE
            padPanel.panelVisible = true
        }
    }

    fun startRecording() {
        // A second start while already recording is ignored.
        if (AudioRecordFunc.getInstance().isRecording) {
            return
        }
        recordDuration = 0L
        binding.llRecord.visibility = View.VISIBLE
        binding.llVoice.visibility = View.VISIBLE
        binding.llPlayer.visibility = View.INVISIBLE
        binding.btnRecord.setImageResource(2131165657)
        // 文件名用时间戳生成
        val fileName = "NoteAudio_" + System.currentTimeMillis() + ".wav"
        val startTime = System.currentTimeMillis()
        // The title is a string resource followed by the count of existing recordings: 0 for the
        // first, then 1 once one is stored.
        val title = if (noteInfo2.record == null) {
            getString(2131624372) + "0"
        } else {
            getString(2131624372) + noteInfo2.record!!.child_records.size
        }
        val recordPath = filePath + File.separator + fileName
        // The duration starts at 0 and is set later by stopRecording.
        currentChildRecord = ChildRecord(startTime, 0L, title, fileName)
        val externalFilesDir = getExternalFilesDir("note")
        // AudioFileConfig.rootPath is set to the app's external note folder, while the WAV itself
        // goes to recordPath inside the note folder.
        AudioFileConfig.rootPath = externalFilesDir!!.absolutePath
        // 1000 表示录音已成功开始
        if (AudioRecordFunc.getInstance().startRecord(recordPath) == 1000) {
            AudioRecordFunc.getInstance().volumeListener = object : AudioRecordFunc.OnVolumeListener {
                override fun onVolume(volume: Int) {
                    // Each reading is added twice until six samples exist, which takes three
                    // readings. The next reading sends the six to voiceView and clears the list
                    // without being stored itself, so the view updates on every fourth callback.
                    if (voiceSamples.size < 6) {
                        voiceSamples.add(volume)
                        voiceSamples.add(volume)
                    } else {
                        binding.voiceView.setVoice(voiceSamples)
                        voiceSamples.clear()
                    }
                }
            }
            binding.tvRecordTime.text = "00:00:00"
            // A non-daemon timer ticks every 100 ms after a first delay of 100 ms. Each tick moves
            // to the main thread to add 100 ms and refresh the label, so recordDuration is changed
            // only there.
            val timer = Timer("record", false)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    CoroutineUtil.launchMain {
                        recordDuration += 100
                        val format = SimpleDateFormat("HH:mm:ss")
                        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
                        binding.tvRecordTime.text = format.format(Date(recordDuration))
                    }
                }
            }, 100L, 100L)
            recordTimer = timer
        } else {
            // A failed start undoes the caller's toggle, so the next tap tries again.
            isRecording = false
        }
    }
}
