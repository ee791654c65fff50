/*
 * Runs the editor at a smallest width of 800dp so the app is in large-screen mode, then formats
 * one text box through the pad bar's size, colour and alignment popups. Each choice is checked on
 * the spans of the selected range, and alignment is also checked on the laid-out paragraph. The
 * alignment popup is then reopened to see which row carries the check mark. Justify then replaces
 * centre, and a single undo brings centre back.
 */
package com.milevio.norberen

import android.graphics.Color
import android.text.Layout
import android.view.View
import com.milevio.norberen.bean.TextAlignEnum
import com.milevio.norberen.span.NoteAbsoluteSizeSpan
import com.milevio.norberen.span.NoteAlignmentSpan
import com.milevio.norberen.span.NoteForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The editor on a large screen, whose text tools are the pad bar (KeyboardPadPanel) and its popups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w800dp-h1280dp")
class PadEditorTest : EditorTestBase() {
    @Test
    fun theBarsSizeColourAndAlignPopupsFormatTheBoxAndTheCentreRowIsChecked() {
        val editor = newNote()
        // Confirms the qualifier put the app in large-screen mode, which the rest of the test
        // relies on.
        assertTrue(NoteApplication.isLargeScreen())
        val text = addTextBox(editor, 0, 100f, 300f).editText
        text.editableText.append("milk")
        // All four letters of milk are selected, so every span below is looked for over 0..4.
        text.setSelection(0, 4)
        val bar = editor.formatBarHelper!!
        assertTrue(bar.panelVisible)
        tap(bar.binding.toolIcon7)   // the sizes
        tap(bar.sizePopup.contentView!!.findViewById<View>(R.id.size_option_3))   // title 1
        val e = text.editableText
        // The expected size is (26 * 2 * 1.5).toInt() = 78, and single() also requires exactly one
        // size span over the range.
        assertEquals((26 * 2 * 1.5).toInt(), e.getSpans(0, 4, NoteAbsoluteSizeSpan::class.java).single().size)
        tap(bar.binding.btnKbTextColor)
        // The first swatch's view holder exists only once the list is laid out.
        val swatch = bar.colorPopup.binding.colorList.findViewHolderForAdapterPosition(0)!!.itemView
        tap(swatch)
        // The colour is read from the adapter's first entry, so the check follows whatever that
        // entry is; any() allows other colour spans on the range.
        val colour = Color.parseColor(bar.colorPopup.textColorAdapter.colors[0])
        assertTrue(e.getSpans(0, 4, NoteForegroundColorSpan::class.java).any { it.foregroundColor == colour })
        tap(bar.binding.btnTextAlign)
        val popup = bar.alignPopup
        assertTrue(popup.isShowing)
        val rows = popup.contentView!!
        tap(rows.findViewById<View>(R.id.align_center_item))
        // Centre is checked both as the one alignment span and on the layout's first paragraph, so
        // the span must reach the layout as well.
        assertEquals(Layout.Alignment.ALIGN_CENTER,
            text.editableText.getSpans(0, text.length(), NoteAlignmentSpan::class.java).single().alignment)
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.layout!!.getParagraphAlignment(0))
        // the popup opens again with the check mark on the centre row alone
        tap(bar.binding.btnTextAlign)
        // rows is the same content view as before, so the popup reuses its rows. The centre icon
        // must be on screen and the left one INVISIBLE, not GONE.
        shown(rows.findViewById<View>(R.id.align_center_icon))
        assertEquals(View.INVISIBLE, rows.findViewById<View>(R.id.align_left_icon)!!.visibility)
        // justify takes the centre's place, and one undo brings the centre back alone
        tap(rows.findViewById<View>(R.id.align_justify_item))
        // Justify shows up on the bar as TextAlignEnum.BOTH.
        assertEquals(TextAlignEnum.BOTH, bar.textAlign)
        // One undo must drop justify and leave centre as the only alignment span, so the change
        // counts as a single undo step.
        tap(editor.binding.btnUndo)
        assertEquals(Layout.Alignment.ALIGN_CENTER,
            text.editableText.getSpans(0, text.length(), NoteAlignmentSpan::class.java).single().alignment)
    }
}
