/*
 * Routes editor menu clicks, identified by an integer action id, to operations on the note
 * activity's rich-text editor. These cover paint menu switching, text boxes, the link dialog,
 * paragraph spans, indent, heading and body styles, size and color, bold, italic, underline,
 * strikethrough, split lines, a popup menu and audio recording. Every branch reaches its state
 * through the activity: the bound edit text, its popups, paintHelper and undoRedoHelper. Span
 * removals are written to history with recordSpanChange, and each one takes a freshly
 * pre-incremented sequence number. Action 1 returns early; every other id, known or not, ends with
 * paintHelper.refresh.
 */
package app.listener

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.bean.TextBox
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import com.milevio.norberen.widget.Expired.NorbeRenEditText

import app.audio.AudioRecorder
import app.depend.EditHistory
import app.utils.DensityUtil
import utils.ScreenUtil
import paragraph.ParagraphCheckSpan
import paragraph.ParagraphDelSpan
import paragraph.ParagraphNumSpan
import paragraph.ParagraphQuoteSpan
import paragraph.ParagraphSplitSpan
import app.callback.ItemClickListener

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Holds only the activity reference, so each action reads the live editor, selection and popups at
 * click time rather than caching them.
 */
class EditorMenuActions(private val activity: NoteEditActivity) : ItemClickListener {
    /**
     * The meaning of data depends on actionId: a View for 16, an Int for 18 and 19, a Boolean for
     * 20 to 23, and ignored otherwise; the Kotlin "as" casts throw if a caller passes another type
     * or null. Ids not listed fall through to the final refresh only.
     */
    override fun onAction(view: View, actionId: Int, data: Any?) {
        when (actionId) {
            // switch between the paint pre-menu and the paint popup
            1 -> {
                // Toggles between the two paint menus: a visible pre-menu is swapped for the full
                // popup, and a visible popup is swapped back for the pre-menu. If neither is
                // showing, nothing is shown, but the menus are still updated below.
                var isShow: Boolean = activity.paintPreMenu.isShowing
                if (isShow) {
                    // On screens that are not large, the keyboard is hidden before the popup is
                    // shown at the window's decor view; large screens use showFor, and the
                    // keyboard is left alone.
                    if (!NoteApplication.isLargeScreen()) {
                        activity.showKeyboard(false)
                        activity.paintPopup.showAt(activity.getWindow().decorView, 1, -1)
                    } else {
                        activity.paintPopup.showFor(activity, -1)
                    }
                    activity.paintPreMenu.dismiss()
                } else {
                    isShow = activity.paintPopup.isShowing
                    if (isShow) {
                        activity.paintPreMenu.showAt(activity, -1)
                        // Going back to the pre-menu goes through showKeyboardOrDefault with
                        // false, so the keyboard state is settled before the popup is dismissed.
                        NoteEditActivity.showKeyboardOrDefault(activity, false, 1)
                        activity.paintPopup.dismiss()
                    }
                }
                // Brings both paint menus in line with the current selection range, so they
                // reflect the styles of the selected text after the switch.
                NoteEditActivity.updatePaintMenus(
                    activity,
                    activity.binding.editText.selectionStart,
                    activity.binding.editText.selectionEnd
                )
                // Returning here skips the paintHelper refresh at the end of onAction, so this is
                // the only action that does not trigger it.
                return
            }

            // add a text box below the selected line
            2 -> {
                // The box is placed in the view's coordinates: its top is the bottom of the
                // selected line, and it is 500 px tall and 500 px wide, centred horizontally. For
                // a 1080 px wide editor, left is 540 - 250 = 290 and right is 540 + 250 = 790.
                val textBox: TextBox = TextBox()
                textBox.top = activity.binding.editText.getSelecetLineBottom()
                textBox.bottom = textBox.top + 500
                textBox.left = activity.binding.editText.width / 2 - 250
                textBox.right = activity.binding.editText.width / 2 + 250
                NoteEditActivity.addTextBox(activity, textBox)
            }

            // open the link dialog
            3 -> {
                // Opens the link dialog with an empty title and content and -1 as the third
                // argument, so the user starts from a blank entry.
                activity.addSuperUrlDialog
                    .showWithTitle(
                        "",
                        "",
                        -1
                    )
            }

            // toggle the check span on the paragraph
            4 -> {
                // The paragraph bounds around the cursor are computed first, so the toggle covers
                // the whole paragraph even when the selection covers part of it.
                val checkStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val checkEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                val existingSpans = activity.binding.editText
                    .getSpansInRange(checkStart, checkEnd, ParagraphCheckSpan::class.java)
                // With no check span in the paragraph, a new one is applied over the paragraph
                // range; otherwise every one found is removed, so pressing the action twice
                // restores the paragraph.
                if (existingSpans.isEmpty()) {
                    val checkSpan = ParagraphCheckSpan(activity, false, 2)
                    activity.binding.editText
                        .applyParagraphSpan(checkSpan, checkStart, checkEnd, 33)
                } else {
                    for (span in existingSpans) {
                        // Each removal is recorded with the paragraph range rather than the span's
                        // own range, and the sequence is pre-incremented so every removed span
                        // gets its own history number.
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            checkStart,
                            checkEnd,
                            33,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                    // The editable text is set back into the view while EditHistory.replaying is
                    // true, and the flag is cleared right after the call. Any history code that
                    // checks this flag therefore sees the re-set as a replay and not as a fresh
                    // edit.
                    EditHistory.replaying = true
                    activity.binding.editText
                        .setText(activity.binding.editText.editableText)
                    EditHistory.replaying = false
                }
            }

            // toggle the del span on the paragraph
            5 -> {
                // Same toggle as the check action, using ParagraphDelSpan: the paragraph range is
                // computed, existing spans are looked up, and a span is either added or all are
                // removed and recorded.
                val delStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val delEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                val existingDelSpans = activity.binding.editText
                    .getSpansInRange(delStart, delEnd, ParagraphDelSpan::class.java)
                if (existingDelSpans.isEmpty()) {
                    val delSpan = ParagraphDelSpan()
                    activity.binding.editText
                        .applyParagraphSpan(delSpan, delStart, delEnd, 33)
                } else {
                    for (span in existingDelSpans) {
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            delStart,
                            delEnd,
                            33,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                    // The view is refreshed with replaying set, exactly as in the check toggle.
                    EditHistory.replaying = true
                    activity.binding.editText
                        .setText(activity.binding.editText.editableText)
                    EditHistory.replaying = false
                }
            }

            // toggle the numbering span on the paragraph
            6 -> {
                // Numbering toggle with the same add-or-remove-all rule; a new span is built with
                // the arguments 0 and 1 as given.
                val numStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val numEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                val existingNumSpans =
                    activity.binding.editText
                        .getSpansInRange(numStart, numEnd, ParagraphNumSpan::class.java)
                if (existingNumSpans.isEmpty()) {
                    val numSpan = ParagraphNumSpan(0, 1)
                    activity.binding
                        .editText.applyParagraphSpan(numSpan, numStart, numEnd, 33)
                } else {
                    for (span in existingNumSpans) {
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            numStart,
                            numEnd,
                            33,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                    // Re-sets the text under the replaying flag after the numbering spans are
                    // removed.
                    EditHistory.replaying = true
                    activity.binding.editText
                        .setText(activity.binding.editText.editableText)
                    EditHistory.replaying = false
                }
            }

            // increase the paragraph indent
            7 -> {
                // Indentation always acts on whole paragraphs: changeIndent gets true to increase
                // it across the paragraph range around the cursor.
                val increaseStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val increaseEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                activity.binding.editText
                    .changeIndent(true, increaseStart, increaseEnd)
            }

            // decrease the paragraph indent
            8 -> {
                // Same paragraph range, with false passed to decrease the indent.
                val decreaseStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val decreaseEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                activity.binding.editText
                    .changeIndent(false, decreaseStart, decreaseEnd)
            }

            // title styles: size, bold and black
            9 -> {
                // Heading levels 9 to 12 differ only in the size passed to applySizeSpan: 48, 44,
                // 40 and 36. Each also applies bold and black over the selection.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from taking the heading
                // style.
                val selStart1: Int = activity.binding.editText.selectionStart
                val selEnd1: Int = activity.binding.editText.selectionEnd
                activity.binding.editText
                    .applySizeSpan(48, selStart1, selEnd1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                activity.binding.editText.setSpanRecorded(
                    NoteStyleSpan(Typeface.BOLD),
                    selStart1,
                    selEnd1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.binding.editText.setSpanRecorded(
                    NoteForegroundColorSpan(Color.BLACK),
                    selStart1,
                    selEnd1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Second heading level, size 44, applying bold and black in the same way.
            10 -> {
                val selStart2: Int = activity.binding.editText.selectionStart
                val selEnd2: Int = activity.binding.editText.selectionEnd
                activity.binding.editText
                    .applySizeSpan(44, selStart2, selEnd2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                activity.binding.editText.setSpanRecorded(
                    NoteStyleSpan(Typeface.BOLD),
                    selStart2,
                    selEnd2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.binding.editText.setSpanRecorded(
                    NoteForegroundColorSpan(Color.BLACK),
                    selStart2,
                    selEnd2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Third heading level, size 40.
            11 -> {
                val selStart3: Int = activity.binding.editText.selectionStart
                val selEnd3: Int = activity.binding.editText.selectionEnd
                activity.binding.editText
                    .applySizeSpan(40, selStart3, selEnd3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                activity.binding.editText.setSpanRecorded(
                    NoteStyleSpan(Typeface.BOLD),
                    selStart3,
                    selEnd3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.binding.editText.setSpanRecorded(
                    NoteForegroundColorSpan(Color.BLACK),
                    selStart3,
                    selEnd3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Fourth heading level, size 36.
            12 -> {
                val selStart4: Int = activity.binding.editText.selectionStart
                val selEnd4: Int = activity.binding.editText.selectionEnd
                activity.binding.editText
                    .applySizeSpan(36, selStart4, selEnd4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                activity.binding.editText.setSpanRecorded(
                    NoteStyleSpan(Typeface.BOLD),
                    selStart4,
                    selEnd4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.binding.editText.setSpanRecorded(
                    NoteForegroundColorSpan(Color.BLACK),
                    selStart4,
                    selEnd4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // body text style: size and black
            13 -> {
                // Body style uses size 28 and black with SPAN_INCLUSIVE_INCLUSIVE, so text typed
                // at either edge inherits it, unlike the headings. With a collapsed cursor, the
                // color goes through applySpanToSelection; with a range, it goes through
                // setSpanRecorded.
                val bodyStart: Int = activity.binding.editText.selectionStart
                val bodyEnd: Int = activity.binding.editText.selectionEnd
                if (bodyStart == bodyEnd) {
                    activity.binding.editText.applySizeSpan(
                        28,
                        bodyStart,
                        bodyEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    activity.binding.editText
                        .applySpanToSelection(
                            NoteForegroundColorSpan(Color.BLACK),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                } else {
                    activity.binding.editText.applySizeSpan(
                        28,
                        bodyStart,
                        bodyEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    activity.binding.editText.setSpanRecorded(
                        NoteForegroundColorSpan(Color.BLACK),
                        bodyStart,
                        bodyEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }

            // insert a split line after the current line
            14 -> {
                // Inserts a divider after the current line: a newline, a zero-width space and another
                // newline.
                val editText = activity.binding.editText
                // A selection end of -1 means the editor has no selection, and then nothing is
                // inserted.
                val selectionEnd = editText.selectionEnd
                if (selectionEnd != -1) {
                    // The insertion point is the offset getLineEnd returns for the layout line
                    // holding the cursor. That line is a visual line, so in a wrapped paragraph it
                    // is the end of the wrapped row, not of the paragraph.
                    val lineForOffset = editText.layout.getLineForOffset(selectionEnd)
                    val lineEnd = editText.layout.getLineEnd(lineForOffset)
                    // The inserted text is three characters long. The split span is set on index 1
                    // to 2 only, the zero-width space, with flag 33, which is
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed next to it does not extend the
                    // divider.
                    val builder = SpannableStringBuilder("\n\u200b\n")
                    // The divider's width is the content width, meaning the view width minus left
                    // and right padding. For a 1080 px view with 40 px padding on each side, that
                    // gives 1000.
                    val splitSpan = ParagraphSplitSpan(
                        editText.width - editText.paddingLeft - editText.paddingRight
                    )
                    builder.setSpan(splitSpan, 1, 2, 33)
                    editText.editableText.insert(lineEnd, builder)
                    editText.layout.lineCount
                    // The recorded range covers the whole inserted block, not just the span's own
                    // character. For example, with lineEnd 10 the range is 10 to 13.
                    val splitEnd = builder.length + lineEnd
                    // This set is recorded with the current editHistory sequence as read, without
                    // incrementing it, unlike the removals elsewhere, which pre-increment
                    // undoRedoHelper's sequence.
                    editText.recordSpanChange(
                        "set_span",
                        splitSpan,
                        lineEnd,
                        splitEnd,
                        33,
                        editText.editHistory!!.sequence
                    )
                }
            }

            // toggle the quote span on the paragraph
            15 -> {
                // Quote toggle following the same paragraph rule as check, del and numbering: add
                // a ParagraphQuoteSpan when none exists, otherwise remove and record every one
                // found.
                val quoteStart: Int = NorbeRenEditText.getParagraphStart(activity.binding.editText, 0, 1)
                val quoteEnd: Int = NorbeRenEditText.getParagraphEnd(activity.binding.editText, 0, 1)
                val existingQuoteSpans =
                    activity.binding.editText
                        .getSpansInRange(quoteStart, quoteEnd, ParagraphQuoteSpan::class.java)
                if (existingQuoteSpans.isEmpty()) {
                    val quoteSpan = ParagraphQuoteSpan()
                    activity.binding.editText
                        .applyParagraphSpan(quoteSpan, quoteStart, quoteEnd, 33)
                } else {
                    for (span in existingQuoteSpans) {
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            quoteStart,
                            quoteEnd,
                            33,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                    // The view is re-set with the replaying flag around setText, as in the other
                    // paragraph toggles.
                    EditHistory.replaying = true
                    activity.binding.editText
                        .setText(activity.binding.editText.editableText)
                    EditHistory.replaying = false
                }
            }

            // show the text paint add menu above the clicked item, kept clear of the keyboard
            16 -> {
                // The popup is anchored to the menu layout, but its offsets come from the clicked
                // item's screen position, which data carries as a View.
                val textPaintAddMenu = activity.textPaintAddMenu
                val anchor = activity.binding.menuLayout
                val itemView = data as View
                val keyboardHeight = activity.keyboardHeight
                val location = IntArray(2)
                itemView.getLocationOnScreen(location)
                // The item's screen y is raised by 20 dp before it is used, so the menu opens
                // slightly above the item.
                location[1] -= DensityUtil.dp2px(textPaintAddMenu.context, 20)
                val itemY = location[1]
                // maxY is the top edge of the keyboard, the screen height minus keyboard height.
                // For a 2400 px screen and a 900 px keyboard, maxY is 1500; an item y of 1600 is
                // clamped to 1500 minus 45 dp in pixels, while a y of 1200 is used as it is.
                val maxY = ScreenUtil.screenHeight - keyboardHeight
                val offsetY = if (itemY >= maxY) {
                    maxY - AutoSizeUtils.dp2px(textPaintAddMenu.context, 45.0f)
                } else {
                    itemY
                }
                // The screen x and the chosen y are passed as offsets to showAsDropDown, which
                // measures them from the anchor.
                textPaintAddMenu.showAsDropDown(anchor, location[0], offsetY)
            }

            // start a recording, asking for permissions first
            17 -> if (AudioRecorder.Companion.getInstance().isRecording) {
                // A recording already in progress blocks a new one, and the user gets the
                // record_error toast instead.
                activity.showToast(activity.getString(R.string.record_error))
            } else if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // If any one of the three permissions is missing, all three are requested together
                // under the activity's request code, and recording does not start in this call.
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    activity.requestCodeRecordAudio
                )
            } else {
                // Recording starts right away only when all three permissions are already granted.
                activity.startRecording()
            }

            // text size
            18 -> {
                // A live paint helper is closed first: it is marked as closing, its action
                // callback fires, and both task popups are dismissed, each step skipped when null.
                val paintHelper = activity.paintHelper
                if (paintHelper != null && !paintHelper.isReleased) {
                    paintHelper.isClosing = true
                    paintHelper.actionCallback?.onAction()
                    paintHelper.firstTask?.popupWindow?.dismiss()
                    paintHelper.secondTask?.popupWindow?.dismiss()
                }
                val selStart5 = activity.binding.editText.selectionStart
                val selEnd5 = activity.binding.editText.selectionEnd
                // The picked size is doubled before it is applied, so a data value of 14 yields
                // 28, the same size as the body style; the span is inclusive at both ends.
                activity.binding.editText.applySizeSpan(
                    (data as Int) * 2,
                    selStart5, selEnd5,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                // After the size change, the helper's selection is reset to index 0, if a helper
                // exists.
                activity.paintHelper?.selectIndex(0)
            }

            // text color
            19 -> {
                // The color comes from data. A collapsed cursor uses applySpanToSelection, while a
                // range is set with setSpanRecorded over exactly the selection.
                val selStart6: Int = activity.binding.editText.selectionStart
                val selEnd6: Int = activity.binding.editText.selectionEnd
                val color: Int = (data as Int)
                if (selStart6 == selEnd6) {
                    activity.binding.editText
                        .applySpanToSelection(
                            NoteForegroundColorSpan(color),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                } else {
                    activity.binding.editText
                        .setSpanRecorded(
                            NoteForegroundColorSpan(color), selStart6, selEnd6,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE
                        )
                }
            }

            // bold on or off
            20 -> {
                // When bold is switched on, a bold NoteStyleSpan is added. When it is switched
                // off, only style spans whose style is BOLD are removed, so italic style spans in
                // the same range stay.
                val isBold: Boolean = (data as Boolean)
                val selStart7: Int = activity.binding.editText.selectionStart
                val selEnd7: Int = activity.binding.editText.selectionEnd
                if (isBold) {
                    if (selStart7 == selEnd7) {
                        activity.binding.editText
                            .applySpanToSelection(
                                NoteStyleSpan(Typeface.BOLD),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    } else {
                        activity.binding.editText
                            .setSpanRecorded(
                                NoteStyleSpan(Typeface.BOLD),
                                selStart7,
                                selEnd7,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    }
                } else {
                    val existingStyleSpans =
                        activity.binding.editText
                            .getSpansInRange(selStart7, selEnd7, NoteStyleSpan::class.java)
                    for (span in existingStyleSpans) {
                        if (span.getStyle() == Typeface.BOLD) {
                            // The span's own bounds are read before removeSpan2, because a span no
                            // longer attached reports -1. The whole span is removed and recorded,
                            // even where it reaches past the selection.
                            val spanStart = activity.binding.editText
                                .getEditableText().getSpanStart(span)
                            val spanEnd = activity.binding.editText
                                .getEditableText().getSpanEnd(span)
                            activity.binding.editText.removeSpan2(span)
                            activity.binding.editText.recordSpanChange(
                                "remove_span",
                                span,
                                spanStart,
                                spanEnd,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                                ++activity.undoRedoHelper!!.sequence
                            )
                        }
                    }
                }
            }

            // italic on or off
            21 -> {
                // Mirrors the bold branch for Typeface.ITALIC: it adds an italic style span, or
                // removes only the italic ones in the selection.
                val isItalic: Boolean = (data as Boolean)
                val selStart8: Int = activity.binding.editText.selectionStart
                val selEnd8: Int = activity.binding.editText.selectionEnd
                if (isItalic) {
                    if (selStart8 == selEnd8) {
                        activity.binding.editText
                            .applySpanToSelection(
                                NoteStyleSpan(Typeface.ITALIC),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    } else {
                        activity.binding.editText
                            .setSpanRecorded(
                                NoteStyleSpan(Typeface.ITALIC),
                                selStart8,
                                selEnd8,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    }
                } else {
                    val existingStyleSpans =
                        activity.binding.editText
                            .getSpansInRange(selStart8, selEnd8, NoteStyleSpan::class.java)
                    for (span in existingStyleSpans) {
                        if (span.getStyle() == Typeface.ITALIC) {
                            // Bounds are read before removal, for the same reason as in the bold
                            // branch.
                            val spanStart = activity.binding.editText
                                .getEditableText().getSpanStart(span)
                            val spanEnd = activity.binding.editText
                                .getEditableText().getSpanEnd(span)
                            activity.binding.editText.removeSpan2(span)
                            activity.binding.editText.recordSpanChange(
                                "remove_span",
                                span,
                                spanStart,
                                spanEnd,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                                ++activity.undoRedoHelper!!.sequence
                            )
                        }
                    }
                }
            }

            // underline on or off
            22 -> {
                // Underline on adds a NoteUnderlineSpan. Off removes every underline span that
                // getSpansInRange returns for the selection, with no style check.
                val isLine: Boolean = (data as Boolean)
                val selStart9: Int = activity.binding.editText.selectionStart
                val selEnd9: Int = activity.binding.editText.selectionEnd
                if (isLine) {
                    if (selStart9 == selEnd9) {
                        activity.binding.editText
                            .applySpanToSelection(
                                NoteUnderlineSpan(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    } else {
                        activity.binding.editText
                            .setSpanRecorded(
                                NoteUnderlineSpan(),
                                selStart9, selEnd9,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    }
                } else {
                    val existingUnlineSpans =
                        activity.binding.editText
                            .getSpansInRange(selStart9, selEnd9, NoteUnderlineSpan::class.java)
                    for (span in existingUnlineSpans) {
                        // The recorded range is the span's full extent, read while the span is
                        // still attached.
                        val spanStart = activity.binding.editText
                            .getEditableText().getSpanStart(span)
                        val spanEnd = activity.binding.editText
                            .getEditableText().getSpanEnd(span)
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                }
            }

            // strikethrough on or off
            23 -> {
                // Strikethrough follows the underline branch exactly, using NoteStrikethroughSpan.
                val isLine2: Boolean = (data as Boolean)
                val selStart10: Int = activity.binding.editText.selectionStart
                val selEnd10: Int = activity.binding.editText.selectionEnd
                if (isLine2) {
                    if (selStart10 == selEnd10) {
                        activity.binding.editText
                            .applySpanToSelection(
                                NoteStrikethroughSpan(),
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    } else {
                        activity.binding.editText
                            .setSpanRecorded(
                                NoteStrikethroughSpan(),
                                selStart10, selEnd10,
                                Spannable.SPAN_INCLUSIVE_INCLUSIVE
                            )
                    }
                } else {
                    val existingStrikeSpans =
                        activity.binding.editText
                            .getSpansInRange(
                                selStart10,
                                selEnd10,
                                NoteStrikethroughSpan::class.java
                            )
                    for (span in existingStrikeSpans) {
                        // Start and end are taken before removeSpan2, so the history entry holds
                        // real offsets and not -1.
                        val spanStart = activity.binding.editText
                            .getEditableText().getSpanStart(span)
                        val spanEnd = activity.binding.editText
                            .getEditableText().getSpanEnd(span)
                        activity.binding.editText.removeSpan2(span)
                        activity.binding.editText.recordSpanChange(
                            "remove_span",
                            span,
                            spanStart,
                            spanEnd,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                            ++activity.undoRedoHelper!!.sequence
                        )
                    }
                }
            }
        }
        // Runs after every action except 1, and is skipped when the activity has no paint helper.
        activity.paintHelper?.refresh()
    }
}
