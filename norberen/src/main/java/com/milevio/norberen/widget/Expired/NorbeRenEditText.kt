/*
 * Turns the app-compat edit text into a paged rich-text editor. Helper methods apply character
 * styles, sizes, links and paragraph blocks, and log their span and text edits to the undo helper
 * under numbers taken from editSequence. A text watcher handles edits: it carries on or ends
 * paragraph blocks on a new newline, trims character styles off a new newline, calls refreshPages,
 * and recounts pages using a 1485-pixel page height. refreshPages rebuilds a copy of the text with
 * zero-width-space-plus-newline placeholders (SpaceSpan ones that reserve room under each BoxView,
 * PageSpan ones that push lines off page boundaries), then sets the copy back with the cursor
 * carried by a point span. EditHistory.replaying and suppressChanges are raised around internal
 * edits so the watcher and the selection handler leave them alone.
 */
package com.milevio.norberen.widget.Expired

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.DynamicLayout
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import box.BoxView
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import app.depend.BaseAction
import app.depend.EditHistory
import app.depend.SpanAction
import app.depend.TextAction
import link.UrlClickListener
import app.norberen.listener.BoxComparator
import app.norberen.listener.OnEditPageChangeListener
import app.norberen.listener.OnSelectionChangedListener
import app.norberen.listener.SpanDeleteKeyListener
import me.jessyan.autosize.utils.AutoSizeUtils
import movement.NoteMovementMethod
import spans.BaseSpan
import spans.BlockSpan
import editor.EditorSpan
import spans.NoteSpaceSpan
import spans.PageSpan
import spans.ParagraphCheckSpan
import spans.ParagraphDelSpan
import spans.ParagraphIndentSpan
import spans.ParagraphNumSpan
import spans.ParagraphQuoteSpan
import spans.ParagraphSplitSpan
import spans.SpaceSpan
import java.util.Collections
import kotlin.math.abs

// 负责 EditText 的分页与样式应用逻辑。

open class NorbeRenEditText : AppCompatEditText {
    /**
     * Paint for the page separator lines; initView sets its stroke width to 1dp and
     * onDrawForeground sets its color to gray on each draw.
     */
    private val linePaint: Paint = Paint()
    /**
     * Page number last passed to refreshPages, starting at -1. The watcher and the paragraph and
     * size helpers pass it back to refreshPages, which also uses it to skip a rebuild when
     * checkBlock is false and the number has not grown.
     */
    var currentCount = -1
    /**
     * Y positions in pixels where onDrawForeground draws separators. setPageCount fills it with
     * multiples of 1485 from 0, and the watcher's recount appends index * 1485 + 1 entries or
     * removes entries as the text grows or shrinks.
     */
    var pageLineList: MutableList<Int> = mutableListOf()
    /**
     * Stays -1 until setPageCount is called, and while it is -1 the watcher skips its recount;
     * after a recount it is count + 1 for three or more pages of text and 3 otherwise.
     */
    var pageCount = -1;
    /**
     * Handed to each NoteURLSpan at the moment insertLink creates it.
     */
    var urlClickListener: UrlClickListener? = null

    /**
     * Boxes whose box rectangles refreshPages reserves room for with SpaceSpan placeholders;
     * refreshPages sorts this list in place with BoxComparator.
     */
    val boxs: MutableList<BoxView> = ArrayList()
    /**
     * Receives the actions from recordSpanChange and recordTextChange; editSequence reads and
     * writes its sequence through !!, so it has to be set before any method that touches
     * editSequence runs.
     */
    var undoRedoHelper: EditHistory? = null

    /** The undo group counter; the page editor (widget.NorbeRenEditText) keeps its own. */
    open var editSequence: Int
        get() = undoRedoHelper!!.sequence
        set(value) {
            undoRedoHelper!!.sequence = value
        }
    var onEditPageChangeListener: OnEditPageChangeListener? = null
    var onSelectionChangedListener: OnSelectionChangedListener? = null
    /**
     * Y of the last ACTION_DOWN; a release within 50 px of it counts as a tap that places the
     * caret.
     */
    private var touchDownY = 0f
    /**
     * Press time in ms for the view's own long-click and click detection; set to -1 once a long
     * click fires, so it fires once and no click follows it.
     */
    private var touchDownTime = 0L
    /**
     * Raised by refreshPages around its final setText and setSelection, so the watcher does not
     * start another refresh and onSelectionChanged returns without adjusting or notifying.
     */
    private var suppressChanges = false;

    /**
     * All three constructors end in initView, so every instance gets the same watcher, key
     * listener and movement method.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Runs once per instance from the constructors and sets up focus, padding, the text watcher,
     * the delete-key listener and the movement method.
     */
    private fun initView(context: Context) {
        //设置焦点属性，并请求焦点
        isFocusable = false
        isFocusableInTouchMode = true
        requestFocus()

        setBackgroundColor(Color.TRANSPARENT)
        setPadding(
            AutoSizeUtils.dp2px(context, 5f), 0, AutoSizeUtils.dp2px(context, 5f), 0
        )
        //文本修改监听
        addTextChangedListener(object : TextWatcher {
            // start and end bound the inserted text in the new content (end = start + count); a
            // count of 0 means a pure deletion.
            private var start: Int = 0
            private var end: Int = 0
            private var count: Int = 0
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
                this.start = start
                this.end = start + count
                this.count = count
            }

            override fun afterTextChanged(s: Editable) {
                if (count != 1 || s.subSequence(start, end).toString()
                        .equals("\u200B") == false
                ) {
                    // Span fixes and refreshPages run only when EditHistory.replaying is clear;
                    // the page recount further down runs either way.
                    if (EditHistory.replaying == false) {
                        // When exactly a newline was typed, character styles that end right after
                        // it are cut back so the newline is not styled. Example: a NoteStyleSpan
                        // on 0..6 with the new newline at 5 (end 6) is replaced by a new
                        // NoteStyleSpan on 0..5.
                        if (end <= editableText.length && editableText.subSequence(
                                start,
                                end
                            ).toString().equals("\n")
                        ) {
                            val editorSpans =
                                getSpansInRange(start, end, EditorSpan::class.java)
                            for (span in editorSpans) {
                                val spanStart = spanStartOf(span)
                                val spanEnd = spanEndOf(span)
                                val flags = editableText.getSpanFlags(span)
                                // spanStart < spanEnd - 1 leaves a span that covers only the
                                // newline untouched; span types other than the four below are left
                                // as they are too.
                                if (spanEnd == end && spanStart < spanEnd - 1) {
                                    var newSpan: EditorSpan? = null
                                    if (span is NoteForegroundColorSpan) {
                                        val color = span.foregroundColor
                                        removeSpan2(span)
                                        newSpan = NoteForegroundColorSpan(color)

                                    } else if (span is NoteStyleSpan) {
                                        val style = span.style
                                        removeSpan2(span)
                                        newSpan = NoteStyleSpan(style)
                                    } else if (span is NoteUnderlineSpan) {
                                        removeSpan2(span)
                                        newSpan = NoteUnderlineSpan()

                                    } else if (span is NoteStrikethroughSpan) {
                                        removeSpan2(span)
                                        newSpan = NoteStrikethroughSpan()
                                    }
                                    // Both records use the current editSequence without raising
                                    // it, unlike the block handling below, which takes a new
                                    // number.
                                    if (newSpan != null) {
                                        recordSpanChange(
                                            "remove_span",
                                            span,
                                            spanStart,
                                            spanEnd,
                                            flags,
                                            editSequence
                                        )

                                        editableText.setSpan(
                                            newSpan,
                                            spanStart,
                                            spanEnd - 1,
                                            flags
                                        )
                                        recordSpanChange(
                                            "set_span",
                                            newSpan,
                                            spanStart,
                                            spanEnd - 1,
                                            flags,
                                            editSequence
                                        )

                                    }
                                }
                            }
                        }
                        // Looks for paragraph block spans touching the character before the
                        // change; the body runs when start is 0 or that character is not a
                        // newline.
                        val spans =
                            editableText.getSpans(start - 1, start, BlockSpan::class.java)
                        if (spans.isNotEmpty()
                            && (start <= 0 || editableText[start - 1] != '\n')
                        ) {
                            for (span in spans) {
                                var newSpan: BlockSpan? = null
                                val sstart = editableText.getSpanStart(span)
                                val send = editableText.getSpanEnd(span)
                                if (editableText.subSequence(start, end)
                                        .toString() == "\n" &&
                                    (send == end - 1 || send - 1 == end)
                                ) {
                                    if (!EditHistory.replaying)
                                        // A block covering one character holds only its
                                        // placeholder, so Enter there deletes end - 2 until end,
                                        // the placeholder and the new newline. Example: block
                                        // 10..11 and newline at 11 delete 10..12.
                                        if (send == sstart + 1) {
                                            editableText.delete(end - 2, end)
                                        } else {
                                            EditHistory.replaying = true
                                            editableText.insert(end, "\u200B")
                                            EditHistory.replaying = false
                                            recordTextChange(
                                                "add_text",
                                                "\u200B",
                                                end,
                                                end + 1,
                                                ++editSequence
                                            )

                                            // Delete, number and check blocks carry on with a new
                                            // span of the same type, a number span with its
                                            // default level and a check span unchecked; other
                                            // block types get the placeholder but no span.
                                            if (span is ParagraphDelSpan) {
                                                newSpan = ParagraphDelSpan()
                                            } else if (span is ParagraphNumSpan) {
                                                newSpan = ParagraphNumSpan()
                                            } else if (span is ParagraphCheckSpan) {
                                                newSpan = ParagraphCheckSpan(context, false)
                                            }
                                            if (newSpan != null) {
                                                editableText
                                                    .setSpan(
                                                        newSpan, end, end + 1,
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                    )
                                                recordSpanChange(
                                                    "set_span",
                                                    newSpan,
                                                    end,
                                                    end + 1,
                                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                                                    editSequence
                                                )
                                            }
                                        }
                                }
                            }
                        }
                        // suppressChanges is set only while refreshPages sets its rebuilt text, so
                        // this call does not start a second rebuild from inside the first.
                        if (suppressChanges == false)
                            refreshPages(currentCount, true)


                    }

                    // Page recount: count is the number of 1485-pixel pages the last line reaches,
                    // and pageCount becomes count + 1, or 3 below three pages. Example: a last
                    // line bottom of 3000 gives 3000 / 1485 + 1 = 3, so with pageCount 3 a
                    // separator at 3 * 1485 + 1 = 4456 is added and pageCount becomes 4.
                    if (layout != null && pageCount != -1 && editableText.length != 0) {
                        val line = lineOfOffset(editableText.length)
                        val count = lineBottomOf(line) / 1485 + 1
                        var height = pageCount

                        if (count >= 3) {
                            if (count > height - 1) {
                                // One separator is added for each page index from the old
                                // pageCount up to count, placed one pixel below index * 1485.
                                for (index in height..count) pageLineList.add(index * 1485 + 1)
                                invalidate()
                                height = count + 1
                            } else if (count < height - 1) {
                                // Removes separators from the highest index down so earlier
                                // removals do not shift the indices still to be removed; the size
                                // check skips indices already gone.
                                for (index in height - 1 downTo count + 1)
                                    if (index < pageLineList.size) pageLineList.removeAt(index)
                                invalidate()
                                height = count + 1
                            }
                        } else {
                            // Under three pages of text, separators at indices 3 and up are
                            // removed and pageCount is set to 3.
                            for (index in height downTo 4)
                                if (index - 1 < pageLineList.size) pageLineList.removeAt(index - 1)
                            height = 3
                        }

                        // The listener hears only an actual change of the count.
                        if (height != pageCount) {
                            pageCount = height
                            onEditPageChangeListener?.onPageCountChanged(height)
                        }
                    }
                }
            }
        })



        //设置键盘监听
        setOnKeyListener(SpanDeleteKeyListener(this))
        // NoteMovementMethod also gets the first look at every touch in onTouchEvent.
        val movementMethod: NoteMovementMethod = NoteMovementMethod()
        setMovementMethod(movementMethod)

        linePaint.strokeWidth = AutoSizeUtils.dp2px(context, 1f).toFloat()
    }

    /**
     * A list with at least 3 entries becomes the field itself, so the watcher's later additions
     * and removals change that same list. Otherwise the list is rebuilt as 0, 1485, 2970 and so
     * on, with pageCount entries; onDrawForeground skips the first of them.
     */
    fun setPageCount(pageCount: Int, lines: MutableList<Int>?) {
        this.pageCount = pageCount
        if (lines != null && lines.size >= 3) {
            pageLineList = lines
        } else {
            pageLineList.clear()
            for (index in 0 until pageCount) pageLineList.add(index * 1485)
        }
        invalidate()
    }

    /**
     * Draws a full-width gray line at every stored y except 0, over the text and background.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        linePaint.color = Color.GRAY
        for (line in pageLineList)
            if (line != 0 && canvas != null) canvas.drawLine(
                0f,
                line.toFloat(),
                width.toFloat(),
                line.toFloat(),
                linePaint
            )
    }

    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Selections set during refreshPages's final setText are ignored entirely, the listener
        // included.
        if (suppressChanges) return
        var adjusted = false
        var newStart = selStart
        var newEnd = selEnd
        if (selStart >= 0 && selStart < editableText.length) {
            val ch = editableText[selStart]
            if (selStart == selEnd && ch == '\u200B') {
                val blockSpans = getSpansInRange(selStart, selEnd, BlockSpan::class.java)
                val splitSpans = getSpansInRange(selStart, selEnd, ParagraphSplitSpan::class.java)
                val spaceSpans = getSpansInRange(selStart, selEnd, NoteSpaceSpan::class.java)
                if (selStart + 1 < editableText.length) {
                    if (blockSpans.isNotEmpty()) {
                        newStart = selStart + 1
                        newEnd = selEnd + 1
                    } else if (spaceSpans.isNotEmpty()) {
                        newStart = selStart + 2
                        newEnd = selEnd + 2
                        adjusted = true
                    } else if (splitSpans.isNotEmpty()) {
                        newStart = selStart - 1
                        newEnd = selEnd - 1
                    } else {
                        newStart = selStart
                        newEnd = selEnd + 1
                    }
                    // setSelection calls back into this method with the new range, which is
                    // checked again the same way.
                    setSelection(newStart, newEnd)
                }
            }
        }
        if (!adjusted && layout != null) {
            onSelectionChangedListener?.onSelectionChanged(selStart, selEnd)
        }
    }

    /**
     * Always returns true, so this view consumes every touch event whatever the movement method
     * returns.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 先交给 movementMethod 处理；未处理时自行识别长按与单击
        val handled = if (movementMethod == null) false
        else movementMethod.onTouchEvent(this, editableText, event)
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                event.x
                touchDownY = event.y
            }

            MotionEvent.ACTION_UP -> {
                // A release within 50 px vertically of the press is a tap: the view takes focus
                // and shows the cursor, and the caret goes to the offset under the touch point,
                // even when the movement method handled the event.
                if (abs(event.y - touchDownY) < 50f) {
                    isFocusable = true
                    requestFocus()
                    isCursorVisible = true
                    val line = layout.getLineForVertical(event.y.toInt())
                    setSelection(layout.getOffsetForHorizontal(line, event.x))
                }
            }
        }
        // The view's own long-press and click detection runs only for events the movement method
        // did not take.
        if (!handled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_MOVE ->

                    if (-1L != touchDownTime && System.currentTimeMillis() - touchDownTime >= 1000L) {
                        // The coordinate form of performLongClick exists only from API 24.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            performLongClick(event.x, event.y)
                        } else {
                            performLongClick()
                        }
                        touchDownTime = -1L
                    }

                MotionEvent.ACTION_UP -> {
                    if (-1L != touchDownTime && System.currentTimeMillis() - touchDownTime >= 1000L) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            performLongClick(event.x, event.y)
                        } else {
                            performLongClick()
                        }
                        touchDownTime = -1L
                    }
                    // Only a release under 100 ms after the press counts as a click; a release
                    // between 100 ms and one second triggers neither.
                    if (-1L != touchDownTime && System.currentTimeMillis() - touchDownTime < 100L) {
                        // 短按时触发单击
                        performClick()
                    }
                }
            }
        }
        return true
    }

    //段落缩进
    fun changeIndent(isReduceIndent: Boolean, lineStart: Int, endIndex: Int) {
        // An offset at or past the end of the text has no paragraph to indent.
        if (lineStart >= editableText.length) {
            return
        }
        // The cursor is saved because the setText at the end resets the selection.
        val savedCursor = selectionEnd


        // 1. 获取当前段落/选区内已有的缩进Span（左缩进）
        val indentSpans = editableText.getSpans(
            lineStart, endIndex, ParagraphIndentSpan::class.java
        )
        // One sequence number is taken for the whole change, and every removal and addition below
        // is recorded under it.
        editSequence += 1
        val curSequence = editSequence
        // 2. 计算新的缩进级别
        var newIndent = 0
        if (indentSpans.isNotEmpty()) {
            // The level comes from the first indent span found; any others in range are removed as
            // well. Example: level 2 with reduce gives a new span at level 1, while level 1 with
            // reduce gives 0, so no span is added and the paragraph loses its indent.
            newIndent = indentSpans[0].indent
            // 先移除所有左缩进Span
            for (span in indentSpans) {
                recordSpanChange(
                    "remove_span",
                    span,
                    editableText.getSpanStart(span),
                    editableText.getSpanEnd(span),
                    editableText.getSpanFlags(span),
                    curSequence
                )
                removeSpan2(span)
            }
        }
        if (isReduceIndent) {
            // 减少缩进
            newIndent = if (newIndent > 0) newIndent - 1 else 0
        } else {
            // 增加缩进
            newIndent += 1
        }
        // 3. 应用新的缩进Span
        if (newIndent > 0) {
            // The new indent span always covers lineStart..endIndex, whatever ranges the removed
            // spans had.
            val indentSpan = ParagraphIndentSpan(newIndent)
            editableText.setSpan(
                indentSpan, lineStart, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            recordSpanChange(
                "set_span", indentSpan, lineStart, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, curSequence
            )
        }

        // 4. 重新设置其它非缩进类的BlockSpan
        val blockSpans = editableText.getSpans(
            lineStart, endIndex, BlockSpan::class.java
        )
        // Other block spans in range are removed and set again as new objects with the same range,
        // flags and state (check state, number level). Block types outside these four are removed
        // without a replacement.
        for (span in blockSpans.filter { it !is ParagraphIndentSpan }) {
            val start = editableText.getSpanStart(span)
            val end = editableText.getSpanEnd(span)
            val flags = editableText.getSpanFlags(span)
            removeSpan2(span)
            recordSpanChange("remove_span", span, start, end, flags, curSequence)
            var newSpan: BlockSpan? = null
            if (span is ParagraphDelSpan) {
                newSpan = ParagraphDelSpan()
            } else if (span is ParagraphCheckSpan) {
                newSpan = ParagraphCheckSpan(
                    span.context, span.isChecked
                )
            } else if (span is ParagraphNumSpan) {
                newSpan = ParagraphNumSpan(span.level)
            } else if (span is ParagraphQuoteSpan) {
                newSpan = ParagraphQuoteSpan()
            }
            if (newSpan != null) {
                editableText.setSpan(newSpan, start, end, flags)
                recordSpanChange("set_span", newSpan, start, end, flags, curSequence)

            }
        }
        // setText with the editable's own content runs under replaying, so the watcher skips its
        // span fixes and refreshPages but still recounts pages.
        EditHistory.replaying = true
        setText(editableText)
        EditHistory.replaying = false
        setSelection(savedCursor)
    }

    fun applyParagraphSpan(paragraphSpan: BlockSpan, startIndex: Int, endIndex: Int, flags: Int) {
        var insertLineBreak = "\u200B"
        val blockSpans = editableText.getSpans(
            startIndex, endIndex, BlockSpan::class.java
        )
        // Indent spans are kept across a change of block type. The removals are recorded under
        // editSequence + 1, which is the number the next step gives editSequence in either branch.
        for (span in blockSpans.filter { it !is ParagraphIndentSpan }) {
            val start = editableText.getSpanStart(span)
            val end = editableText.getSpanEnd(span)
            val flags = editableText.getSpanFlags(span)

            recordSpanChange("remove_span", span, start, end, flags, editSequence + 1)
            removeSpan2(span)
            insertLineBreak = ""
        }
        // Both branches raise editSequence by one, so the removals, the placeholder and the new
        // span share one number.
        if (insertLineBreak.isNotEmpty()) {
            EditHistory.replaying = true
            editableText.insert(startIndex, insertLineBreak)
            EditHistory.replaying = false
            recordTextChange(
                "add_text", insertLineBreak, startIndex,
                startIndex + insertLineBreak.length, ++editSequence
            )
        } else editSequence += 1
        // last is never below startIndex, so a reversed range collapses to startIndex before the
        // placeholder length is added.
        var last = endIndex

        if (endIndex < startIndex) last = startIndex

        editableText.setSpan(
            paragraphSpan, startIndex, last + insertLineBreak.length, flags
        )
        recordSpanChange(
            "set_span", paragraphSpan, startIndex, last + insertLineBreak.length,
            flags, editSequence
        )
        // setText runs under replaying so the watcher leaves the new span alone, and refreshPages
        // is then called here directly with checkBlock true.
        EditHistory.replaying = true
        setText(editableText)
        refreshPages(currentCount, true)
        EditHistory.replaying = false

        // The caret lands at the end of the new span, after the placeholder if one was inserted.
        setSelection(last + insertLineBreak.length)
    }


    fun applySpanToSelection(span: EditorSpan, flags: Int) {
        val start = selectionStart
        val end = selectionEnd
        val beforeWord = if (start > 0) editableText.subSequence(
            start - 1, end
        ).toString()
        else if (text!!.length > 0) editableText.subSequence(0, 1).toString() else ""

        if (beforeWord != "\u200B") {
            EditHistory.replaying = true
            editableText.insert(start, "\u200B")
            recordTextChange(
                "add_text",
                "\u200B",
                start,
                start + 1,
                editSequence + 1
            )
            EditHistory.replaying = false
            setSpanRecorded(span, start, end + 1, flags)

        } else if (start > 0) {
            setSpanRecorded(span, start - 1, end, flags)
        } else {
            setSpanRecorded(span, 0, end + 1, flags)
        }

    }

    /**
     * Sets a NoteAbsoluteSizeSpan on the range and splits any size spans already there, so only
     * their parts outside the range keep the old size. Every record here shares the one number
     * taken up front.
     */
    fun applySizeSpan(size: Int, startIndex: Int, endIndex: Int, flags: Int) {
        val groupId = ++editSequence
        var start = startIndex
        var end = endIndex
        if (startIndex == endIndex) {
            var beforeWord = if (start > 0) editableText.subSequence(
                start - 1, end
            ).toString()
            else if (text!!.length > 0) editableText.subSequence(0, 1).toString() else ""

            if (beforeWord != "\u200B") {
                end += 1
                EditHistory.replaying = true
                editableText.insert(start, "\u200B")
                recordTextChange(
                    "add_text",
                    "\u200B",
                    start,
                    start + 1,
                    groupId
                )
                EditHistory.replaying = false

            } else if (start > 0) {
                start -= 1
            } else {
                start = 0
                end += 1
            }
        }
        // Each map holds a size and a star..end range for one span, to be set once all the old
        // size spans are gone.
        val newSpanSizes = mutableListOf<MutableMap<String, Int>>()
        val previousSizeSpans =
            getSpansInRange(start, end, NoteAbsoluteSizeSpan::class.java)
        for (spanSize in previousSizeSpans) {
            val spanStart = spanStartOf(spanSize)
            val spanEnd = spanEndOf(spanSize)
            val size1 = spanSize.size
            removeSpan2(spanSize)
            // The removal is recorded with SPAN_EXCLUSIVE_INCLUSIVE as its flags, whatever flags
            // the span had.
            recordSpanChange(
                "remove_span",
                spanSize,
                spanStart,
                spanEnd,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
                groupId
            )
            val sizeMap: MutableMap<String, Int> = mutableMapOf()
            // Kept pieces get the stored size divided by 1.5 and truncated; a stored 27 becomes
            // 18.
            sizeMap["size"] = (size1 / 1.5).toInt()
            //保留原样式在选区左边的部分
            if (spanStart < start && spanEnd < end) {
                sizeMap["star"] = spanStart
                sizeMap["end"] = start
                newSpanSizes.add(sizeMap)
                //原样式覆盖整个选区
            } else if (spanStart <= start && spanEnd >= end) {

                //保留选区右边的部分
                if (spanStart == start && spanEnd > end) {
                    sizeMap["star"] = end
                    sizeMap["end"] = spanEnd
                    //保留选区左边的部分
                } else if (spanStart < start && spanEnd == end) {
                    sizeMap["star"] = spanStart
                    sizeMap["end"] = start

                    //保留选区左右两边的部分
                } else {
                    // Both sides are kept: sizeMap holds the left piece and a copy holds the right
                    // piece. A span exactly on start..end leaves two empty pieces, which the loop
                    // below skips.
                    sizeMap["star"] = spanStart
                    sizeMap["end"] = start
                    var aferSizeMap: MutableMap<String, Int> = mutableMapOf()
                    aferSizeMap.putAll(sizeMap)
                    aferSizeMap["star"] = end
                    aferSizeMap["end"] = spanEnd
                    newSpanSizes.add(aferSizeMap)
                }
                newSpanSizes.add(sizeMap)

            } else if (spanStart > start && spanEnd > end)
            //保留选区右边的部分
            {
                sizeMap["star"] = end
                sizeMap["end"] = spanEnd

                newSpanSizes.add(sizeMap)
            }

        }
        val sizeMap: MutableMap<String, Int> = mutableMapOf()
        sizeMap["size"] = size
        sizeMap["star"] = start
        sizeMap["end"] = end
        newSpanSizes.add(sizeMap)
        // Kept pieces and the new span are set with the caller's flags, and zero-length ranges are
        // skipped. Example: an old size span on 0..10 and size 24 on 3..6 give spans on 0..3,
        // 6..10 and 3..6, the last at 24.
        for (sizeMap in newSpanSizes) {

            val size = sizeMap["size"]!!
            val start = sizeMap["star"]!!
            val end = sizeMap["end"]!!
            if (start != end) {
                val span = NoteAbsoluteSizeSpan(size)
                editableText.setSpan(span, start, end, flags)

                recordSpanChange("set_span", span, start, end, flags, groupId
                )
            }
        }
        // refreshPages with checkBlock true always rebuilds the page placeholders after the size
        // change.
        refreshPages(currentCount, true)
    }


    /**
     * Raises editSequence before recording, so the set_span gets a fresh number unless a caller
     * already recorded under editSequence + 1, as applySpanToSelection does.
     */
    fun setSpanRecorded(span: EditorSpan, start: Int, end: Int, flags: Int) {
        editableText.setSpan(span, start, end, flags)
        editSequence += 1
        recordSpanChange("set_span", span, start, end, flags, editSequence

        )
    }

    /**
     * Each record clears the redo stack. Nothing is recorded when no helper is set, though callers
     * that read editSequence throw first.
     */
    open fun recordSpanChange(action: String, span: EditorSpan, start: Int, end: Int, flags: Int, groupId: Int) {
        val record: BaseAction = SpanAction(action, span, start, end, flags)
        record.position = groupId
        // The helper is read once into a local because Kotlin cannot smart-cast a mutable property
        // after a null check.
        val helper = undoRedoHelper
        if (helper != null) {
            helper.addAction(record)
        }
    }

    open fun recordTextChange(action: String, charSequence: CharSequence, start: Int, end: Int, groupId: Int) {
        // Text actions carry no flags; otherwise they are built and numbered like span records.
        val record: BaseAction = TextAction(action, charSequence, start, end)
        record.position = groupId
        val helper = undoRedoHelper
        if (helper != null) {
            helper.addAction(record)
        }
    }

    /**
     * Thin wrappers over editableText, used by the watcher and by the size and selection helpers.
     */
    fun <T : Any?> getSpansInRange(start: Int, end: Int, type: Class<T>): Array<T> =
        editableText.getSpans(start, end, type)

    fun removeSpan2(span: Any) {
        editableText.removeSpan(span)
    }


    fun spanStartOf(span: Any): Int = editableText.getSpanStart(span)
    fun spanEndOf(span: Any): Int = editableText.getSpanEnd(span)
    /**
     * These read layout without a null check, so the view has to be laid out first; selecetLine is
     * the line that holds the selection end.
     */
    val selecetLine get() = lineOfOffset(selectionEnd)
    val selecetLineBottom get() = layout.getLineBottom(selecetLine)
    val selecetLineTop get() = layout.getLineTop(selecetLine)

    /**
     * Covers the whole current text with one BaseSpan and sets it back through a copy. With
     * SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it but text appended at
     * its end does not. Nothing here is recorded, and this setText is not made under replaying.
     */
    fun initBaseSpan() {
        val editable = SpannableStringBuilder(editableText)
        editable.setSpan(BaseSpan(), 0, editableText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        setText(editable)
    }

    fun lineOfOffset(offset: Int) = layout.getLineForOffset(offset)
    fun lineBottomOf(line: Int) = layout.getLineBottom(line)


    fun insertLink(content: String, url: String, selectionStart: Int, batch: Boolean) {
        // A selection start of -1, meaning no selection, inserts at 0.
        val start = if (selectionStart == -1) 0 else selectionStart
        val builder = SpannableStringBuilder(content)
        builder.append("\u200B")
        val link: NoteURLSpan = NoteURLSpan(
            url,
            content, start, start + content.length, urlClickListener
        )
        builder.setSpan(link, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // replaying covers the insert, so the watcher skips its span fixes and refreshPages for
        // it.
        EditHistory.replaying = true
        editableText.insert(start, builder)
        val groupId =
            if (batch) editSequence else ++editSequence
        recordTextChange(
            "add_text", content + "\u200B",
            start, start + builder.length, groupId
        )
        recordSpanChange(
            "set_span", link, start, start + content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, groupId
        )
        editSequence = groupId
        EditHistory.replaying = false
    }

    /**
     * Returns the offset of the end of the paragraph that contains the given line.
     */
    fun findParagraphEnd(location: Int = selecetLine): Int {
        // location is a line index. The result falls back to the text length when the loop does
        // not run, and to the end of the last line visited when no qualifying newline is found.
        var paragraphEnd = text!!.length
        for (i in location until layout.lineCount) {
            val lineEnd: Int = layout.getLineEnd(i)
            paragraphEnd = lineEnd
            // Returns the offset of the first newline at or after the line that has no
            // NoteSpaceSpan at it. Example: a line ending at 12 with a plain newline at 11 gives
            // 11.
            if (lineEnd > 0 && text?.get(lineEnd - 1) == '\n') {
                if (getEditableText()
                        .getSpans(
                            lineEnd - 1,
                            lineEnd - 1,
                            NoteSpaceSpan::class.java
                        )!!.isEmpty()
                ) {
                    return if (lineEnd > 0) lineEnd - 1 else lineEnd
                }
            }
        }
        return paragraphEnd
    }

    /**
     * Returns the offset of the start of the paragraph that contains the given line.
     */
    fun findParagraphStart(location: Int = selecetLine): Int {
        for (i in location downTo 1) {
            val lineStart: Int = layout.getLineStart(i)
            val char = text?.get(lineStart - 1)
            if (char == '\n') {
                if (getEditableText()
                        .getSpans(
                            lineStart - 1,
                            lineStart - 1,
                            NoteSpaceSpan::class.java
                        )!!.isEmpty()
                ) {
                    return lineStart
                }
            }
        }
        return 0
    }

    /**
     * lineNumber is a 1-based page number. The placeholder clean-up spans the heights from the
     * page top, (lineNumber - 1) * 1485, to the bottom of the last page, pageCount * 1485;
     * example: page 2 of 4 covers heights 1485 to 5940. With checkBlock false, a number not above
     * currentCount only updates currentCount. A starting currentCount of -1 gives a negative top
     * height, which getLineForVertical maps to the first line.
     */
    fun refreshPages(lineNumber: Int, checkBlock: Boolean) {
        var line = lineNumber
        if (layout == null) return
        if (checkBlock == false && line <= this.currentCount) {
            this.currentCount = line
            return
        }
        this.currentCount = line

        val startHeight = (line - 1) * 1485
        val endHeight = pageCount * 1485

        // Every record below uses the current editSequence without raising it, so the placeholder
        // edits share the number of the edit that led to this refresh.
        EditHistory.replaying = true
        val curCursor = getSelectionEnd()

        // All edits go to a copy of the text. A zero-length POINT_POINT span marks the cursor, so
        // it moves with placeholders inserted before it or at its offset.
        val tempText = SpannableStringBuilder(editableText)
        val cursorMark = Any()
        if (curCursor >= 0) tempText.setSpan(cursorMark, curCursor, curCursor, Spanned.SPAN_POINT_POINT)
        // A DynamicLayout over the copy, built with this view's paint, width, alignment and
        // spacing, supplies line positions for the copy while it is edited.
        val layout: Layout = DynamicLayout(
            tempText,
            paint,
            this.layout.width,
            this.layout.alignment,
            this.layout.spacingMultiplier,
            this.layout.spacingAdd,
            includeFontPadding
        )
        // TextWatcher spans on the copy are removed. The last one found is kept and called by hand
        // with onTextChanged after each edit, before line positions are read again.
        val spans: Array<TextWatcher> = tempText.getSpans(0, tempText.length, TextWatcher::class.java)
        var textWather: TextWatcher? = null
        spans.forEach {
            textWather = it
            tempText.removeSpan(it)
        }

        // Runs only on non-empty text. Inside this method, this.layout is the view's own layout
        // while layout is the DynamicLayout over the copy.
        if (this.layout != null && this.editableText.length != 0) {
            // 盒子占位
            val startLine = layout.getLineForVertical(startHeight)
            val endLine = layout.getLineForVertical(endHeight)
            val lineStart = layout.getLineStart(startLine)
            val lineEnd = layout.getLineEnd(endLine)

            // 先清理 SpaceSpan 占位
            tempText.getSpans(lineStart, lineEnd, SpaceSpan::class.java).forEach {
                // Every SpaceSpan placeholder in the range is removed together with its text and
                // recorded as remove_span and delete_text, before new ones are placed.
                var spanBoxStart = tempText.getSpanStart(it)
                var spanBoxEnd = tempText.getSpanEnd(it)
                tempText.removeSpan(it)
                if (spanBoxStart != -1 && spanBoxEnd != -1) {
                    EditHistory.replaying = true
                    tempText.replace(spanBoxStart, spanBoxEnd, "")
                    EditHistory.replaying = false
                    recordSpanChange("remove_span", it, spanBoxStart, spanBoxEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence)
                    recordTextChange("delete_text", "\u200B\n", spanBoxStart,
                        spanBoxEnd, editSequence)
                }
            }

            // 手动触发一次 span 插入后刷新
            textWather?.onTextChanged(
                tempText, lineStart, 0, tempText.length
            )

            // Boxes are handled in BoxComparator order, each measured against the copy as it
            // stands after the boxes before it.
            if (boxs.size > 1) Collections.sort(boxs, BoxComparator())
            // 插入新的 SpaceSpan 占位
            boxs.forEach { box ->
                val rect = box.box ?: return@forEach
                // Boxes without a box rectangle are skipped. A placeholder is needed only when the
                // box top lies within the text and the box spans more than one line or reaches
                // past the last line.
                val top = rect.top
                val bottom = rect.bottom
                val maxLineBottom = layout.getLineBottom(layout.lineCount - 1)
                val topLine = layout.getLineForVertical(top)
                val lineTop = layout.getLineTop(topLine)
                val topLineBottom = layout.getLineBottom(topLine)

                if (top < maxLineBottom &&
                    (topLine != layout.getLineForVertical(bottom) || bottom > maxLineBottom)) {

                    val stopLineStart = layout.getLineStart(topLine)
                    val textSpaces = tempText.getSpans(
                        stopLineStart, stopLineStart, SpaceSpan::class.java)

                    if (textSpaces.isEmpty()) {
                        val pSpan = SpannableStringBuilder("\u200B\n")
                        val noteSpaceSpan = SpaceSpan(
                            this.width, bottom - lineTop)
                        pSpan.setSpan(noteSpaceSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        EditHistory.replaying = true
                        tempText.insert(stopLineStart, pSpan)
                        EditHistory.replaying = false
                        box.setSpanStart(stopLineStart)
                        recordTextChange("add_text", "\u200B\n", stopLineStart,
                            2 + stopLineStart, editSequence)
                        recordSpanChange("set_span", noteSpaceSpan, stopLineStart,
                            2 + stopLineStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence)

                        textWather?.onTextChanged(tempText, stopLineStart, 0, tempText.length)

                    } else {
                        // A placeholder already at that line is replaced by a taller one on the
                        // same range, grown by the box bottom minus the top line's bottom.
                        val noteSpaceSpan = textSpaces[textSpaces.size - 1]
                        val spanStart = tempText.getSpanStart(noteSpaceSpan)
                        val spanEnd = tempText.getSpanEnd(noteSpaceSpan)

                        tempText.removeSpan(noteSpaceSpan)
                        recordSpanChange("remove_span", noteSpaceSpan, spanStart, spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence)

                        val newSpan = SpaceSpan(this.width,
                            noteSpaceSpan.height + (bottom - topLineBottom))
                        tempText.setSpan(newSpan, spanStart, spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        recordSpanChange("set_span", newSpan, spanStart, spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence)

                        textWather?.onTextChanged(tempText, spanStart, 0, tempText.length)
                    }
                }
            }
        }
        // Page placeholders: the range is measured again on the changed copy, old PageSpan
        // placeholders in it are removed with their text, and then each page boundary is checked.
        if (this.layout != null && this.editableText.length != 0) {
            val startN = layout.getLineForVertical(startHeight)
            val endN = layout.getLineForVertical(endHeight)
            val lineStartN = layout.getLineStart(startN)
            val lineEndN = layout.getLineEnd(endN)

            // 清理分页占位
            tempText.getSpans(
                lineStartN,
                lineEndN,
                PageSpan::class.java
            ).forEach {
                val spanBoxStart = tempText.getSpanStart(it)
                val spanBoxEnd = tempText.getSpanEnd(it)

                tempText.removeSpan(it)
                if (spanBoxStart != -1 && spanBoxEnd != -1) {
                    EditHistory.replaying = true
                    tempText.replace(spanBoxStart, spanBoxEnd, "")
                    EditHistory.replaying = false
                    recordSpanChange(
                        "remove_span", it, spanBoxStart, spanBoxEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence
                    )
                    recordTextChange(
                        "delete_text", "\u200B\n", spanBoxStart,
                        +spanBoxEnd, editSequence
                    )
                }
            }

            textWather?.onTextChanged(
                tempText, lineStartN, 0, tempText.length
            )
            val pisitionList = ArrayList<Int>().apply { addAll(pageLineList) }
            // Boundaries sit at i * 1485 for i from 1 to pageCount - 1. A line crosses one when
            // its top and bottom, widened by 15 px each way, enclose it.
            for (i in 1 until pageCount) {
                val height = i * 1485
                var lineByVertical = layout.getLineForVertical(height)
                val top = layout.getLineTop(lineByVertical)
                val bottom = layout.getLineBottom(lineByVertical)
                if (top - 15 <= height && bottom + 15 >= height || (top <= height && height <= bottom)) {
                    val draweLineSpanStart = layout.getLineStart(lineByVertical)
                    // 当前行开头没有 NoteSpaceSpan 时插入分页占位
                    val noteDraweLineSpanStart = tempText
                        .getSpans(
                            draweLineSpanStart, draweLineSpanStart, NoteSpaceSpan::class.java
                        )
                    if (noteDraweLineSpanStart!!.isEmpty()) {
                        val pSpan = SpannableStringBuilder("\u200B\n")
                        lineByVertical = lineByVertical - 1
                        val pageSpaceSpan =
                            PageSpan(this.width, height - layout.getLineBottom(lineByVertical) + 20)
                        pSpan.setSpan(pageSpaceSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        EditHistory.replaying = true
                        tempText.insert(draweLineSpanStart, pSpan)
                        EditHistory.replaying = false
                        recordTextChange(
                            "add_text", "\u200B\n", draweLineSpanStart,
                            +2 + draweLineSpanStart, editSequence
                        )
                        recordSpanChange(
                            "set_span", pageSpaceSpan, draweLineSpanStart,
                            2 + draweLineSpanStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, editSequence
                        )
                        if (textWather != null)
                            textWather!!.onTextChanged(
                                tempText, draweLineSpanStart, 0,
                                tempText.length
                            )
                    }
                }
            }
        }
        // The cursor mark gives the cursor's offset after all inserts and removals, clamped to the
        // text length.
        val newCursor = tempText.getSpanStart(cursorMark)
        tempText.removeSpan(cursorMark)
        // suppressChanges around setText and setSelection keeps the watcher from starting another
        // refresh and onSelectionChanged from moving the caret or notifying; replaying is cleared
        // only after that.
        suppressChanges = true
        setText(tempText)
        setSelection(if (newCursor > tempText.length) tempText.length else newCursor)
        suppressChanges = false
        EditHistory.replaying = false
    }


}
