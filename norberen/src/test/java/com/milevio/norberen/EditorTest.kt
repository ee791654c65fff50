/*
 * Tests the note editor from the home screen. Each test opens a new note through newNote and
 * drives it with taps, strokes and key events on its views. It then checks the views, the spans in
 * a text box, or the files written on leaving. Tests of saving call leave, which saves and
 * destroys the activity. They then either read noteinfo.nh and config.nh back through savedInfo
 * and savedConfig, or reopen the note from the home list and inspect the rebuilt box. Formatting
 * is reached through bottomBarHelper's binding, whose views are told apart only by the comments
 * beside each tap.
 */
package com.milevio.norberen

import android.graphics.Typeface
import android.view.View
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteStyleSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import spans.ParagraphNumSpan
import java.io.File

/** The note editor's jobs (issue 5), from the home screen. */
@RunWith(RobolectricTestRunner::class)
class EditorTest : EditorTestBase() {
    @Test
    fun newNoteIsSavedOnLeavingAndReopensWithItsPagesAndTitle() {
        val editor = newNote()
        // A new note starts with three pages; the next two lines fix each page view at 1050 by
        // 1485 pixels.
        assertEquals(3, editor.pageViews.size)
        assertEquals(1050, editor.pageViews[0].width)
        assertEquals(1485, editor.pageViews[0].height)
        // The index label reads the current page over the page count.
        assertEquals("1/3", editor.binding.tvPageIndex.text.toString())
        editor.binding.etNoteTitle.setText("Plans")
        leave(editor)

        // leave already waits for this file, and the test requires it to be non-empty once the
        // note is left.
        assertTrue(File(editor.filePath, "thumbnail_path.jpeg").length() > 0)
        assertEquals("Plans", savedConfig(editor).name)
        assertEquals(3, savedInfo(editor).page.size)
        // The last broadcast with the thumbnail action is taken, and its childId must be this
        // note's id.
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last { it.action == "com.milevio.norberen.SAVE_THUMBNAIL" }
        assertEquals(editor.noteId, sent.getStringExtra("childId"))

        val again = reopen(editor.noteId)
        assertEquals(3, again.pageViews.size)
        assertEquals("Plans", again.binding.etNoteTitle.text.toString())
    }

    @Test
    fun anEmptyTitleKeepsTheEditorOpen() {
        val editor = newNote()
        editor.binding.etNoteTitle.setText("")
        // With the title cleared, the back arrow must not finish the activity.
        tap(editor.binding.btnBack)
        assertFalse(editor.isFinishing)
    }

    @Test
    fun thumbnailPanelAddsAPageBookmarksAndGoesToAPage() {
        val editor = newNote()
        tap(editor.binding.btnThumbnail)
        waitFor { editor.notePageThumbnailAdapter.itemCount == 3 }
        val list = editor.binding.noteThumbnail.rvThumbnail
        // Scrolling to the position and idling lets the list bind a holder for it; for a row that
        // is not laid out, findViewHolderForAdapterPosition gives null and the cast throws.
        fun row(i: Int) = (list.apply { scrollToPosition(i); idle() }.findViewHolderForAdapterPosition(i) as com.milevio.norberen.adapter.NotePageThumbnailAdapter.ThumbnailViewHolder).binding
        // The third row's first image adds a page, taking the count from three to four.
        tap(row(2).firstImageView)
        idle()
        assertEquals(4, editor.pageViews.size)
        // The second row's second image bookmarks page index 1, which the saved info must keep
        // too.
        tap(row(1).secondImageView)
        assertTrue(editor.pageViews[1].pageData.config.is_bookmark)
        tap(row(1).constraintLayout)
        // The 600 ms wait lets the move to the tapped page finish; panY is compared within 1.
        idle(600)
        assertEquals(-1505f, editor.binding.zoomLayout.panY, 1f)
        leave(editor)
        val saved = savedInfo(editor)
        assertEquals(4, saved.page.size)
        assertTrue(saved.page[1].config.is_bookmark)
    }

    @Test
    fun textBoxWithBoldAndANumberListIsThereAfterReopening() {
        val editor = newNote()
        val box = addTextBox(editor, 0, 100f, 300f)
        val text = box.editText
        // addTextBox leaves the caret in the box and the format panel open; the taps below rely on
        // both.
        assertTrue(text.hasFocus())
        assertTrue(editor.bottomBarHelper!!.panelVisible)
        text.editableText.append("milk\nbread")
        // Offsets 1 to 5 cover "milk", because the box already holds one character before the
        // appended text.
        text.setSelection(1, 5)
        tap(editor.bottomBarHelper!!.binding.imageView5)   // bold
        tap(editor.bottomBarHelper!!.binding.imageView3)   // the paragraph row
        tap(editor.bottomBarHelper!!.binding.imageView11)  // number list
        idle()
        val e = text.editableText
        // the list mark takes a zero-width character before the paragraph; the bold word moves with it
        val boldBefore = e.getSpans(0, e.length, NoteStyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("milk", e.subSequence(e.getSpanStart(boldBefore), e.getSpanEnd(boldBefore)).toString())
        val num = e.getSpans(0, e.length, ParagraphNumSpan::class.java).single()
        // The number span covers only the first paragraph: two zero-width characters, then "milk",
        // and not "bread".
        assertEquals("\u200B\u200Bmilk", e.subSequence(e.getSpanStart(num), e.getSpanEnd(num)).toString())
        leave(editor)

        val again = reopen(editor.noteId)
        val reopened = again.pageViews[0].textBoxLayouts.single().editText.editableText
        // The whole strings are compared, zero-width marks included, so saving and loading must
        // keep those characters.
        assertEquals(e.toString(), reopened.toString())
        val bold = reopened.getSpans(0, reopened.length, NoteStyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("milk", reopened.subSequence(reopened.getSpanStart(bold), reopened.getSpanEnd(bold)).toString())
        assertEquals(1, reopened.getSpans(0, reopened.length, ParagraphNumSpan::class.java).size)
    }

    @Test
    fun moreMenuCountsTheWordsAndTheChosenBackgroundIsKept() {
        val editor = newNote()
        addTextBox(editor, 0, 100f, 300f).editText.editableText.append("hello")
        tap(editor.binding.btnMore)
        val more = editor.noteMoreMenuDialog
        assertTrue(more.isShowing)
        // the dialog's second label (binding.itemLabelTwo) shows the words of all pages
        assertTrue(more.findViewById<android.widget.TextView>(2131231777)!!.text.endsWith("5"))
        tap(more.findViewById<View>(R.id.bg_btn))
        val menu = editor.noteBackGroupSelectMenu
        assertTrue(menu.isShowing)
        // The expected background is the chosen card's own colour, read after the tap.
        val card = menu.contentView.findViewById<androidx.cardview.widget.CardView>(R.id.page_5_btn)!!
        tap(card)
        val color = card.cardBackgroundColor.defaultColor
        // Page index 1 takes the colour too, and the saved info checks every page, so one choice
        // applies to all pages.
        assertEquals(color, (editor.pageViews[1].background as android.graphics.drawable.GradientDrawable).color!!.defaultColor)
        leave(editor)
        assertTrue(savedInfo(editor).page.all { it.config.page_baground == color })
    }

    @Test
    fun boldIsUndoneAndRedoneAsOneStep() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("milk")
        // Offsets 1 to 5 again cover "milk", after the one character the box starts with.
        text.setSelection(1, 5)
        tap(editor.bottomBarHelper!!.binding.imageView5)
        fun bold() = text.editableText.getSpans(0, text.length(), NoteStyleSpan::class.java).count { it.style == Typeface.BOLD }
        assertEquals(1, bold())
        // One undo removes the bold entirely and one redo brings back exactly one span, so the
        // bold tap is a single history step.
        tap(editor.binding.btnUndo)
        assertEquals(0, bold())
        tap(editor.binding.btnRedo)
        assertEquals(1, bold())
    }

    @Test
    fun aTextBoxIsResizedMovedAndDeletedByItsHandlesAndTheMoveIsUndone() {
        val editor = newNote()
        val page = editor.pageViews[0]
        val box = addTextBox(editor, 0, 100f, 300f)
        // Size and position are recorded before the strokes, so each later check compares against
        // the box as it was added.
        val (w, h, x) = Triple(box.layoutParams.width, box.layoutParams.height, box.translationX)
        // the bottom-right handle resizes
        stroke(box, w - 5f, h - 5f, w + 55f, h + 35f)
        assertTrue(box.layoutParams.width > w && box.layoutParams.height > h)
        // the frame around the text moves the box
        stroke(box, 5f, h / 2f, 105f, h / 2f)
        assertTrue(box.translationX > x + 20f)
        tap(editor.binding.btnUndo)
        // A single undo must return translationX to its value before the move, within half a unit.
        assertEquals(x, box.translationX, 0.5f)
        // the top-left handle deletes it
        tap(box, 5f, 5f)
        assertTrue(page.textBoxLayouts.isEmpty())
        leave(editor)
        // The deletion must also reach the saved page data.
        assertTrue(savedInfo(editor).page[0].page_data!!.text_boxs!!.isEmpty())
    }

    @Test
    fun aTextBoxCutFromItsMenuIsPastedWhereThePageIsTapped() {
        val editor = newNote()
        val page = editor.pageViews[0]
        val box = addTextBox(editor, 0, 100f, 300f)
        box.editText.editableText.append("note")
        // the box menu's items: 0 duplicate, 1 cut, 2 copy, 3 to the bottom, 4 lock
        box.operatePopupListener!!.onItemClick(box, 1, null)
        assertTrue(page.textBoxLayouts.isEmpty())
        box.editText.clearFocus()
        tap(page, 100f, 800f)
        // realZoom is read after the tap on the page, because the expected position depends on it:
        // at a zoom of 0.5, the tap at 100 would put the box at 200 on the page.
        val zoom = app.utils.ZoomState.instance.realZoom
        assertTrue(page.pasteBoxPopup.isShowing)
        // Item 0 of the paste popup pastes the cut box at the tapped point.
        page.pasteBoxListener!!.onItemClick(page, 0, null)
        val pasted = page.textBoxLayouts.single()
        // Zero-width characters are removed before comparing, so only the visible text must
        // survive the cut and paste.
        assertEquals("note", pasted.editText.text.toString().replace("\u200B", ""))
        // the tap point in page units
        assertEquals(100f / zoom, pasted.translationX, 0.5f)
    }

    @Test
    fun aTitleSizeTakesOnlyTheCaretsParagraphAndTheRestKeepsItsSizeAndBold() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("ab\ncd")
        text.setSelection(0, text.length())
        tap(editor.bottomBarHelper!!.binding.imageView5)  // bold over both paragraphs
        // The caret goes between 'c' and 'd', so the title size must reach only the second
        // paragraph.
        text.setSelection(text.length() - 1)
        tap(editor.bottomBarHelper!!.binding.imageView7)  // the size row
        tap(editor.bottomBarHelper!!.binding.textView3)   // title 1
        val e = text.editableText
        fun sizeAt(c: Char) = e.indexOf(c).let { i -> e.getSpans(i, i + 1, NoteAbsoluteSizeSpan::class.java).single().size }
        fun bold() = e.getSpans(0, e.length, NoteStyleSpan::class.java).filter { it.style == Typeface.BOLD }.map { e.getSpanStart(it) to e.getSpanEnd(it) }
        // The expected sizes are whole numbers: (26 * 2 * 1.5).toInt() is 78 for 'c', and (28 *
        // 1.5).toInt() is 42 for 'a'.
        assertEquals((26 * 2 * 1.5).toInt(), sizeAt('c'))
        assertEquals((28 * 1.5).toInt(), sizeAt('a'))
        // The bold on 'a' must still start at 0 even if the title split it; the list of ranges is
        // the failure message.
        assertTrue(bold().toString(), bold().any { it.first == 0 })
        // the title's bold, then its size, are undone, and the bold over both paragraphs is back whole
        tap(editor.binding.btnUndo)
        tap(editor.binding.btnUndo)
        // After the two undos there is exactly one bold span, from 0 to the end of the text.
        assertEquals(listOf(0 to e.length), bold())
    }

    @Test
    fun aLinkIsSetOnTheSelectionAndKeptAfterReopening() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("see shop")
        // The last four characters are "shop"; the link must cover exactly them.
        text.setSelection(text.length() - 4, text.length())
        tap(editor.bottomBarHelper!!.binding.linearLayout4)
        val dialog = editor.addSuperUrlDialog
        assertTrue(dialog.isShowing)
        dialog.binding.titleEdit.setText("shop")
        dialog.binding.urlEdit.setText("shop.example")
        tap(dialog.binding.confirmButton)
        val e = text.editableText
        val link = e.getSpans(0, e.length, com.milevio.norberen.span.NoteURLSpan::class.java).single()
        assertEquals("https://shop.example/", link.url)
        assertEquals("shop", e.subSequence(e.getSpanStart(link), e.getSpanEnd(link)).toString())
        leave(editor)
        val reopened = reopen(editor.noteId).pageViews[0].textBoxLayouts.single().editText.editableText
        val again = reopened.getSpans(0, reopened.length, com.milevio.norberen.span.NoteURLSpan::class.java).single()
        // After reopening, the same url and the same covered text must come back from the saved
        // note.
        assertEquals("https://shop.example/", again.url)
        assertEquals("shop", reopened.subSequence(reopened.getSpanStart(again), reopened.getSpanEnd(again)).toString())
    }

    @Test
    fun aCheckedListCentredAndIndentedIsKeptAfterReopening() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("buy milk")
        // The caret sits inside the only paragraph, which is the one the paragraph buttons format.
        text.setSelection(3)
        val bar = editor.bottomBarHelper!!.binding
        tap(bar.imageView3)    // the paragraph row
        tap(bar.imageView1)    // check list
        tap(bar.imageView15)   // centre
        // Two indents and then one step back must leave the paragraph at indent 1.
        tap(bar.imageView13)   // indent (code 13; code 12 takes one level back)
        tap(bar.imageView13)
        tap(bar.imageView12)
        assertEquals(1, text.editableText.getSpans(0, text.length(), spans.ParagraphIndentSpan::class.java).single().indent)
        // Spans are compared by their simple class names, so renaming any of these span classes
        // breaks both checks.
        fun kinds(e: android.text.Spanned) = e.getSpans(0, e.length, Any::class.java).map { it.javaClass.simpleName }.toSet()
        val before = kinds(text.editableText)
        assertTrue(before.toString(), before.containsAll(listOf("ParagraphCheckSpan", "NoteAlignmentSpan", "ParagraphIndentSpan")))
        val centre = text.editableText.getSpans(0, text.length(), com.milevio.norberen.span.NoteAlignmentSpan::class.java).single()
        assertEquals(android.text.Layout.Alignment.ALIGN_CENTER, centre.alignment)
        leave(editor)
        val reopened = reopen(editor.noteId).pageViews[0].textBoxLayouts.single().editText.editableText
        assertTrue(kinds(reopened).containsAll(listOf("ParagraphCheckSpan", "NoteAlignmentSpan", "ParagraphIndentSpan")))
        assertEquals(android.text.Layout.Alignment.ALIGN_CENTER,
            reopened.getSpans(0, reopened.length, com.milevio.norberen.span.NoteAlignmentSpan::class.java).single().alignment)
    }

    @Test
    fun deleteAfterAZeroWidthSpaceTakesItWithTheOneCharacterBeforeIt() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        // before is read before typing, so it keeps whatever the box already held ahead of the
        // typed text.
        val before = text.text.toString()
        // With the caret after "ab" and its zero-width space, one Delete removes that space and
        // the 'b' before it, which leaves before + "a".
        text.editableText.append("ab\u200B")
        text.setSelection(text.length())
        fun delete() {
            // The key goes through the activity's dispatchKeyEvent as a down and an up, then idle
            // lets the edit settle.
            editor.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL))
            editor.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DEL))
            idle()
        }
        delete()
        assertEquals(before + "a", text.text.toString())
        // after a check mark's zero-width space, Delete takes the check and keeps the text
        tap(editor.bottomBarHelper!!.binding.imageView3)   // the paragraph row
        tap(editor.bottomBarHelper!!.binding.imageView1)   // check list
        val e = text.editableText
        val kept = e.toString()
        // The caret goes right after the first zero-width space at or after the check span's
        // start.
        text.setSelection(e.indexOf('\u200B', e.getSpanStart(e.getSpans(0, e.length, spans.ParagraphCheckSpan::class.java).single())) + 1)
        delete()
        // Delete at that point removes the check span and leaves every character in place.
        assertEquals(0, e.getSpans(0, e.length, spans.ParagraphCheckSpan::class.java).size)
        assertEquals(kept, e.toString())
    }

    @Test
    fun italicUnderlineStrikeAndColourCoverTheSelection() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("buy milk")
        // start is the index where "milk" begins.
        val start = text.length() - 4
        text.setSelection(start, text.length())
        val bar = editor.bottomBarHelper!!.binding
        tap(bar.imageView6)    // italic
        tap(bar.imageView10)   // underline
        tap(bar.imageView8)    // strike
        tap(bar.imageView9)    // the colour row
        tap(bar.cardView4)     // a colour swatch
        val e = text.editableText
        // Only spans reaching over the whole of start to the end count, so a span broken into
        // pieces fails these checks.
        fun <T> covering(type: Class<T>) = e.getSpans(start, e.length, type).filter { e.getSpanStart(it) <= start && e.getSpanEnd(it) >= e.length }
        assertTrue(covering(NoteStyleSpan::class.java).any { it.style == Typeface.ITALIC })
        assertEquals(1, covering(com.milevio.norberen.span.NoteUnderlineSpan::class.java).size)
        assertEquals(1, covering(com.milevio.norberen.span.NoteStrikethroughSpan::class.java).size)
        // The colour span must carry the tapped card's own background colour.
        assertTrue(covering(com.milevio.norberen.span.NoteForegroundColorSpan::class.java).any { it.foregroundColor == bar.cardView4.cardBackgroundColor.defaultColor })
        // "buy " keeps none of them
        assertTrue(e.getSpans(0, start - 1, com.milevio.norberen.span.NoteUnderlineSpan::class.java).isEmpty())
    }

    @Test
    fun theFirstSwatchOfTheColourRowColoursTheSelectedWordRed() {
        val editor = newNote()
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("buy milk")
        text.setSelection(4, 8)
        val bar = editor.bottomBarHelper!!.binding
        // These taps go through fingerTap rather than tap.
        fingerTap(bar.imageView9)   // the colour row
        fingerTap(bar.cardView2)
        val e = text.editableText
        val colours = e.getSpans(4, 8, com.milevio.norberen.span.NoteForegroundColorSpan::class.java).filter { e.getSpanStart(it) <= 4 && e.getSpanEnd(it) >= 8 }
        // The first swatch, cardView2, must give the first colour of a new ColorBean.
        assertTrue(colours.any { it.foregroundColor == com.milevio.norberen.bean.ColorBean().colors[0] })
    }

    @Test
    fun theMoreMenusBackgroundItemIsShownAndOpensThePaperColours() {
        val editor = newNote()
        fingerTap(editor.binding.btnMore)
        fingerTap(editor.noteMoreMenuDialog.findViewById(R.id.bg_btn)!!)
        assertTrue(editor.noteBackGroupSelectMenu.isShowing)
    }

    /** The rows fit the 251 dp sheet by the text's real measures, which the native graphics give. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun theMoreMenusHelpRowIsWhollyShownAndOpensTheHelpPage() {
        val editor = newNote()
        fingerTap(editor.binding.btnMore)
        val help = editor.noteMoreMenuDialog.findViewById<View>(R.id.help_btn)!!
        // The row's visible height on screen must equal its full height, so no part of it is
        // clipped.
        assertEquals(help.height, android.graphics.Rect().also { shown(help).getGlobalVisibleRect(it) }.height())
        fingerTap(help)
        // The help row must start SettingActivity with firstFragment set to "useHelper".
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.milevio.norberen.activity.SettingActivity::class.java.name, started.component!!.className)
        assertEquals("useHelper", started.getStringExtra("firstFragment"))
    }
}
