/*
 * Lets the user edit rich text in a box on a note page and move, resize or delete that box by
 * touch. onInterceptTouchEvent decides whether the box or the inner editor gets each gesture,
 * based on interceptTouch, the lock flag in the info and interceptConsumed. onTouchEvent records
 * the start of a gesture on ACTION_DOWN, drags or resizes on ACTION_MOVE, and on ACTION_UP clamps
 * the box, then either deletes it or pushes a history entry and shows the operate popup. Reading
 * textBoxInfo after the box is in a page writes the current transform, size and spans back into
 * the stored info.
 */
package com.milevio.norberen.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Layout
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import app.depend.UndoRedoManager
import app.dialog.OperateMenuPopup
import app.callback.ItemClickListener
import callback.OnSelectionChangedListener
import app.note.action.HideSelectionFocusListener
import app.note.action.TextBoxChainFocusListener
import app.note.action.TextBoxFocusListener
import app.note.action.TextBoxLockListener
import app.note.action.TextBoxUnlockListener
import app.utils.ZoomState
import box.BoxTouchListener
import box.BoxTouchable
import com.milevio.norberen.R
import com.milevio.norberen.bean.SpanInfo2
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextBoxInfo
import com.milevio.norberen.bean.TextInfo
import com.milevio.norberen.bean.URLSpanInfo
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteAlignmentSpan
import com.milevio.norberen.span.NoteBackgroundColorSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import link.UrlClickListener
import me.jessyan.autosize.utils.AutoSizeUtils
import spans.ParagraphCheckSpan
import spans.ParagraphDelSpan
import spans.ParagraphIndentSpan
import spans.ParagraphNumSpan
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A text box on a note page: a [NorbeRenEditText] with a delete handle (top left) and a resize
 * handle (bottom right). Dragging the border moves the box; the operate popup offers the same
 * items as an image box. The first tap on an unfocused box only focuses it.
 */
class NoteTextBoxLayout : LinearLayout, BoxTouchable {
    /**
     * Created in initViews, which both constructors call, so it is ready before any setter that
     * forwards to it.
     */
    lateinit var editText: NorbeRenEditText
    lateinit var noteEditOperatePopup: OperateMenuPopup

    /**
     * Handles the operate items while unlocked (lock, duplicate, cut, copy, to bottom).
     */
    var operatePopupListener: ItemClickListener? = null

    /**
     * Handles the single unlock item of a locked box.
     */
    var operateAdapter: ItemClickListener? = null
    var onOperateItemClickListener: ItemClickListener? = null
    /**
     * Hears ACTION_DOWN and ACTION_UP of each gesture on a focused, unlocked box; on up it also
     * gets touchMode. If it is null, nothing is notified.
     */
    var onBoxTouchEvent: BoxTouchListener? = null

    /**
     * True while the box has focus; an unfocused box takes the whole first tap for itself.
     */
    @JvmField
    var interceptConsumed = false
    /**
     * When false, both touch methods return false, so this box neither intercepts nor consumes
     * touches; setIsInterceptTouch sets it together with the editor's own flag.
     */
    private var interceptTouch = true
    /**
     * Stays null until textBoxInfo is set; isLocked then reports unlocked, but the textBoxInfo
     * getter throws.
     */
    private var info: TextBoxInfo? = null

    private val DELETE_MODE = 0
    private val RESIZE_MODE = 4
    /**
     * Set on ACTION_DOWN to DELETE_MODE, RESIZE_MODE or -1 (drag), and reset to -1 after
     * ACTION_UP.
     */
    private var touchMode = -1
    /**
     * Handle side in pixels; it also sets the size of the corner hit areas and the minimum box
     * size of three handles.
     */
    private var iconSize = 0
    /**
     * Raw screen position of the last event; it is updated after every move, so each move's delta
     * is incremental.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Snapshot of size and transform taken on ACTION_DOWN and compared on ACTION_UP; null between
     * gestures.
     */
    private var startState: UndoRedoManager.ViewHistoryLocation? = null
    private val paint = Paint()
    private lateinit var delBitmap: Bitmap
    private lateinit var spinBitmap: Bitmap

    var undoRedoHelper2: UndoRedoManager? = null
        set(helper) {
            field = helper
            // Gives the editor the same helper, so text edits and box moves go into one history.
            editText.undoRedoHelper2 = helper
        }

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        iconSize = AutoSizeUtils.dp2px(context, 27f)
        val padding = AutoSizeUtils.dp2px(context, 14f)
        // The 14 dp padding is smaller than the 27 dp handles, so the handles cover the editor's
        // top left and bottom right corners.
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.TRANSPARENT)
        orientation = VERTICAL
        editText = NorbeRenEditText(context)
        addView(editText, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        editText.gravity = Gravity.START or Gravity.TOP
        editText.setBackgroundColor(Color.TRANSPARENT)
        // Default focus listener; setOnTextBoxFocusChangeListener replaces it.
        editText.onFocusChangeListener = HideSelectionFocusListener(TextBoxFocusListener(this), editText)
        // Same handle bitmaps as the image box; createBitmap throws if a drawable is smaller than
        // iconSize.
        delBitmap = Bitmap.createBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.note_img_box_bg), 0, 0, iconSize, iconSize
        )
        spinBitmap = Bitmap.createBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.note_img_box_scale), 0, 0, iconSize, iconSize
        )

        noteEditOperatePopup = OperateMenuPopup(context)
        // TextBoxUnlockListener receives this same list as the popup shows.
        val items = listOf(
            context.getString(R.string.operate_lock),
            context.getString(R.string.cancel_diy_style),
            context.getString(R.string.operate_unlock),
            context.getString(R.string.character_duplicate),
            context.getString(R.string.delete)
        )
        val lockListener = TextBoxLockListener(this)
        operatePopupListener = lockListener
        operateAdapter = TextBoxUnlockListener(this, items)
        // The popup starts with the lock listener as its item handler.
        noteEditOperatePopup.setItems(items, lockListener)
    }

    /**
     * Once the box is in a page, copies the live transform, size and text into the info before
     * returning it. Before that (while NoteFrameLayout.addTextBox sets the box up from the info)
     * the info is returned as it was set.
     */
    var textBoxInfo: TextBoxInfo
        get() {
            // Detached boxes return the stored info untouched; if it was never set, this throws.
            if (parent == null) {
                return info!!
            }
            // The config is changed in place, so every read also overwrites the stored info with
            // the view's current values.
            val config = info!!.config
            config.angle = rotation
            config.scaleX = scaleX
            config.scaleY = scaleY
            config.translationX = translationX
            config.translationY = translationY
            if (layoutParams != null) {
                config.width = layoutParams.width
                config.height = layoutParams.height
            }
            // The text and spans are rebuilt from the editor on every read.
            info!!.text_info = textInfo()
            return info!!
        }
        set(value) {
            info = value
        }

    val text: Editable?
        get() = editText.text

    /**
     * Writes the text and its spans in the form NoteFrameLayout.addTextBox reads back.
     */
    private fun textInfo(): TextInfo {
        val text = editText.editableText
        val spans = mutableListOf<SpanInfo2>()
        // Every span is visited; types not listed below reach the else branch and are not saved.
        for (span in text.getSpans(0, text.length, Any::class.java)) {
            val value: Any?
            val type: String
            when (span) {
                is NoteAbsoluteSizeSpan -> {
                    type = "size"
                    // The pixel size is divided by 1.5 and rounded, e.g. 45 is saved as 30 and 20
                    // as 13.
                    value = (span.size / 1.5).roundToInt()
                }
                is NoteForegroundColorSpan -> {
                    type = "color"
                    value = span.color
                }
                is NoteStyleSpan -> {
                    // Only ITALIC is saved as "italic"; any other style, including BOLD_ITALIC, is
                    // saved as "bold" with the raw style as its value.
                    type = if (span.style == android.graphics.Typeface.ITALIC) "italic" else "bold"
                    value = span.style
                }
                is NoteBackgroundColorSpan -> {
                    type = "highlight"
                    value = span.backgroundColor
                }
                is NoteUnderlineSpan -> {
                    type = "underline"
                    value = null
                }
                is NoteStrikethroughSpan -> {
                    type = "strikethrough"
                    value = null
                }
                is ParagraphNumSpan -> {
                    type = "paragraph_num"
                    value = span.level
                }
                is ParagraphCheckSpan -> {
                    type = "paragraph_check"
                    value = span.isChecked
                }
                is ParagraphIndentSpan -> {
                    type = "paragraph_indent"
                    value = null
                }
                is ParagraphDelSpan -> {
                    type = "paragraph_del"
                    value = null
                }
                is NoteAlignmentSpan -> {
                    type = "paragraph_alignment"
                    // OPPOSITE maps to RIGHT and CENTER to CENTER; NORMAL or any other value maps
                    // to LEFT.
                    value = when (span.alignment) {
                        Layout.Alignment.ALIGN_OPPOSITE -> TextAlignEnum.RIGHT.value
                        Layout.Alignment.ALIGN_CENTER -> TextAlignEnum.CENTER.value
                        else -> TextAlignEnum.LEFT.value
                    }
                }
                is NoteURLSpan -> {
                    type = "super_url"
                    value = URLSpanInfo(span.url, span.label)
                }
                else -> continue
            }
            // SpanInfo2 takes its arguments in this order: value, end, flags, start, type.
            spans.add(
                SpanInfo2(value, text.getSpanEnd(span), text.getSpanFlags(span), text.getSpanStart(span), type)
            )
        }
        return TextInfo(text.toString(), spans)
    }

    fun setOnTextBoxFocusChangeListener(listener: OnFocusChangeListener?) {
        // Replaces the default focus listener with one that also passes focus changes on to the
        // given listener.
        editText.onFocusChangeListener = HideSelectionFocusListener(TextBoxChainFocusListener(this, listener), editText)
    }

    /**
     * The page's listener also hears which editor the selection belongs to.
     */
    fun setOnTextSelectionChangeListener(listener: OnSelectionChangedListener?) {
        // Wraps the page's listener so each call also passes this editor; null removes the
        // editor's listener.
        editText.onSelectionChangedListener = if (listener == null) null else
            object : app.norberen.listener.OnSelectionChangedListener {
                override fun onSelectionChanged(selStart: Int, selEnd: Int) {
                    listener.onSelectionChanged(editText, selStart, selEnd)
                }
            }
    }

    fun setOnUrlClickListener(listener: UrlClickListener?) {
        editText.urlClickListener = listener
    }

    fun setIsInterceptTouch(intercept: Boolean) {
        interceptTouch = intercept
        editText.interceptTouch = intercept
    }

    /**
     * A missing info counts as unlocked.
     */
    private val isLocked: Boolean
        get() = info != null && info!!.config.is_lock

    /**
     * Keeps the scaled box inside the 1050 x 1485 page.
     */
    fun clampTranslation(width: Int, height: Int) {
        // The box scales about its centre, so the scaled overhang on each side is kept in bounds:
        // width 300 at scaleX 1.5 gives extraX 75, so translationX is kept within 75..675. When
        // the box is wider than the page, the outer max wins and the box pins to extraX.
        val extraX = width * (scaleX - 1) / 2
        val extraY = height * (scaleY - 1) / 2
        translationX = max(extraX, min(translationX, 1050f - width - extraX))
        translationY = max(extraY, min(translationY, 1485f - height - extraY))
    }

    fun showOperatePopup() {
        val loc = IntArray(2)
        getLocationInWindow(loc)
        // Horizontal centre of the box in window pixels: half the width times the zoom, plus the
        // box's left. The popup is centred on it and placed 40 dp above the box's top, less half
        // the popup's height.
        val left = ZoomState.instance.realZoom * (width.toFloat() / 2) + loc[0]
        noteEditOperatePopup.showAtLocation(
            this,
            Gravity.NO_GRAVITY,
            (left - noteEditOperatePopup.contentView.measuredWidth / 2).toInt(),
            loc[1] - AutoSizeUtils.dp2px(context, 40f) - noteEditOperatePopup.contentView.measuredHeight / 2
        )
    }

    override fun onDetachedFromWindow() {
        // A showing popup is dismissed so it does not stay on screen after the box leaves the
        // window.
        if (noteEditOperatePopup.isShowing) {
            noteEditOperatePopup.dismiss()
        }
        super.onDetachedFromWindow()
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // Handles are drawn only while the box is focused and unlocked, matching the corners
        // onTouchEvent treats as handles.
        if (hasFocus() && !isLocked) {
            canvas.drawBitmap(delBitmap, 0f, 0f, paint)
            canvas.drawBitmap(spinBitmap, (width - iconSize).toFloat(), (height - iconSize).toFloat(), paint)
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!interceptTouch) {
            return false
        }
        // A locked or unfocused box keeps the gesture from the text.
        if (isLocked) {
            // A locked box shows its popup on each press and takes the whole gesture, which
            // onTouchEvent then consumes.
            if (event.action == MotionEvent.ACTION_DOWN) {
                showOperatePopup()
            }
            return true
        }
        // A focused box keeps touches on its handles, which overlap the text's edges.
        if (interceptConsumed && event.action == MotionEvent.ACTION_DOWN
            && ((event.x < iconSize && event.y < iconSize) || (event.x > width - iconSize && event.y > height - iconSize))
        ) {
            return true
        }
        // An unfocused box intercepts every event; a focused one falls back to the default,
        // letting the editor handle text touches.
        return !interceptConsumed || super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!interceptTouch) {
            return false
        }
        if (isLocked) {
            return true
        }
        // The first gesture on an unfocused box is consumed here; only its release brings the box
        // forward, focuses the editor and shows the popup.
        if (!interceptConsumed) {
            if (event.action == MotionEvent.ACTION_UP) {
                bringToFront()
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                showOperatePopup()
            }
            return true
        }
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onBoxTouchEvent?.onTouchDown(null, event)
                // A press in the top left square selects delete, in the bottom right square
                // selects resize, and anywhere else selects drag.
                touchMode = if (x < iconSize && y < iconSize) {
                    DELETE_MODE
                } else if (x > width - iconSize && y > height - iconSize) {
                    RESIZE_MODE
                } else {
                    -1
                }
                downRawX = event.rawX
                downRawY = event.rawY
                startState = UndoRedoManager.ViewHistoryLocation(
                    layoutParams.width, layoutParams.height, rotation, translationX, translationY, scaleX, scaleY
                )
                // The popup is hidden during the gesture and shown again on release unless the box
                // was deleted.
                noteEditOperatePopup.dismiss()
            }

            MotionEvent.ACTION_MOVE -> {
                // Screen pixels are divided by the zoom to get page units.
                val dx = (event.rawX - downRawX) / ZoomState.instance.realZoom
                val dy = (event.rawY - downRawY) / ZoomState.instance.realZoom
                // With a zoom of 2, a 40 px finger move gives dx 20, which a drag adds directly to
                // the translation. A resize divides it by the scale, so at scaleX 2 the width
                // grows by 10, never below three handles. Delete mode ignores moves.
                if (touchMode == -1) {
                    translationX += dx
                    translationY += dy
                } else if (touchMode == RESIZE_MODE) {
                    val lp = layoutParams
                    lp.width = max(iconSize * 3, (lp.width + dx / scaleX).toInt())
                    lp.height = max(iconSize * 3, (lp.height + dy / scaleY).toInt())
                    layoutParams = lp
                }
                // The reference point is moved forward so the next move adds only its own delta.
                downRawX = event.rawX
                downRawY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                // Clamping happens before endState is taken, so the history records the clamped
                // position.
                clampTranslation(layoutParams.width, layoutParams.height)
                onBoxTouchEvent?.onTouchUp(null, event, touchMode)
                if (touchMode == DELETE_MODE) {
                    // History is pushed before removal, while parent still holds the box.
                    undoRedoHelper2?.pushViewHistory("delete_box", parent as ViewGroup, this)
                    if (noteEditOperatePopup.isShowing) {
                        noteEditOperatePopup.dismiss()
                    }
                    (parent as ViewGroup).removeView(this)
                } else {
                    val endState = UndoRedoManager.ViewHistoryLocation(
                        layoutParams.width, layoutParams.height, rotation, translationX, translationY, scaleX, scaleY
                    )
                    // A tap that barely moved and kept its size adds no history entry.
                    if (abs(startState!!.translationX - endState.translationX) >= 20f
                        || abs(startState!!.translationY - endState.translationY) >= 20f
                        || startState!!.width != endState.width || startState!!.height != endState.height
                    ) {
                        // For example, a drag of 15 units with an unchanged size is not recorded.
                        undoRedoHelper2?.pushViewHistory("move_box", parent as ViewGroup, this, startState, endState)
                    }
                    showOperatePopup()
                }
                // Cleared so the next gesture starts fresh in drag mode.
                startState = null
                touchMode = -1
            }
        }
        return true
    }
}
