/*
 * Applies the editor toolbar's formatting to the NorbeRenEditText that has focus, as spans, and
 * logs each span change in an undo/redo history. Character formats act on the selection, or on the
 * cursor through applySpanToSelection when nothing is selected. Paragraph formats act on the range
 * from findParagraphStart/findParagraphEnd instead. The removal paths call advanceId before a run
 * of recorded removals, so that run forms one history step. The size action logs to the field's
 * undoRedoHelper2, while the others use the activity's undoRedoHelper. The edits this listener
 * makes itself are wrapped by raising UndoRedoManager.isApplying.
 */
package app.listener

import android.graphics.Typeface
import android.text.Layout
import android.view.View
import app.callback.ItemClickListener
import app.depend.UndoRedoManager
import spans.ParagraphCheckSpan
import spans.ParagraphDelSpan
import spans.ParagraphNumSpan
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.bean.TextSizeStyleEnum
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteAlignmentSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import com.milevio.norberen.span.NoteStrikethroughSpan
import com.milevio.norberen.span.NoteStyleSpan
import com.milevio.norberen.span.NoteUnderlineSpan
import com.milevio.norberen.widget.NorbeRenEditText

/**
 * Routes formatting actions to whichever NorbeRenEditText has focus; action codes 1 to 14 (8
 * unused) pick the format, and o carries its value.
 */
class SpanFormatListener(private val activity: NoteEditActivity2) : ItemClickListener {
    /**
     * If nothing has focus, or the focused view is not a NorbeRenEditText, the action is dropped
     * without any feedback.
     */
    override fun onItemClick(view: View, action: Int, o: Any?) {
        // 모든 클린 리스너 이벤트에 대해 현재 포커스가 걸려있는 에디트텍스트 참조
        val focusedView = activity.window.decorView.findFocus()
        if (focusedView is NorbeRenEditText) {
            val focusedEditText = focusedView
            // The selection is read once, before any edit; the size action and the paragraph
            // actions do not use it.
            val start: Int = focusedEditText.selectionStart
            val end: Int = focusedEditText.selectionEnd
            when (action) {
                1 -> {
                    // 크기 BOLD 설정
                    val s = focusedEditText.findParagraphStart()
                    // If the paragraph end comes back before its start, the range collapses to an
                    // empty one at s, so the later subSequence and span calls still get a valid
                    // range.
                    var e = focusedEditText.findParagraphEnd()
                    if (e < s) {
                        e = s
                    }
                    val textSizeStyleEnum = o as TextSizeStyleEnum
                    // Any style string other than "BOLD" yields NORMAL.
                    val checkFont = if (textSizeStyleEnum.getStyle() == "BOLD") Typeface.BOLD else Typeface.NORMAL
                    // The enum size is doubled before it becomes a span argument; e.g. 12 becomes
                    // 24.
                    val size = textSizeStyleEnum.getSize() * 2
                    val insertEditText = s == e
                    // This starts the history step that the anchor insert and all the size and
                    // style span changes below are logged under.
                    focusedEditText.undoRedoHelper2?.advanceId()
                    var sizeStart = s
                    var sizeEnd = e
                    // An empty paragraph has no character to carry a size span, so a zero-width
                    // space serves as an anchor.
                    if (insertEditText) {
                        // 가장 최근 글자 가져오기
                        var tmp = "" // 가장 최근 글자
                        // When s > 0, tmp is the one character before s (e equals s here); at s ==
                        // 0 it is the first character of the text, and on empty text it stays
                        // empty.
                        if (s > 0) {
                            tmp = focusedEditText.editableText.subSequence(s - 1, e).toString() // 커서 한글자 전부터 선택
                        } else if (focusedEditText.text!!.length > 0) {
                            tmp = focusedEditText.editableText.subSequence(0, 1).toString()
                        }
                        // The insert is logged by hand with pushTextHistory while isApplying is
                        // raised, and sizeEnd grows by one to cover the new anchor; e.g. s = 5
                        // gives a size range of 5..6.
                        if ("\u200b" != tmp) { // 방금 넣은 글자가 없다면 정해진 기본 투명값 넣어줌
                            UndoRedoManager.isApplying =true
                            focusedEditText.editableText.insert(s, "\u200b")
                            focusedEditText.undoRedoHelper2?.pushTextHistory("add_text", focusedEditText, "\u200b", s, false)
                            UndoRedoManager.isApplying =false
                            sizeEnd++
                        } else { // 방금 넣은 글자가 있다면 해당 글자의 span 선택
                            if (s > 0) {
                                sizeStart--
                            } else {
                                sizeStart = 0
                                sizeEnd++
                            }
                        }
                    }
                    // 크기 스팬 처리
                    val spanList = mutableListOf<MutableMap<String, Int>>()
                    // Each size span that touches the range is removed and logged, and any part of
                    // it that lies outside the range is queued to be re-created.
                    val editSpanList = focusedEditText.getSpansInRange(sizeStart, sizeEnd, NoteAbsoluteSizeSpan::class.java)
                    for (span in editSpanList) {
                        val spanStart = focusedEditText.editableText.getSpanStart(span)
                        val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                        val spanFlags = focusedEditText.editableText.getSpanFlags(span)
                        val size1 = span.size
                        focusedEditText.removeSpan2(span)
                        // history 기록
                        focusedEditText.undoRedoHelper2?.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                        val pair: MutableMap<String, Int> = LinkedHashMap()
                        // Kept pieces are re-created at size1 / 1.5, truncated: NoteAbsoluteSizeSpan
                        // scales its argument by 1.5, so a span made with 24 (size 36) comes back
                        // as 24.
                        pair["size"] = (size1 / 1.5).toInt()
                        // The span starts before the range and ends inside it, so only its left
                        // part is kept; e.g. with range 10..20, the span 5..15 leaves 5..10.
                        if (spanStart < sizeStart && spanEnd < sizeEnd) {
                            pair["star"] = spanStart
                            pair["end"] = sizeStart
                            spanList.add(pair)
                        } else if (spanStart <= sizeStart && spanEnd >= sizeEnd) {
                            if (spanStart == sizeStart && spanEnd > sizeEnd) {
                                pair["star"] = sizeEnd
                                pair["end"] = spanEnd
                            } else if (spanStart < sizeStart && spanEnd == sizeEnd) {
                                pair["star"] = spanStart
                                pair["end"] = sizeStart
                            } else {
                                pair["star"] = spanStart
                                pair["end"] = sizeStart
                                val pair1: MutableMap<String, Int> = LinkedHashMap()
                                pair1.putAll(pair)
                                pair1["star"] = sizeEnd
                                pair1["end"] = spanEnd
                                spanList.add(pair1)
                            }
                            spanList.add(pair)
                        } else if (spanStart > sizeStart && spanEnd > sizeEnd) {
                            pair["star"] = sizeEnd
                            pair["end"] = spanEnd
                            spanList.add(pair)
                        }
                    }
                    // The new size span over the whole range is queued last, after the kept
                    // pieces.
                    val pair: MutableMap<String, Int> = LinkedHashMap()
                    pair["size"] = size
                    pair["star"] = sizeStart
                    pair["end"] = sizeEnd
                    spanList.add(pair)
                    for (pair1 in spanList) {
                        val spanSize = pair1["size"]!!
                        val spanStart = pair1["star"]!!
                        val spanEnd = pair1["end"]!!
                        // Empty pieces are skipped, so the exact-match case above creates nothing.
                        if (spanStart != spanEnd) {
                            val noteAbsoluteSizeSpan = NoteAbsoluteSizeSpan(spanSize)
                            val spanFlags = 34 // Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                            focusedEditText.editableText.setSpan(noteAbsoluteSizeSpan, spanStart, spanEnd, spanFlags)
                            focusedEditText.undoRedoHelper2?.addSpanHistory(
                                "set_span",
                                focusedEditText,
                                noteAbsoluteSizeSpan,
                                spanStart,
                                spanEnd,
                                spanFlags,
                                false
                            )
                        }
                    }
                    // Uses s and e, not the widened size range. Only BOLD and NORMAL style spans
                    // are dropped, so italic and bold-italic spans stay. The removal joins the
                    // size step in the history, and the parts outside the size range are set
                    // again, as the size pieces are.
                    val styleSpanList = focusedEditText.getSpansInRange(s, e, NoteStyleSpan::class.java)
                    for (span in styleSpanList) {
                        if (android.graphics.Typeface.BOLD == span.style || android.graphics.Typeface.NORMAL == span.style) {
                            val spanStart = focusedEditText.editableText.getSpanStart(span)
                            val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                            val spanFlags = focusedEditText.editableText.getSpanFlags(span)
                            focusedEditText.removeSpan2(span)
                            focusedEditText.undoRedoHelper2?.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                            // With a style span of 5..25 and a size range of 10..20, the pieces
                            // re-set are 5..10 and 20..25. When the anchor is reused, sizeStart is
                            // s - 1, so the pieces are cut at that point rather than at s.
                            for ((pieceStart, pieceEnd) in listOf(spanStart to sizeStart, sizeEnd to spanEnd)) {
                                if (pieceStart < pieceEnd) {
                                    val piece = NoteStyleSpan(span.style)
                                    focusedEditText.editableText.setSpan(piece, pieceStart, pieceEnd, spanFlags)
                                    focusedEditText.undoRedoHelper2?.addSpanHistory("set_span", focusedEditText, piece, pieceStart, pieceEnd, spanFlags, false)
                                }
                            }
                        }
                    }
                    // When the paragraph range is empty, the new style goes through the cursor
                    // path instead of a ranged span.
                    if (s == e) {
                        focusedEditText.applySpanToSelection(NoteStyleSpan(checkFont), 34)
                    } else {
                        focusedEditText.setSpanRecorded(NoteStyleSpan(checkFont), s, e, 34)
                    }
                }
                2 -> {
                    // o must be a Boolean, or the cast throws. True adds bold to the selection or
                    // the cursor; false removes each bold span that touches the selection.
                    val isBold = o as Boolean
                    if (isBold) {
                        if (start == end) {
                            focusedEditText.applySpanToSelection(NoteStyleSpan(Typeface.BOLD), 34)
                        } else {
                            focusedEditText.setSpanRecorded(NoteStyleSpan(Typeface.BOLD), start, end, 34)
                        }
                    } else {
                        // Removal takes the whole span, so with a selection of 10..12 and a bold
                        // span of 0..20, all of 0..20 loses bold; nothing is re-set outside the
                        // selection.
                        val spans = focusedEditText.getSpansInRange(start, end, NoteStyleSpan::class.java)
                        activity.undoRedoHelper.advanceId()
                        for (span in spans) {
                            // 선택된 것중 해당 스타일이 있다면 삭제
                            if (span.style == Typeface.BOLD) {
                                // The span's bounds and flags are read before removeSpan2, since a
                                // detached span reports -1 for them; the history entry needs them
                                // to restore the span on undo.
                                val startt = focusedEditText.editableText.getSpanStart(span)
                                val endd = focusedEditText.editableText.getSpanEnd(span)
                                val flags = focusedEditText.editableText.getSpanFlags(span)

                                // 일단 전체 제거
                                focusedEditText.removeSpan2(span)

                                activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, startt, endd, flags, false)
                            }
                        }
                    }
                }

                3 -> {
                    // Same scheme as action 2, for ITALIC. A span with any other style,
                    // BOLD_ITALIC included, does not match and stays.
                    val isItalic = o as Boolean
                    if (isItalic) {
                        if (start == end) {
                            focusedEditText.applySpanToSelection(NoteStyleSpan(Typeface.ITALIC), 34)
                        } else {
                            focusedEditText.setSpanRecorded(NoteStyleSpan(Typeface.ITALIC), start, end, 34)
                        }
                    } else {
                        val spans = focusedEditText.getSpansInRange(start, end, NoteStyleSpan::class.java)
                        activity.undoRedoHelper.advanceId()
                        for (span in spans) {
                            // 선택된 것중 해당 스타일이 있다면 삭제
                            if (span.style == Typeface.ITALIC) {
                                val startt = focusedEditText.editableText.getSpanStart(span)
                                val endd = focusedEditText.editableText.getSpanEnd(span)
                                val flags = focusedEditText.editableText.getSpanFlags(span)

                                // 일단 전체 제거
                                focusedEditText.removeSpan2(span)

                                activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, startt, endd, flags, false)
                            }
                        }
                    }
                }

                4 -> {
                    val isUnderline = o as Boolean
                    if (isUnderline) {
                        if (start == end) {
                            focusedEditText.applySpanToSelection(NoteUnderlineSpan(), 34)
                        } else {
                            focusedEditText.setSpanRecorded(NoteUnderlineSpan(), start, end, 34)
                        }
                    } else {
                        // Every underline span that touches the selection is removed whole, with
                        // no check of its kind, as in action 5.
                        val spans = focusedEditText.getSpansInRange(start, end, NoteUnderlineSpan::class.java)
                        activity.undoRedoHelper.advanceId()
                        for (span in spans) {
                            val startt = focusedEditText.editableText.getSpanStart(span)
                            val endd = focusedEditText.editableText.getSpanEnd(span)
                            val flags = focusedEditText.editableText.getSpanFlags(span)

                            // 일단 전체 제거
                            focusedEditText.removeSpan2(span)

                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, startt, endd, flags, false)
                        }
                    }
                }

                5 -> {
                    val isStrikethrough = o as Boolean
                    if (isStrikethrough) {
                        if (start == end) {
                            focusedEditText.applySpanToSelection(NoteStrikethroughSpan(), 34)
                        } else {
                            focusedEditText.setSpanRecorded(NoteStrikethroughSpan(), start, end, 34)
                        }
                    } else {
                        // Same whole-span removal as action 4, for strikethrough spans.
                        val spans = focusedEditText.getSpansInRange(start, end, NoteStrikethroughSpan::class.java)
                        activity.undoRedoHelper.advanceId()
                        for (span in spans) {
                            val startt = focusedEditText.editableText.getSpanStart(span)
                            val endd = focusedEditText.editableText.getSpanEnd(span)
                            val flags = focusedEditText.editableText.getSpanFlags(span)

                            // 일단 전체 제거
                            focusedEditText.removeSpan2(span)

                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, startt, endd, flags, false)
                        }
                    }
                }

                6 -> {
                    // o must be an Int, and it is passed to NoteForegroundColorSpan unchanged.
                    val colorResId = o as Int
                    if (start == end) {
                        focusedEditText.applySpanToSelection(NoteForegroundColorSpan(colorResId), 34)
                    } else {
                        focusedEditText.setSpanRecorded(NoteForegroundColorSpan(colorResId), start, end, 34)
                    }
                    // The format state is rebuilt from the selection read again after the span is
                    // set; no other branch here calls updateFormatState.
                    activity.updateFormatState(focusedEditText, focusedEditText.selectionStart, focusedEditText.selectionEnd)
                }

                // This only opens the link dialog, passing two empty strings, the live selection
                // and false; the dialog does the span work itself.
                7 -> activity.addSuperUrlDialog.showUrlPrompt(focusedEditText, "", "", focusedEditText.selectionStart, focusedEditText.selectionEnd, false)
                9 -> {
                    // Toggles the check list: if no ParagraphCheckSpan touches the paragraph, one
                    // is added with SPAN_EXCLUSIVE_EXCLUSIVE; otherwise every one that touches it
                    // is removed.
                    val checkStart = focusedEditText.findParagraphStart()
                    val checkEnd = focusedEditText.findParagraphEnd()
                    val checkCheckSpanList = focusedEditText.getSpansInRange(checkStart, checkEnd, ParagraphCheckSpan::class.java)
                    if (checkCheckSpanList.isEmpty()) {
                        // 체크 스팬 붙이기
                        focusedEditText.applyParagraphSpan(ParagraphCheckSpan(activity, false), checkStart, checkEnd, 33) // SPAN_EXCLUSIVE_EXCLUSIVE = 33
                    } else {
                        activity.undoRedoHelper.advanceId()

                        // 체크 스팬 지우기
                        for (span in checkCheckSpanList) {
                            val spanStart = focusedEditText.editableText.getSpanStart(span)
                            val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                            val spanFlags = focusedEditText.editableText.getSpanFlags(span)

                            // 일단 전체 제거
                            focusedEditText.removeSpan2(span)

                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                        }

                        // 전체 텍스트 업데이트
                        UndoRedoManager.isApplying =true
                        // The field is reset to its own editable content once the spans are gone,
                        // with isApplying raised around the reset.
                        focusedEditText.setText(focusedEditText.editableText)
                        UndoRedoManager.isApplying =false
                    }
                }

                10 -> {
                    // Same add-or-remove toggle as action 9, for ParagraphNumSpan.
                    val numberStart = focusedEditText.findParagraphStart()
                    val numberEnd = focusedEditText.findParagraphEnd()
                    val numberCheckSpanList = focusedEditText.getSpansInRange(numberStart, numberEnd, ParagraphNumSpan::class.java)
                    if (numberCheckSpanList.isEmpty()) {
                        // 숫자 스팬 붙이기
                        focusedEditText.applyParagraphSpan(ParagraphNumSpan(), numberStart, numberEnd, 33)
                    } else {
                        activity.undoRedoHelper.advanceId()
                        // 숫자 스팬 지우기
                        for (span in numberCheckSpanList) {
                            val spanStart = focusedEditText.editableText.getSpanStart(span)
                            val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                            val spanFlags = focusedEditText.editableText.getSpanFlags(span)

                            // 일단 전체 제거
                            focusedEditText.removeSpan2(span)

                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                        }

                        // 전체 텍스트 업데이트
                        UndoRedoManager.isApplying =true
                        focusedEditText.setText(focusedEditText.editableText)
                        UndoRedoManager.isApplying =false
                    }
                }

                11 -> {
                    // Same toggle again, for ParagraphDelSpan.
                    val dashesStart = focusedEditText.findParagraphStart()
                    val dashesEnd = focusedEditText.findParagraphEnd()
                    val checkSpanList = focusedEditText.getSpansInRange(dashesStart, dashesEnd, ParagraphDelSpan::class.java)
                    if (checkSpanList.isEmpty()) {
                        // 점선 스팬 붙이기
                        focusedEditText.applyParagraphSpan(ParagraphDelSpan(), dashesStart, dashesEnd, 33)
                    } else {
                        activity.undoRedoHelper.advanceId()

                        // 점선 스팬 지우기
                        for (span in checkSpanList) {
                            val spanStart = focusedEditText.editableText.getSpanStart(span)
                            val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                            val spanFlags = focusedEditText.editableText.getSpanFlags(span)

                            // 일단 전체 제거
                            focusedEditText.removeSpan2(span)

                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                        }

                        // 전체 텍스트 업데이트
                        UndoRedoManager.isApplying =true
                        focusedEditText.setText(focusedEditText.editableText)
                        UndoRedoManager.isApplying =false
                    }
                }

                12 -> {
                    // Actions 12 and 13 both pass the paragraph range to changeIndent and differ
                    // only in the flag: true here, false for action 13.
                    val indentationStart = focusedEditText.findParagraphStart()
                    val indentationEnd = focusedEditText.findParagraphEnd()
                    focusedEditText.changeIndent(true, indentationStart, indentationEnd)
                }

                13 -> {
                    val indentationCancelStart = focusedEditText.findParagraphStart()
                    val indentationCancelEnd = focusedEditText.findParagraphEnd()
                    focusedEditText.changeIndent(false, indentationCancelStart, indentationCancelEnd)
                }

                14 -> {
                    val alignmentStart = focusedEditText.findParagraphStart()
                    val alignmentEnd = focusedEditText.findParagraphEnd()
                    // Any value of o other than the three enum constants, null included, falls
                    // back to ALIGN_NORMAL, the same result as LEFT.
                    val alignment = when (o) {
                        TextAlignEnum.LEFT -> Layout.Alignment.ALIGN_NORMAL
                        TextAlignEnum.RIGHT -> Layout.Alignment.ALIGN_OPPOSITE
                        TextAlignEnum.CENTER -> Layout.Alignment.ALIGN_CENTER
                        else -> Layout.Alignment.ALIGN_NORMAL
                    }

                    // 기존 정렬 스팬 제거
                    val alignedSpans = focusedEditText.getSpansInRange(alignmentStart, alignmentEnd, NoteAlignmentSpan::class.java)
                    // The old spans were collected before this call, so the new span is not in the
                    // list and survives the loop below.
                    focusedEditText.setSpanRecorded(NoteAlignmentSpan(alignment), alignmentStart, alignmentEnd, 34)

                    if (!alignedSpans.isEmpty()) {
                        // The removals join the new span's step, so one undo puts the old
                        // alignment back and takes the new one away.
                        for (span in alignedSpans) {
                            val spanStart = focusedEditText.editableText.getSpanStart(span)
                            val spanEnd = focusedEditText.editableText.getSpanEnd(span)
                            val spanFlags = focusedEditText.editableText.getSpanFlags(span)
                            focusedEditText.removeSpan2(span)
                            activity.undoRedoHelper.addSpanHistory("remove_span", focusedEditText, span, spanStart, spanEnd, spanFlags, false)
                        }
                    }
                }
            }
        }
    }
}
