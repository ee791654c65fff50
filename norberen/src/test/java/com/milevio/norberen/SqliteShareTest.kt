package com.milevio.norberen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import com.milevio.norberen.activity.ShareActivity
import com.milevio.norberen.been.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The SQLite notes' share screen (ShareActivity) sharing a note's pages as a PDF. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class SqliteShareTest {

    @Test
    fun sharesTheNotePagesAsPdf() {
        val app = RuntimeEnvironment.getApplication()
        val db = NoteApplication.getDataBaseUtil()
        db.createNewNote(-1, 0, System.currentTimeMillis(), "Trip")
        val id = db.newInsertNote.noteId
        db.updateNoteById(id, Note(false).apply { text = StringBuilder("Packing list") }, "Trip", null)
        val note = db.selectNoteById(id).note
        // Two A4 pages of width 210.
        val bitmap = Bitmap.createBitmap(210, 594, Bitmap.Config.ARGB_8888)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The starter's caller was a screen (the note editor of that version).
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareActivity.startShareActivity(caller, bitmap, ArrayList<String>(), "Trip", note)
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        activity.findViewById<View>(R.id.share_btn)!!.performClick()

        var chooser: Intent? = null
        repeat(300) {
            if (chooser == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                chooser = shadowOf(activity).nextStartedActivity
            }
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val uri = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("Trip.pdf", uri.lastPathSegment)
        assertTrue(String(app.contentResolver.openInputStream(uri)!!.readBytes()).startsWith("%PDF"))
    }
}
