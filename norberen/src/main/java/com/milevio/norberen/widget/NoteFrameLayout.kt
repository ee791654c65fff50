/*
 * Hosts one note page: text boxes, images and file boxes are child views, and freehand paths are
 * drawn over them in onDrawForeground. The pageData setter builds the children and paths from a
 * Page. The getter writes the current state back into that same Page object, so page must be set
 * before the getter is read. Touches take one of two branches. The graffiti branch draws,
 * lasso-selects and drags, or erases paths, depending on the mode of the active pen tool. The box
 * branch shows paste menus and creates a text box on double tap. Three lists mirror the children,
 * and undoRedoHelper2 receives add, move and delete history unless recordUndo is off.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.milevio.norberen.R
import com.milevio.norberen.bean.FilesInfo
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.Page
import com.milevio.norberen.bean.PageData
import com.milevio.norberen.bean.PenToolInfo
import com.milevio.norberen.bean.SpanInfo2
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextBoxConfig
import com.milevio.norberen.bean.TextBoxInfo
import com.milevio.norberen.bean.URLSpanInfo
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.graphics.PenInfo
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteAlignmentSpan
import com.milevio.norberen.span.NoteBackgroundColorSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import com.google.gson.internal.LinkedTreeMap
import spans.ParagraphCheckSpan
import spans.ParagraphDelSpan
import spans.ParagraphIndentSpan
import spans.ParagraphNumSpan
import link.UrlClickListener
import app.utils.ClipboardUtil
import app.utils.ScreenMetrics
import app.utils.ZoomState
import app.note.action.BoxOperateClickListener
import app.note.action.FileBoxItemClickListener
import app.note.action.NoteFrameFocusListener
import app.note.action.PasteBoxClickListener
import app.note.action.PathMenuClickListener
import app.note.action.PathPasteClickListener
import box.BoxTouchListener
import java.io.File
import me.jessyan.autosize.utils.AutoSizeUtils
import app.dialog.DeleteTipsDialog
import app.dialog.OperateMenuPopup
import app.depend.AppState
import app.depend.UndoRedoManager
import listener.DoubleClickListener
import app.callback.ItemClickListener
import callback.OnSelectionChangedListener

class NoteFrameLayout : FrameLayout {
    /**
     * These two fields drive the double-tap check in onTouchEvent. tapCount rises on each
     * ACTION_DOWN and is reset to 0 or 1 on ACTION_UP. lastTapTime holds the
     * System.currentTimeMillis value of the release that opened the current pair.
     */
    private var lastTapTime: Long = 0L
    private var tapCount = 0
    /**
     * Copied into each text box at the moment addTextBox creates it, so boxes that already exist
     * keep whatever listener they were given then.
     */
    private var textBoxFocusListener: OnFocusChangeListener? = null// 为 NoteTextBoxLayout 设置焦点变化监听
    /**
     * These listeners are handed to children only when addImage, addTextBox or the pageData setter
     * creates them, so they must be assigned before a page is loaded to reach its boxes.
     */
    var onNorberenSelectionChangeListener: OnSelectionChangedListener? = null
    var onBoxTouchEvent: BoxTouchListener? = null
    var onUrlClickListener: UrlClickListener? = null
    var operateItemClickListener: ItemClickListener? = null
    var fileBoxRemovedListener: ItemClickListener? = null
    /**
     * Counts ACTION_MOVE events in the current erase gesture; paths are removed only once it
     * reaches 5. Setting it to -999 keeps it far below that threshold until the next ACTION_DOWN
     * sets it back to 0.
     */
    private var eraseCounter = 0
    /**
     * When false, onTouchEvent returns false and onInterceptTouchEvent no longer grabs graffiti
     * touches. setIsInterceptTouch copies the same value into every child box.
     */
    private var interceptTouch = true

    /**
     * Runs from both constructors after the property initializers, so paint and the lists already
     * exist here. The lateinit popups used by setEditTool, clearSelection, onTouchEvent and
     * onDetachedFromWindow are created here.
     */
    fun initView() {
        // ViewGroups skip their own draw pass by default; clearing the flag lets onDrawForeground
        // paint the paths, lasso and eraser trail over the children.
        setWillNotDraw(false)
        // The frame starts non-focusable but focusable in touch mode; onTouchEvent makes it
        // focusable on a release in the box branch before calling requestFocus.
        isFocusable = false
        isFocusableInTouchMode = true
        // This paint is used only for the eraser trail: round-capped 50 px strokes at alpha 130 of
        // 255, drawn while eraserPath is not null.
        paint.color = -0x1
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 50f
        paint.isAntiAlias = true
        paint.alpha = 130 // 设置透明度（0-255）
        paint.strokeCap = Paint.Cap.ROUND
        pathCutCopyPopup = OperateMenuPopup(context)
        pathPastePopup = OperateMenuPopup(context)
        // The cut/copy menu gets four entries, the last being the delete string; clicks go to
        // PathMenuClickListener with this layout.
        pathCutCopyPopup.setItems(
            listOf(
                context.getString(2131624034),
                context.getString(2131624054),
                context.getString(2131624035),
                context.getString(R.string.delete)
            ), PathMenuClickListener(this)
        )
        // The paste menu gets a paste entry and a cancel entry, handled by PathPasteClickListener;
        // onTouchEvent shows it at the raw touch point.
        pathPastePopup.setItems(
            listOf(
                context.getString(R.string.past),
                context.getString(R.string.cancel)
            ), PathPasteClickListener(this)
        )
        // pasteBoxPopup gets its single item later in onTouchEvent, depending on whether an image
        // or a text box is pending. pasteBoxListener is forced with !! there, so it must stay
        // non-null.
        pasteBoxPopup = OperateMenuPopup(context)
        pasteBoxListener = PasteBoxClickListener(this)
        operateItemClickListener = BoxOperateClickListener(this)
        // Focus changes of the frame itself go to NoteFrameFocusListener, which gets this layout.
        onFocusChangeListener = NoteFrameFocusListener(this)
        // File boxes report removal through this listener. Only type 1 acts: it removes the view
        // and drops it from fileBoxLayouts, because removeView does not touch that list. Other
        // types are ignored.
        fileBoxRemovedListener = object : ItemClickListener {
            override fun onItemClick(view: View, type: Int, obj: Any?) {
                if (type == 1) {
                    removeView(view)
                    fileBoxLayouts.remove(view)
                }
            }
        }
    }

    /**
     * The Page last passed to the pageData setter. The pageData getter mutates this same object
     * and returns it.
     */
    var page: Page? = null
    /**
     * The three lists hold the children of each kind in insertion order. removeView,
     * removeAllViews and fileBoxRemovedListener keep them in step with the view tree.
     */
    @JvmField
    val textBoxLayouts: MutableList<NoteTextBoxLayout> = mutableListOf()
    val imageLayouts: MutableList<NoteImageLayout> = mutableListOf()
    private val fileBoxLayouts: MutableList<NoteFileBoxLayout> = mutableListOf()
    /**
     * When false, addImage and addTextBox push no add_box history. The pageData setter turns it
     * off while loading a page and back on at the end.
     */
    var recordUndo: Boolean = true
    var undoRedoHelper2: UndoRedoManager? = null
    lateinit var pasteBoxPopup: OperateMenuPopup
    var pasteBoxListener: ItemClickListener? = null

    /**
     * Stores the flag and pushes it to every text, image and file box now in the lists; boxes
     * added later do not receive it from here.
     */
    fun setIsInterceptTouch(interceptTouch: Boolean) {
        this.interceptTouch = interceptTouch
        for (noteTextBoxLayout in textBoxLayouts) {
            noteTextBoxLayout.setIsInterceptTouch(interceptTouch)
        }
        for (noteImageLayout in imageLayouts) {
            noteImageLayout.setIsInterceptTouch(interceptTouch)
        }
        for (noteFileBoxLayout in fileBoxLayouts) {
            noteFileBoxLayout.setIsInterceptTouch(interceptTouch)
        }
    }


    /**
     * Directory prefix joined with File.separator to each stored image and file path, e.g.
     * "/notes/a" and "img/1.png" give "/notes/a/img/1.png". It must be set before addImage or the
     * pageData setter run.
     */
    var notePath = ""

    /**
     * 为之后添加的文本框设置焦点变化监听器
     */
    fun setOnTextBoxFocusChangeListener(listener: OnFocusChangeListener?) {
        textBoxFocusListener = listener
    }

    /**
     * 根据 ImagesInfo 添加图片框
     */
    fun addImage(imagesInfo: ImagesInfo) {
        // A double click on the image adds a text box at the reported point, but only while mode
        // is "TEXT_BOX"; in any other tool mode it does nothing.
        val layout = NoteImageLayout(context)
        layout.onDoubleClickListener = object : DoubleClickListener {
            override fun onDoubleClick(x: Float, y: Float) {
                if (mode == "TEXT_BOX") {
                    addTextBoxAt(x, y)
                }
            }
        }
        // Listeners and undoRedoHelper2 are read from the frame now, so later changes to those
        // fields do not reach this image box.
        layout.onBoxTouchEvent = onBoxTouchEvent
        layout.undoRedoHelper2 = undoRedoHelper2
        layout.onOperateItemClickListener = operateItemClickListener
        layout.imagesInfo = imagesInfo
        layout.translationX = imagesInfo.translationX
        layout.translationY = imagesInfo.translationY
        layout.scaleX = imagesInfo.scaleX
        layout.scaleY = imagesInfo.scaleY
        layout.rotation = imagesInfo.angle

        // 根据 is_lock 设置菜单为解锁项
        if (layout.imagesInfo != null && layout.imagesInfo!!.is_lock) {
            // A locked image gets a menu with only the unlock entry; popupItemListener must be
            // non-null or the !! throws.
            layout.noteEditOperatePopup.setItems(
                listOf(layout.context.getString(R.string.unsolock)),
                layout.popupItemListener!!
            )
        }
        val width = imagesInfo.width
        val height = imagesInfo.height
        // The stored width and height become the layout size and are also passed to
        // adjustTranslation after translation, scale and rotation have been applied.
        layout.layoutParams = ViewGroup.LayoutParams(width, height)
        layout.adjustTranslation(imagesInfo.width, imagesInfo.height)
        // The image is loaded asynchronously by Glide from notePath plus the stored relative path,
        // so the box can be added before its bitmap appears.
        val requestBuilder =
            Glide.with(layout.imageView).load("$notePath${File.separator}${imagesInfo.path}")
        requestBuilder.into(layout.imageView)
        // The view goes into the tree and the list before the history entry is pushed, so the undo
        // manager receives a box that is already attached.
        addView(layout)
        imageLayouts.add(layout)
        if (recordUndo) {
            // 通知 UndoRedoManager 新建 Box 操作
            undoRedoHelper2?.pushViewHistory("add_box", this, layout)
        }
    }

    /**
     * 在指定位置添加默认大小的文本框，超出右侧或底部边界时向内收回
     */
    fun addTextBoxAt(x: Float, y: Float) {
        // The default size is 178 by 126 dp, converted to pixels for the current screen. The box
        // is pulled back inside a 20 dp margin on the right and bottom edges.
        val defaultTextBoxWidth =
            AutoSizeUtils.dp2px(context, 178f) // Box 的默认宽度
        val defaultTextBoxHeight =
            AutoSizeUtils.dp2px(context, 126f) // Box 的默认高度
        // Example: the frame is 1000 px wide, the box is 534 px and the margin is 60 px. At x =
        // 500, 500 + 534 = 1034 >= 940, so finalX = 1000 - 60 - 534 = 406. At x = 200 the sum is
        // 734, so x stays 200. Left and top edges are not clamped.
        val finalX =
            if (x + defaultTextBoxWidth >= width - AutoSizeUtils.dp2px(
                    context,
                    20f
                )
            )
                (width - AutoSizeUtils.dp2px(
                    context,
                    20f
                ) - defaultTextBoxWidth).toFloat()
            else x
        // Same rule for the vertical axis, using the frame height and the default box height.
        val finalY = if (y + defaultTextBoxHeight >= height - AutoSizeUtils.dp2px(
                context,
                20f
            )
        )
            (height - AutoSizeUtils.dp2px(
                context,
                20f
            ) - defaultTextBoxHeight).toFloat()
        else y
        val textBoxConfig = TextBoxConfig(
            defaultTextBoxWidth,
            defaultTextBoxHeight,
            0f,
            false,
            finalX,
            finalY,
            1f,
            1f
        )
        // A null text_info makes addTextBox fill the new box with its default one-character text.
        val newTextBoxInfo = TextBoxInfo(textBoxConfig, null)
        addTextBox(newTextBoxInfo)
    }


    /**
     * Creates a NoteTextBoxLayout from stored data. It wires the listeners, applies lock state and
     * transform, rebuilds the styled text from the saved spans, then adds the box and records
     * history. Listeners are copied from the frame at this moment.
     */
    fun addTextBox(textBoxInfo: TextBoxInfo) {

        val textBoxLayout = NoteTextBoxLayout(context)
        // 为 NoteTextBoxLayout 设置焦点变化监听
        textBoxLayout.setOnTextBoxFocusChangeListener(textBoxFocusListener)

        // 为 NoteTextBoxLayout 设置选择改变监听器
        textBoxLayout.setOnTextSelectionChangeListener(onNorberenSelectionChangeListener)

        // URL Span点击事件
        textBoxLayout.setOnUrlClickListener(onUrlClickListener)

        // 为 NoteTextBoxLayout 设置事件监听器，例如拖拽、缩放和旋转
        textBoxLayout.onBoxTouchEvent = onBoxTouchEvent

        textBoxLayout.undoRedoHelper2 = undoRedoHelper2
        textBoxLayout.onOperateItemClickListener = operateItemClickListener

        // textBoxInfo is assigned before the lock check and the transform below, which both read
        // it back through textBoxLayout.textBoxInfo.
        textBoxLayout.textBoxInfo = textBoxInfo

        textBoxLayout.setWillNotDraw(true)

        val textBox = textBoxLayout.textBoxInfo

        // 根据 config 的 is_lock 加锁
        if (textBox?.config?.is_lock == true) {
            // A locked box shows only the unlock entry, and its editText is locked; operateAdapter
            // must be non-null for the !!.
            textBoxLayout.noteEditOperatePopup.setItems(
                listOf(textBoxLayout.context.getString(R.string.unsolock)),
                textBoxLayout.operateAdapter!!
            )
            textBoxLayout.editText.setLock(true)
        }

        textBoxLayout.editText.isFocusable = false
        textBoxLayout.editText.requestFocus()

        // 设置 TextBoxLayout 的位置、缩放和旋转角度
        val config = textBoxLayout.textBoxInfo!!.config
        // Position, scale and rotation come from the config. clampTranslation is given the config
        // size before the layout params are set.
        textBoxLayout.translationX = config.translationX
        textBoxLayout.translationY = config.translationY
        textBoxLayout.scaleX = config.scaleX
        textBoxLayout.scaleY = config.scaleY
        textBoxLayout.rotation = config.angle

        textBoxLayout.clampTranslation(config.width, config.height)
        val width = config.width
        val height = config.height
        textBoxLayout.setLayoutParams(FrameLayout.LayoutParams(width, height))

        // 设置文本期间不记录撤销历史
        UndoRedoManager.isApplying = true
        // The flag is raised for the whole span rebuild and setText and lowered before addView, so
        // the add_box entry pushed at the end is made with it cleared.
        val textInfo = textBoxLayout.textBoxInfo!!.text_info

        if (textInfo == null) {
            // With no stored text, the box holds one zero-width character. It carries a size-28
            // span and a #333333 colour span, both INCLUSIVE_INCLUSIVE, so text typed at either
            // edge inherits them.
            val spannableString = SpannableStringBuilder("\u200B")
            // 设置默认字体大小为28
            spannableString.setSpan(NoteAbsoluteSizeSpan(28), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // 默认文字颜色
            val blackColor = Color.parseColor("#333333")
            spannableString.setSpan(NoteForegroundColorSpan(blackColor), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            textBoxLayout.editText.setText(spannableString)
        } else {
            val text = textInfo.note_text
            val spans = textInfo.spans

            // Empty stored text is also replaced by the zero-width character so offsets 0..1
            // exist. Every stored start and end must still fit the text length, or setSpan throws.
            val spannableStr = SpannableStringBuilder(text.ifEmpty { "\u200B" })
            // 遍历 spans 并重新应用格式
            spans.forEach { spanInfo: SpanInfo2 ->
                val start = spanInfo.star
                // The stored start, end and flags are reused as they are, so each span comes back
                // at the same offsets and with the same inclusive or exclusive behaviour it was
                // saved with.
                val end = spanInfo.end
                val flags = spanInfo.flags
                val spanType = spanInfo.type
                val value = spanInfo.any
                // 数值参数可能被 Gson 解析为 Double
                val intValue = if (value is Int) {
                    value
                } else if (value is Double) {
                    value.toInt()
                } else {
                    0
                }
                var span: Any?
                span = when (spanType) {
                    "size" -> {
                        NoteAbsoluteSizeSpan(intValue)
                    }

                    "color" -> {
                        NoteForegroundColorSpan(intValue)
                    }

                    "bold", "italic" -> {
                        // Both "bold" and "italic" become NoteStyleSpan; the stored number alone
                        // tells them apart.
                        NoteStyleSpan(intValue)
                    }

                    "highlight" -> {
                        NoteBackgroundColorSpan(intValue)
                    }

                    "underline" -> {
                        NoteUnderlineSpan()
                    }

                    "strikethrough" -> {
                        NoteStrikethroughSpan()
                    }

                    "paragraph_num" -> {
                        ParagraphNumSpan(intValue)
                    }

                    "paragraph_check" -> {
                        // The stored value must be a Boolean here; any other type makes the cast
                        // throw.
                        ParagraphCheckSpan(textBoxLayout.context, value as Boolean)
                    }

                    "paragraph_indent" -> {
                        // The stored value is ignored; every restored indent uses
                        // ParagraphIndentSpan(0, 1).
                        ParagraphIndentSpan(0, 1)
                    }

                    "paragraph_del" -> {
                        ParagraphDelSpan()
                    }

                    "paragraph_alignment" -> {
                        // The raw stored value is compared with each TextAlignEnum value. Anything
                        // that matches none of them, including null, falls back to ALIGN_NORMAL.
                        val alignment: Layout.Alignment = when (value) {
                            TextAlignEnum.LEFT.value -> {
                                Layout.Alignment.ALIGN_NORMAL
                            }

                            TextAlignEnum.RIGHT.value -> {
                                Layout.Alignment.ALIGN_OPPOSITE
                            }

                            TextAlignEnum.CENTER.value -> {
                                Layout.Alignment.ALIGN_CENTER
                            }

                            else -> {
                                Layout.Alignment.ALIGN_NORMAL
                                // 处理其他未知的对齐类型
                            }
                        }
                        NoteAlignmentSpan(alignment)
                    }

                    "super_url" -> {
                        val url: String
                        val content: String
                        // The value is a URLSpanInfo when it was set in memory. After a Gson round
                        // trip it is a LinkedTreeMap, which must hold both "url" and "content" or
                        // the !! throws.
                        if (value is URLSpanInfo) {
                            val superUrl = value
                            url = superUrl.url
                            content = superUrl.content
                        } else {
                            // 从 JSON 反序列化得到的是 LinkedTreeMap
                            val map = value as LinkedTreeMap<String, String>
                            url = map["url"]!!
                            content = map["content"]!!
                        }
                        // NoteURLSpan receives start and start plus the content length, while the
                        // span itself is attached below at the stored start and end.
                        NoteURLSpan(
                            url,
                            content,
                            start,
                            start + content.length,
                            textBoxLayout.editText.urlClickListener
                        )
                    }

                    else -> null
                }
                // Unknown span types produce null and are skipped, so the text loads without them.
                if (span != null) spannableStr.setSpan(span, start, end, flags)
            }
            textBoxLayout.editText.setText(spannableStr)
        }

        UndoRedoManager.isApplying = false

        // The box joins the view tree and textBoxLayouts before history is pushed; with recordUndo
        // off, as during page loading, no entry is made.
        addView(textBoxLayout)
        textBoxLayouts.add(textBoxLayout)
        if (recordUndo) {
            // 通知 UndoRedoManager 新建文本框操作
            undoRedoHelper2?.pushViewHistory("add_box", this, textBoxLayout)
        }
    }

    /**
     * Set by setEditTool or setGraffiti. It decides whether onInterceptTouchEvent takes
     * single-finger touches and which branch of onTouchEvent runs.
     */
    var graffitiMode = false // 用于区分是否为涂鸦模式
    /**
     * Drawn in list order by onDrawForeground, so later paths appear on top. The pageData getter
     * copies this list into the page.
     */
    val paths: MutableList<NotePath> = mutableListOf()
    private var downX = 0f
    private var downY = 0f
    private var pathSelected = false
    /**
     * The closed outline of the current selection. It is null when there is no selection, or when
     * a lasso selected nothing.
     */
    var lassoPath: NotePath? = null
    /**
     * lastX and lastY are the previous point while a lasso is drawn; during a drag they stay at
     * the ACTION_DOWN point. dragOffsetX and dragOffsetY hold the offset from that point already
     * applied.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f
    /**
     * While it is non-empty and paths are selected, taps open the paste menu instead of starting a
     * drag. setEditTool empties it when leaving graffiti mode.
     */
    val clipPaths: MutableList<NotePath> = mutableListOf() //剪切板
    var pendingAngle = 0f
    var pendingScale = 0f
    /**
     * Paths collected for deletion during an erase gesture. Each event adds paths hit by the
     * eraser, and the list is emptied once they are removed and recorded.
     */
    private val erasedPaths: MutableList<NotePath> = mutableListOf()
    /**
     * The visible eraser trail. It is created on ACTION_DOWN and set to null on ACTION_UP or
     * ACTION_CANCEL, which also stops it from being drawn.
     */
    private var eraserPath: NotePath? = null
    /**
     * The previous eraser point, used as the control point for the next quadratic segment and
     * updated after every erase event.
     */
    private var eraseStartX = 0f
    private var eraseStartY = 0f
    private val paint: Paint =
        Paint() // 橡皮擦轨迹的画笔

    /**
     * Changes only the flag; unlike setEditTool it leaves the lasso, the selection and the popups
     * as they are.
     */
    fun setGraffiti(graffiti: Boolean) {
        graffitiMode = graffiti
    }

    /**
     * 为 NoteFrameLayout 重绘 Path路径。
     *
     * @param canvas 画布，用于绘制 Path。
     */
    override fun onDrawForeground(canvas: Canvas) {
        // super draws the children first, so strokes, lasso and eraser trail are all painted over
        // the boxes.
        super.onDrawForeground(canvas)
        for (path in paths) {
            if (canvas != null) {
                canvas.drawPath(path, path.penInfo.paint)
            }
        }
        // The lasso uses the paint of the pen info it was given; the eraser trail below uses this
        // layout's own paint.
        if (lassoPath != null) {
            if (canvas != null) {
                canvas.drawPath(lassoPath!!, lassoPath!!.penInfo.paint)
            }
        }
        eraserPath?.let { eraserPath ->
            // 绘制橡皮擦轨迹
            if (canvas != null) {
                canvas.drawPath(eraserPath, this.paint)
            }
        }
    }

    /**
     * 为 NoteFrameLayout 设置下方编辑结点在涂鸦模式下事件拦截。
     *
     * @param ev 用户触摸屏幕的事件。
     * @return 是否拦截事件。
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // In graffiti mode with editing allowed, single-finger gestures are taken from the child
        // boxes so they reach onTouchEvent. Gestures with more than one finger, and all touches
        // outside graffiti mode, go through the normal dispatch.
        return if (graffitiMode && ev.pointerCount == 1 && interceptTouch) {
            true // 涂鸦模式下拦截单指操作
        } else super.onInterceptTouchEvent(ev)
    }

    // 收集当前页面的背景色、路径、图片、文本框和文件数据
    var pageData: Page
        get() {
            // The background colour is written back only when the background is a GradientDrawable
            // and the API level is 24 or higher, where GradientDrawable exposes getColor;
            // otherwise the stored colour is left unchanged.
            val background = background
            if (background is GradientDrawable) { // GradientDrawable
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val color = background.color
                    if (color != null) {
                        // page must be set, normally through the pageData setter, before pageData is read,
                        // or this throws.
                        page!!.config!!.page_baground = color.defaultColor
                    }
                }
            }
            val page = page
            // The existing page_data is reused, or an empty one is made. All four lists are then
            // cleared and refilled, so stale entries do not survive a read.
            val pageData = page!!.page_data ?: PageData(
                mutableListOf(),
                mutableListOf(),
                mutableListOf(),
                mutableListOf()
            )
            // The page holds the same NotePath objects as paths, not copies, so later edits to a
            // path also change the saved data.
            pageData.paths.clear()
            pageData.paths.addAll(paths)
            pageData.images_info.clear()
            pageData.text_boxs.clear()
            pageData.files_info.clear()
            // Boxes are collected in child order, so their saved order follows the z-order of the
            // views. Every text box child must have a textBoxInfo, and file boxes without info are
            // skipped.
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is NoteImageLayout) {
                    pageData.images_info.add(child.imageInfo)
                } else if (child is NoteTextBoxLayout) {
                    pageData.text_boxs.add(child.textBoxInfo!!)
                } else if (child is NoteFileBoxLayout) {
                    val fileBoxInfo = child.fileBoxInfo
                    if (fileBoxInfo != null) {
                        pageData.files_info.add(fileBoxInfo)
                    }
                }
            }
            page.page_data = pageData
            return page
        }
        set(page) {
        // Loading adds to whatever children already exist and does not remove them. With
        // recordUndo off, building the page leaves no undo entries.
        this.page = page
        recordUndo = false
        val pageData = page.page_data
        if (pageData != null) {
            val filesInfo = pageData.files_info
            if (filesInfo != null) {
                for (noteElement in filesInfo) {
                    // File boxes are built inline rather than through a helper. Each one gets the
                    // shared touch and removal listeners, its absolute path, its translation and
                    // its stored size.
                    val fileLayout = NoteFileBoxLayout(context)
                    //box拖拽缩放旋转
                    fileLayout.onBoxTouchEvent = onBoxTouchEvent
                    fileLayout.onRemovedListener = fileBoxRemovedListener
                    fileLayout.fileBoxInfo = noteElement
                    fileLayout.filePath = notePath + File.separator + noteElement.path
                    fileLayout.translationX = noteElement.translationX
                    fileLayout.translationY = noteElement.translationY
                    val width = noteElement.width
                    val height = noteElement.height
                    fileLayout.layoutParams = ViewGroup.LayoutParams(width, height)

                    val file = File(fileLayout.filePath)
                    val fileSizeInBytes = file.length()
                    // Integer division rounds down. 3,500,000 bytes gives 3417 KB, which is over
                    // 1024, so it shows 3 MB. 500,000 bytes gives 488 KB. A missing file has
                    // length 0 and shows 0 KB.
                    val fileSizeInKiloBytes = fileSizeInBytes / 1024

                    if (fileSizeInKiloBytes > 1024) {
                        val fileSizeInMegaBytes = fileSizeInKiloBytes / 1024
                        fileLayout.binding.popup1.text =
                            fileSizeInMegaBytes.toString() + "MB"
                    } else {
                        fileLayout.binding.popup1.text =
                            fileSizeInKiloBytes.toString() + "KB"
                    }

                    val fullFileName = file.name
                    // The file type is the text after the last dot, e.g. "report.v2.pdf" gives
                    // "pdf". A name with no dot gives the whole name.
                    val fileTypes = fullFileName.split(".")
                    if (fileTypes.isNotEmpty()) {
                        fileLayout.fileType = fileTypes[fileTypes.size - 1]
                        fileLayout.binding.popup2.text = file.name
                        fileLayout.binding.popup0.text = fileLayout.fileType
                        fileLayout.binding.popup3.text = fileLayout.fileType
                    }
                    // Each file box gets its own delete dialog, whose clicks go to
                    // FileBoxItemClickListener for that box.
                    val deleteTipsDialog = DeleteTipsDialog(
                        fileLayout.context,
                        fileLayout.context.getString(R.string.delete),
                        fileLayout.context.getString(R.string.delete_file_box)
                    )
                    fileLayout.contextMenu = deleteTipsDialog
                    deleteTipsDialog.listener = FileBoxItemClickListener(
                        fileLayout
                    )
                    // File boxes are added first, then images, then text boxes, so text boxes sit
                    // on top in the z-order after a load.
                    addView(fileLayout)
                    fileBoxLayouts.add(fileLayout)
                }
            }
            val images_info: List<ImagesInfo>? = pageData.images_info
            if (images_info != null) {
                for (imageElement in images_info) {
                    addImage(imageElement)
                }
            }
            val text_boxs: List<TextBoxInfo>? = pageData.text_boxs
            if (text_boxs != null) {
                for (textBoxInfo in text_boxs) {
                    addTextBox(textBoxInfo)
                }
            }
            // Paths are loaded last and replace the current list entirely through setPates.
            val paths = pageData.paths
            if (paths != null) {
                setPates(paths)
            }
        }
        // Undo recording resumes only after every child and path of the page is in place.
        recordUndo = true
    }

    /**
     * Follows textBoxLayouts order, which may differ from child order after removals and re-adds;
     * each box must have a textBoxInfo.
     */
    fun getTextBoxInfos(): List<TextBoxInfo> {
        val textBoxInfos: MutableList<TextBoxInfo> = mutableListOf()
        for (layout in textBoxLayouts) {
            textBoxInfos.add(layout.textBoxInfo!!)
        }
        return textBoxInfos
    }

    /**
     * "TEXT_BOX" means box editing. Any other non-empty value is matched against PenToolInfo.type
     * to find the pen used in graffiti mode.
     */
    var mode: String = "TEXT_BOX"

    /**
     * These getters return the backing mutable lists typed as List, so callers see later additions
     * and removals.
     */
    fun getAllTextBoxLayout(): List<NoteTextBoxLayout> {
        return textBoxLayouts
    }

    fun getAllImageLayout(): List<NoteImageLayout> {
        return imageLayouts
    }

    fun getAllPaths(): List<NotePath> {
        return paths
    }

    // 获取每个文本框的文本内容，返回不含零宽字符的总字符数
    fun getAllTextLength(): Int {
        var length = 0
        for (layout in textBoxLayouts) {
            length += layout.text.toString().replace("\u200B", "").length
        }
        return length
    }

    val imageInfos: List<ImagesInfo>
        get() {
            val imageInfos: MutableList<ImagesInfo> = mutableListOf()
            for (layout in imageLayouts) {
                imageInfos.add(layout.imageInfo)
            }
            return imageInfos
        }
    /**
     * The same list object as paths, so changes made through it affect drawing and saving
     * directly.
     */
    val graffitiPaths: MutableList<NotePath>
        get() = paths

    val fileBoxInfos: List<FilesInfo>
        // 获取所有文件框的信息
        get() {
            val filesInfos = mutableListOf<FilesInfo>()
            for (layout in fileBoxLayouts) {
                val fileBoxInfo = layout.fileBoxInfo
                if (fileBoxInfo != null) {
                    filesInfos.add(fileBoxInfo)
                }
            }
            return filesInfos
        }

    private var currentPath: NotePath? = null
    /**
     * Looks up the pen of the tool whose type equals mode. If several tools share that type, the
     * last one wins. It returns null when mode is empty, the list is empty or nothing matches;
     * graffiti touches are then consumed with no effect.
     */
    private val penInfo: PenInfo?
        get() {
            var penInfo: PenInfo? = null
            if (mode.isNotEmpty() && penTools.isNotEmpty()) {
                for (penToolInfo in penTools) {
                    if (penToolInfo.type == mode) {
                        penInfo = penToolInfo.pen_info
                    }
                }
            }
            return penInfo
        }
    var penTools: MutableList<PenToolInfo> = mutableListOf()

    /**
     * 切换工具类型；切回文本框模式时退出涂鸦模式并清除路径选择
     */
    fun setEditTool(mode: String, penTools: List<PenToolInfo>?) {
        // An empty mode is ignored entirely; the previous tool and pen list stay.
        if (mode.isEmpty()) {
            return
        }

        this.mode = mode
        // A null list keeps the current pen tools, and a non-null list replaces them completely.
        if (penTools != null) {
            this.penTools.clear()
            this.penTools.addAll(penTools)
        }
        // Any mode other than "TEXT_BOX" enters graffiti mode. Switching back clears the lasso,
        // the selection, the path clipboard and both path menus, but only if graffiti mode was on.
        if (mode != "TEXT_BOX") {
            // 切换到画笔类工具，进入涂鸦模式
            if (!graffitiMode) {
                graffitiMode = true
            }
        } else {
            // 退出涂鸦模式时，重置选择框
            if (graffitiMode) {
                graffitiMode = false
                pathSelected = false
                lassoPath = null
                invalidate()
                selectedPaths.clear()
                clipPaths.clear()
                if (pathCutCopyPopup.isShowing) {
                    pathCutCopyPopup.dismiss()
                }
                if (pathPastePopup.isShowing) {
                    pathPastePopup.dismiss()
                }
            }
        }
    }

    /**
     * 取消路径选择，清除套索并关闭路径相关弹窗
     */
    fun clearSelection() {
        // Resets the lasso and closes both path menus. selectedPaths and clipPaths are left as
        // they are.
        pathSelected = false
        lassoPath = null
        invalidate()
        if (pathCutCopyPopup.isShowing) {
            pathCutCopyPopup.dismiss()
        }
        if (pathPastePopup.isShowing) {
            pathPastePopup.dismiss()
        }
    }

    /**
     * Milliseconds allowed between the first release and the second release of a double tap.
     */
    private val DOUBLE_TAP_TIMEOUT = 300

    /**
     * Consumes every event and returns true, unless interceptTouch is false. A pending tool state
     * takes priority, then graffiti mode, then the box branch with paste and double-tap handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 不允许编辑的时候不处理事件
        if (!interceptTouch) {
            return false
        }
        val appState = AppState.getInstance()
        // While AppState holds a tool state, all touches are swallowed here. Only ACTION_UP acts:
        // it opens the paste menu.
        if (appState.toolState != null) {
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    //点击时弹出popupwindow
                    pathPastePopup.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                    // The raw screen point places the popup; the view-local point is kept in
                    // touchPoint as the paste target.
                    touchPoint[0] = event.x.toInt()
                    touchPoint[1] = event.y.toInt()
                }
            }
            return true
        }
        if (graffitiMode) {
            val penInfo = penInfo
            if (penInfo != null) {
                // The pen's mode picks the behaviour: 0, 1, 2 and 5 draw strokes, 3 selects and
                // moves paths with a lasso, 4 erases, and any other mode does nothing.
                when (penInfo.mode) {
                    0, 1, 2, 5 -> {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // 创建新的 NotePath，并移动到触点位置
                                currentPath = NotePath()
                                // 记录当前 PenInfo 的副本到 currentPath
                                currentPath!!.penInfo = penInfo.newPenInfo()
                                // The new path is put into paths on ACTION_DOWN, so it is drawn
                                // while it is still being traced.
                                currentPath!!.moveTo(event.x, event.y)
                                downX = event.x
                                downY = event.y
                                paths.add(currentPath!!)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                // 以上一个点作为控制点，两点中点作为终点生成曲线
                                if (currentPath != null) {
                                    // Smoothing example: with the previous point at (0,0) and a
                                    // new point at (10,20), the curve uses (0,0) as control and
                                    // ends at (5,10). The next segment then starts there.
                                    currentPath!!.noteQuadTo(
                                        downX,
                                        downY,
                                        (downX + event.x) / 2,
                                        (downY + event.y) / 2
                                    )
                                }
                                downX = event.x
                                downY = event.y

                                invalidate()
                            }

                            MotionEvent.ACTION_UP -> {
                                // 记录新增路径，用于undo/redo
                                if (currentPath != null) {
                                    // The finished path is already in paths; only the history
                                    // entry is added here, with -1f offsets and true as passed.
                                    undoRedoHelper2?.pushPathHistory(
                                        "add_path",
                                        this,
                                        currentPath!!,
                                        -1f,
                                        -1f,
                                        true
                                    )
                                }
                                currentPath = null
                            }

                            MotionEvent.ACTION_CANCEL -> {
                                // 手势被取消时丢弃当前路径
                                paths.remove(currentPath)
                                // A cancelled stroke is removed from paths and recorded nowhere.
                                currentPath = null
                                invalidate()
                            }
                        }
                    }

                    3 -> {
                        // Lasso drawing runs while nothing is selected, or when the last lasso
                        // caught no paths. Otherwise the later branch handles paste or drag.
                        if (!pathSelected || selectedPaths.isEmpty()) {
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    pathSelected = false
                                    lassoPath = NotePath()
                                    // The lasso uses the current pen info object itself, not a
                                    // copy.
                                    lassoPath!!.penInfo = penInfo
                                    lassoPath!!.moveTo(event.x, event.y)
                                    lastX = event.x
                                    lastY = event.y
                                    if (pathCutCopyPopup.isShowing) {
                                        pathCutCopyPopup.dismiss()
                                    }
                                }

                                MotionEvent.ACTION_MOVE -> {
                                    if (lassoPath != null) {
                                        lassoPath!!.noteQuadTo(
                                            lastX,
                                            lastY,
                                            (lastX + event.x) / 2,
                                            (lastY + event.y) / 2
                                        )
                                    }
                                    lastX = event.x
                                    lastY = event.y
                                    invalidate()
                                }

                                MotionEvent.ACTION_UP -> {
                                    // 闭合套索
                                    if (lassoPath != null) {
                                        // On release the curve is bent back to its starting point,
                                        // giving a closed shape that path.contains can test
                                        // against.
                                        lassoPath!!.noteQuadTo(
                                            lastX,
                                            lastY,
                                            lassoPath!!.startX,
                                            lassoPath!!.startY
                                        )
                                    }
                                    pathSelected = true
                                    // The selection is rebuilt from scratch. It holds each path
                                    // for which path.contains(lassoPath) returns true. An empty
                                    // result drops the lasso, and with it the menu.
                                    selectedPaths.clear()
                                    for (path in paths) {
                                        if (path.contains(lassoPath)) {
                                            selectedPaths.add(path)
                                        }
                                    }
                                    if (selectedPaths.isEmpty()) {
                                        lassoPath = null //如果没选中任何路径，则清空套索
                                    }
                                    invalidate()
                                    val rectF = RectF()
                                    lassoPath?.computeBounds(rectF, false)

                                    // The menu appears only when all four bounds are non-zero. A
                                    // null lasso leaves rectF all zeros, so no menu is shown.
                                    if (rectF.left != 0f && rectF.top != 0f && rectF.right != 0f && rectF.bottom != 0f) {
                                        // 获取 frameLayout 的位置
                                        val location = IntArray(2)
                                        getLocationInWindow(location)

                                        // 将 rectF 的值转换为真实坐标
                                        val zoom = ZoomState.instance.realZoom
                                        // Example: left 100, right 300, zoom 1.5 gives middleX =
                                        // 600 / 2 = 300, and a 200 px wide menu gets x = 200. With
                                        // top 200, a window y of 150 and a popup height of 120, y
                                        // = 300 + 150 - 120 = 330, so the menu sits above the
                                        // lasso.
                                        val middleX = ((rectF.right + rectF.left) * zoom).toInt() / 2
                                        val x =
                                            middleX - pathCutCopyPopup.contentView.measuredWidth / 2
                                        val y =
                                            (rectF.top * zoom).toInt() + location[1] - pathCutCopyPopup.height
                                        pathCutCopyPopup.showAtLocation(
                                            this,
                                            Gravity.NO_GRAVITY,
                                            x,
                                            y
                                        )
                                    }
                                }

                                MotionEvent.ACTION_CANCEL -> {
                                    lassoPath = null
                                    invalidate()
                                }
                            }
                        } else {
                            // With paths selected and clipboard content present, only ACTION_UP
                            // acts: it opens the paste menu at the touch point, and no drag
                            // starts.
                            if (clipPaths.isNotEmpty()) {
                                when (event.action) {
                                    MotionEvent.ACTION_UP -> {
                                        pathPastePopup.showAtLocation(
                                            this,
                                            Gravity.NO_GRAVITY,
                                            event.rawX.toInt(),
                                            event.rawY.toInt()
                                        )
                                        touchPoint[0] = event.x.toInt()
                                        touchPoint[1] = event.y.toInt()
                                    }
                                }
                                return true
                            }

                            // 在选择路径状态下，处理拖拽操作
                            val x = event.x
                            val y = event.y

                            when (event.action) {
                                // A press inside the lasso bounds starts a drag with offsets reset
                                // to zero. A press outside starts a new lasso that keeps the old
                                // pen info, and because pathSelected becomes false, the rest of
                                // that gesture goes to the lasso branch.
                                MotionEvent.ACTION_DOWN -> {
                                    //获取套索路径的边界矩形
                                    val boundingRect = RectF()
                                    lassoPath?.computeBounds(boundingRect, false)
                                    //检查点(x, y)是否落在套索的边界矩形内
                                    if (boundingRect.contains(x, y)) {
                                        dragOffsetX = 0f
                                        dragOffsetY = 0f
                                        totalOffsetX = 0f
                                        totalOffsetY = 0f
                                    } else {
                                        //点击的位置在选定路径范围外，重新开始画套索
                                        val savePenInfo = lassoPath?.penInfo
                                        pathSelected = false
                                        lassoPath = NotePath()
                                        lassoPath!!.penInfo = savePenInfo
                                        lassoPath!!.moveTo(event.x, event.y)
                                    }
                                    lastX = x
                                    lastY = y
                                    if (pathCutCopyPopup.isShowing) {
                                        pathCutCopyPopup.dismiss()
                                    }
                                }

                                // Example: down at (100,100), move to (110,104) gives step (10,4),
                                // then move to (115,100) gives step (5,-4). lastX is not updated
                                // while dragging, so each step is the new total minus what was
                                // already applied, and the total ends at (15,0).
                                MotionEvent.ACTION_MOVE -> {
                                    // 计算偏移量，并移动所有选中路径
                                    val currentOffsetX = x - lastX
                                    val currentOffsetY = y - lastY
                                    for (path in selectedPaths) {
                                        path.noteOffset(
                                            currentOffsetX - dragOffsetX,
                                            currentOffsetY - dragOffsetY
                                        )
                                    }
                                    // 移动 lassoPath
                                    val stepOffsetX = currentOffsetX - dragOffsetX
                                    val stepOffsetY = currentOffsetY - dragOffsetY

                                    totalOffsetX += stepOffsetX
                                    totalOffsetY += stepOffsetY

                                    if (lassoPath != null) {
                                        lassoPath!!.noteOffset(stepOffsetX, stepOffsetY)
                                    }
                                    // 更新最后的偏移量
                                    dragOffsetX = currentOffsetX
                                    dragOffsetY = currentOffsetY

                                    invalidate() // 重绘界面以显示移动后的路径
                                }

                                // The summed offset of the whole drag is recorded as one move_path
                                // entry, even when it is zero. The menu is then placed over the
                                // moved lasso with the same formula as above.
                                MotionEvent.ACTION_UP -> {
                                    if (!selectedPaths.isEmpty()) {
                                        undoRedoHelper2?.addPathHistory(
                                            "move_path",
                                            this,
                                            selectedPaths,
                                            totalOffsetX,
                                            totalOffsetY
                                        )
                                    }
                                    // 获取移动后的套索矩形
                                    val rectF = RectF()
                                    lassoPath?.computeBounds(rectF, false)

                                    if (rectF.left != 0f && rectF.top != 0f && rectF.right != 0f && rectF.bottom != 0f) {
                                        // 获取 frameLayout 的位置
                                        val location = IntArray(2)
                                        getLocationInWindow(location)
                                        // 将 rectF 的值转换为真实坐标
                                        val zoom = ZoomState.instance.realZoom
                                        val middleX = ((rectF.right + rectF.left) * zoom).toInt() / 2
                                        val x =
                                            middleX - pathCutCopyPopup.contentView.measuredWidth / 2
                                        val y =
                                            (rectF.top * zoom).toInt() + location[1] - pathCutCopyPopup.height
                                        pathCutCopyPopup.showAtLocation(
                                            this,
                                            Gravity.NO_GRAVITY,
                                            x,
                                            y
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Erase mode. Every event, including ACTION_DOWN and ACTION_UP, runs the hit
                    // scan below at the current point, but paths are removed only after enough
                    // moves.
                    4 -> {
                        val x = event.x
                        val y = event.y

                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // ACTION_DOWN is the only place the counter returns to 0. The
                                // action code that sets it to -999 therefore blocks erasing until
                                // the next gesture starts.
                                eraseCounter = 0
                                erasedPaths.clear()
                                eraserPath = NotePath()
                                eraserPath!!.penInfo = penInfo
                                eraserPath!!.moveTo(x, y)
                            }

                            MotionEvent.ACTION_MOVE -> {
                                eraseCounter++
                                if (eraserPath != null) {
                                    eraserPath!!.noteQuadTo(
                                        eraseStartX,
                                        eraseStartY,
                                        (eraseStartX + x) / 2,
                                        (eraseStartY + y) / 2
                                    )
                                }
                            }

                            MotionEvent.ACTION_UP -> eraserPath = null

                            MotionEvent.ACTION_CANCEL -> {
                                eraserPath = null
                                erasedPaths.clear()
                            }

                            // 第二根手指按下时，设置计数器为负数，本次手势不擦除
                            261 -> eraseCounter = -999
                        }

                        // Updated after each event, so the next ACTION_MOVE uses this point as the
                        // curve's control point.
                        eraseStartX = x
                        eraseStartY = y
                        val rectF = RectF()

                        for (path in paths) {
                            // Stroke bounds are checked against the current point. A path with
                            // zero-size bounds, such as a single dot, is instead erased when it
                            // lies inside the bounds of the whole eraser trail; once eraserPath is
                            // null those bounds are empty.
                            path.computeBounds(rectF, true)
                            // 判断是否为点
                            if (rectF.top == rectF.bottom && rectF.left == rectF.right) {
                                //为点：检查是否落在橡皮擦轨迹的边界内
                                val rectFErase = RectF()
                                if (eraserPath != null) {
                                    eraserPath!!.computeBounds(
                                        rectFErase,
                                        true
                                    )
                                }
                                if (rectFErase.contains(rectF)) {
                                    erasedPaths.add(path)
                                }
                            } else if (rectF.contains(
                                    x,
                                    y
                                )
                            ) {
                                // 橡皮点(x, y)落在路径的边界矩形内，等待删除
                                erasedPaths.add(path)
                            }
                        }
                        // Example: ACTION_DOWN and four moves only collect candidates. On the
                        // fifth move everything collected so far is removed at once and recorded
                        // as one delete_path entry; after that, each further event deletes its own
                        // hits.
                        if (eraseCounter >= 5 && !erasedPaths.isEmpty()) {
                            // 移动至少5次后，擦除paths中的路径
                            for (path in erasedPaths) {
                                paths.remove(path)
                            }
                            undoRedoHelper2?.addPathHistory("delete_path", this, erasedPaths)
                            erasedPaths.clear()
                        }

                        invalidate()
                    }

                    else -> {
                    }
                }
            }
        } else {
            // In box mode, every release focuses the frame. That takes focus from the boxes, and
            // the keyboard is hidden when ClipboardUtil.enabled is true.
            if (event.action == MotionEvent.ACTION_UP) {
                // frameLayout 获取焦点，并隐藏键盘
                isFocusable = true
                requestFocus()
                if (ClipboardUtil.enabled) {
                    try {
                        //隐藏键盘
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 有待粘贴的图片或文本框时，以点击位置为粘贴位置并弹出粘贴菜单
                if (appState.page != null || appState.textBoxInfo != null) {
                    // A pending image is checked before a pending text box. The tap point, divided
                    // by the element's scale and the zoom, becomes its translation: x 300, scale
                    // 1.5, zoom 2 gives 100.
                    if (appState.page != null) {
                        pasteBoxPopup.setItems(
                            listOf(context.getString(R.string.past_image)),
                            pasteBoxListener!!
                        )
                        val element = appState.page!!.imagesInfo
                        element.translationX =
                            event.x / element.scaleX / ZoomState.instance.realZoom
                        element.translationY =
                            event.y / element.scaleY / ZoomState.instance.realZoom
                    } else if (appState.textBoxInfo != null) {
                        pasteBoxPopup.setItems(
                            listOf(context.getString(R.string.past_text)),
                            pasteBoxListener!!
                        )
                        val element = appState.textBoxInfo!!.config
                        element.translationX =
                            event.x / element.scaleX / ZoomState.instance.realZoom
                        element.translationY =
                            event.y / element.scaleY / ZoomState.instance.realZoom
                    }
                    //点击时弹出popupwindow
                    pasteBoxPopup.showAtLocation(
                        this,
                        Gravity.NO_GRAVITY,
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                }
            }
            // Double-tap detection runs only when nothing is pending for paste, so a release that
            // opens the paste menu never counts as a tap.
            if (appState.page == null && appState.textBoxInfo == null) {
                // 获取触摸事件的动作类型
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> tapCount++
                    MotionEvent.ACTION_UP -> {
                        // Example: the first release stores time t. A second release at t + 250 is
                        // within 300 ms and adds a text box. One at t + 400 instead becomes the
                        // first tap of a new pair.
                        if (1 == tapCount) {
                            // 第一次抬起，保存抬起的时间
                            lastTapTime = System.currentTimeMillis()
                        } else {
                            // 双击判定
                            val currentTime = System.currentTimeMillis()
                            val timeDiff = currentTime - lastTapTime
                            if (timeDiff <= DOUBLE_TAP_TIMEOUT) {
                                if (mode == "TEXT_BOX") {
                                    // The y coordinate is reduced by the status bar height before
                                    // clamping. The new box is the last entry of textBoxLayouts,
                                    // which is why it is focused right after.
                                    addTextBoxAt(event.x, event.y - ScreenMetrics.statusBarHeight)
                                    textBoxLayouts.last().isFocusable=true
                                    textBoxLayouts.last().requestFocus()
                                }
                                // 重置计数器和时间
                                tapCount = 0
                                lastTapTime = 0
                            } else {
                                // 更新最后一次点击时间，并重置计数器
                                lastTapTime = currentTime
                                tapCount = 1
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Copies the given path objects into paths, replacing all current ones. init runs on every
     * path before the redraw is posted, so the stored paths can be drawn.
     */
    private fun setPates(paths: List<NotePath>) {
        this.paths.clear()
        this.paths.addAll(paths)
        for (path in this.paths) {
            path.init() // 重新初始化 Paint 对象
        }
        //同步触发重绘
        postInvalidate()
    }

    lateinit var pathCutCopyPopup: OperateMenuPopup
    lateinit var pathPastePopup: OperateMenuPopup
    /**
     * View-local point of the last tap that opened a paste menu, written in onTouchEvent.
     */
    val touchPoint = IntArray(2)
    /**
     * Paths caught by the last closed lasso. A drag moves them together with the lasso.
     */
    var selectedPaths: MutableList<NotePath> = mutableListOf()

    /**
     * Sum of the step offsets applied during the current drag, reset on ACTION_DOWN inside the
     * lasso and recorded on ACTION_UP.
     */
    private var totalOffsetX = 0f
    private var totalOffsetY = 0f


    /**
     * While true, removeView leaves textBoxLayouts and imageLayouts untouched.
     */
    var isRemoveFromTop = false

    /**
     * 移除所有子视图，并清空文本框和图片框列表。
     */
    override fun removeAllViews() {
        // Single file boxes leave fileBoxLayouts through fileBoxRemovedListener.
        super.removeAllViews()
        // All three box lists are emptied together with the children; paths, the lasso and the
        // selection are not affected.
        textBoxLayouts.clear()
        imageLayouts.clear()
        fileBoxLayouts.clear()
    }

    /**
     * Closes the path menus so they do not outlive this view's window.
     */
    override fun onDetachedFromWindow() {
        // Closing the menus here keeps them from staying open after the view has left its window.
        super.onDetachedFromWindow()
        if (pathCutCopyPopup.isShowing) pathCutCopyPopup.dismiss()
        if (pathPastePopup.isShowing) pathPastePopup.dismiss()
    }

    /**
     * 删除子视图时，同时从列表中移除对应的 NoteTextBoxLayout 或 NoteImageLayout 实例。
     */
    override fun removeView(view: View?) {
        super.removeView(view)
        // fileBoxLayouts is not updated here; file boxes leave it through fileBoxRemovedListener.
        if (!isRemoveFromTop) {
            if (view is NoteTextBoxLayout) {
                textBoxLayouts.remove(view)
            } else if (view is NoteImageLayout) {
                imageLayouts.remove(view)
            }
        }
    }

    /**
     * Both constructors call initView after the property initializers, so the paint and the lists
     * exist before the popups are made.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
