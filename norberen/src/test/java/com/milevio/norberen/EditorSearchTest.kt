package com.milevio.norberen

import android.view.View
import android.view.inputmethod.EditorInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search field of the page thumbnail panel. */
@RunWith(RobolectricTestRunner::class)
class EditorSearchTest : EditorTestBase() {
    @Test
    fun theSearchListsThePagesWithTheWordAndOtherwiseShowsTheEmptyCount() {
        val editor = newNote()
        addTextBox(editor, 0, 100f, 300f).editText.editableText.append("milk")
        tap(editor.binding.btnThumbnail)
        // the panel draws its page thumbnails in the background and then lists them; a search waits for that list
        waitFor { editor.notePageThumbnailAdapter.itemCount == 3 }
        val panel = editor.binding.noteThumbnail
        panel.etSearch.setText("milk")
        panel.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(View.VISIBLE, panel.rvThumbnail.visibility)
        assertEquals(1, editor.notePageThumbnailAdapter.itemCount)

        panel.etSearch.setText("tea")
        panel.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        assertEquals(View.GONE, panel.rvThumbnail.visibility)
        assertEquals(View.VISIBLE, panel.llSearchResult.visibility)
    }
}
