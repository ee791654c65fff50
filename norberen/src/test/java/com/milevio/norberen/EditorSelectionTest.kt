/*
 * Drives a text box's selection toolbar with touch events under Robolectric, then checks the text,
 * the selection and the system clipboard. Each test builds a new note holding one typed box
 * through typed. It raises the popup with a long press or a double tap at the point given by at.
 * toolbarItem reads the popup's rows, checks their four titles and their order, and returns the
 * row to tap. The clipboard is read back from ClipboardManager, so a copy or cut counts only once
 * it reaches the platform service.
 */
package com.milevio.norberen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.milevio.norberen.widget.NorbeRenEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Selection in a text box and its toolbar: select all, cut, copy, paste. */
@RunWith(RobolectricTestRunner::class)
class EditorSelectionTest : EditorTestBase() {
    /**
     * The box comes from the base class's double tap; the words go straight into its editable
     * text, and idle lets queued work run before the caller presses on the box.
     */
    private fun typed(words: String = "milk bread", y: Float = 300f): NorbeRenEditText {
        val text = addTextBox(newNote(), 0, 100f, y).editText
        text.editableText.append(words)
        idle()
        return text
    }

    // Robolectric's text has no glyph widths, so a press on the line lands at its end, on "bread".
    private fun at(text: NorbeRenEditText) = text.totalPaddingLeft + 10f to text.totalPaddingTop + text.layout.getLineTop(0) + 2f

    /** A finger held for a second on the line: the edit text's own long press. */
    private fun longPress(text: NorbeRenEditText) {
        // The 1050 ms wait between down and up is longer than the long-press timeout, so the edit
        // text's own long-press handling runs before the up event arrives.
        val (x, y) = at(text)
        touch(text, MotionEvent.ACTION_DOWN, x, y)
        idle(1050)
        touch(text, MotionEvent.ACTION_UP, x, y)
        idle()
    }

    private fun toolbarItem(text: NorbeRenEditText, title: Int): android.view.View {
        // Both the callback and its popup are forced non-null, so a toolbar that never opened
        // fails here with an exception.
        val popup = text.selectTextHelper.actionCallback!!.popupWindow!!
        assertTrue(popup.isShowing)
        val row = popup.contentView as ViewGroup
        val titles = (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.tv_pop_func)!!.text.toString() }
        // The whole list of titles is fixed, so a reordered or renamed toolbar fails here;
        // otherwise indexOf below could return -1 and getChildAt would return no row.
        assertEquals(listOf(R.string.all_select, R.string.cut, R.string.copy, R.string.paste).map { text.context.getString(it) }, titles)
        return row.getChildAt(titles.indexOf(text.context.getString(title)))
    }

    private fun clipboard(text: NorbeRenEditText) =
        text.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun aLongPressSelectsTheWordAndCopyPutsItOnTheClipboard() {
        val text = typed()
        val before = text.text.toString()
        longPress(text)
        // The press lands at the line's end (see at), so the word selected is "bread", not "milk".
        assertEquals("bread", text.text!!.subSequence(text.selectionStart, text.selectionEnd).toString())
        tap(toolbarItem(text, R.string.copy))
        assertEquals("bread", clipboard(text).primaryClip!!.getItemAt(0).text.toString())
        // before is read before the press, so a copy must leave the whole text unchanged,
        // including anything before the typed words.
        assertEquals(before, text.text.toString())
    }

    @Test
    fun selectAllThenCutEmptiesTheBoxIntoTheClipboard() {
        val text = typed()
        longPress(text)
        tap(toolbarItem(text, R.string.all_select))
        // Select all must cover the whole editable, from 0 to length().
        assertEquals(0 to text.length(), text.selectionStart to text.selectionEnd)
        tap(toolbarItem(text, R.string.cut))
        assertEquals("", text.text.toString())
        assertEquals("milk bread", clipboard(text).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aSelectionRunningBackwardsIsCut() {
        val text = typed()
        longPress(text)
        // The two ends are swapped so the anchor sits after the cursor; cut must still take
        // "bread" from a range given end first.
        text.setSelection(text.selectionEnd, text.selectionStart)
        tap(toolbarItem(text, R.string.cut))
        // Leading zero-width spaces are trimmed before comparing; the space after "milk" stays
        // because only "bread" was selected.
        assertEquals("milk ", text.text.toString().trimStart('\u200B'))
        assertEquals("bread", clipboard(text).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aDoubleTapShowsTheToolbarAndPastePutsTheClipboardAtTheCursor() {
        val text = typed()
        // The clip is set before the taps so the paste row has something to insert; its leading
        // space is what makes the result read "milk bread fresh".
        clipboard(text).setPrimaryClip(ClipData.newPlainText("Label", " fresh"))
        val (x, y) = at(text)
        // Both taps land at the line's end (see at), so the caret sits after "bread" and the paste
        // adds to the end.
        tap(text, x, y)
        tap(text, x, y)
        idle()
        tap(toolbarItem(text, R.string.paste))
        assertEquals("milk bread fresh", text.text.toString().trimStart('\u200B'))
    }

    @Test
    fun aWordSelectedLowOnTheScreenStaysSelectedWhileThePageMovesItUp() {
        // the box sits low on the screen, where the format bar would cover its line: the editor moves the page up to it
        val text = typed("milk and bread", 1135f)
        // The box's context is the editor activity itself, which gives access to its zoom layout.
        val editor = text.context as com.milevio.norberen.activity.NoteEditActivity2
        // panY is read before the press; a smaller value afterwards means the page was moved up.
        val panY = editor.binding.zoomLayout.panY
        longPress(text)
        // The extra second lets the page's move finish before panY and the selection are read.
        idle(1000)
        assertTrue(editor.binding.zoomLayout.panY < panY)
        assertEquals("bread", text.text!!.subSequence(text.selectionStart, text.selectionEnd).toString())
    }
}
