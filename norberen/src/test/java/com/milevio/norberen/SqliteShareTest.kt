/*
 * Checks the share screen's two outputs, a PDF of the note's page image and a .norberen archive of
 * the note, by following the share button to the chooser and reading the file behind its stream
 * URI through the content resolver. Both tests grant storage permissions and start the screen from
 * a plain activity with startShareActivity. The archive test first saves the note through the
 * editor, then picks the type on the type screen and hands its result back by hand. PdfDocument
 * runs under ShadowPdfDocument.
 */
package com.milevio.norberen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.activity.ShareActivity
import com.milevio.norberen.activity.ShareTypeSelectActivity
import com.milevio.norberen.been.Note
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.zip.ZipInputStream

/** The SQLite notes' share screen (ShareActivity) sharing a note's pages as a PDF, and a note as a .norberen file. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class SqliteShareTest : SqliteTestBase() {

    /** Each test has its own app files; FileProvider keeps the roots it first read in the process. */
    @Before
    fun freshFileProviderRoots() = FileProvider::class.java.getDeclaredField("sCache").run {
        isAccessible = true
        (get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun sharesTheNotePagesAsPdf() {
        val app = RuntimeEnvironment.getApplication()
        db.createNewNote(-1, 0, System.currentTimeMillis(), "Trip")
        val id = db.newInsertNote.noteId
        db.updateNoteById(id, Note(false).apply { text = StringBuilder("Packing list") }, "Trip", null)
        val note = db.selectNoteById(id).note
        // Shorter than one A4 page of width 210.
        val bitmap = Bitmap.createBitmap(210, 200, Bitmap.Config.ARGB_8888)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The starter's caller was a screen (the note editor of that version).
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        ShareActivity.startShareActivity(caller, bitmap, ArrayList<String>(), "Trip", note)
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val uri = share(activity)
        assertEquals("Trip.pdf", uri.lastPathSegment)
        // ISO_8859_1 maps each byte to one char, so the binary parts of the PDF survive and its
        // text markers can be matched.
        val pdf = String(app.contentResolver.openInputStream(uri)!!.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // The [^s] keeps "/Type /Pages", the page tree node, out of the count, so only page
        // objects are counted and the 200-high image must fill exactly one.
        assertEquals(1, Regex("/Type\\s*/Page[^s]").findAll(pdf).count())
    }

    /** Taps Share and returns the file the chooser is handed. */
    private fun share(activity: Activity): Uri {
        tap(activity.findViewById(R.id.share_btn))
        var chooser: Intent? = null
        // Up to 300 rounds of 10 ms (about three seconds), idling the main looper until a started
        // activity appears; rounds after that do nothing.
        repeat(300) {
            if (chooser == null) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
                chooser = shadowOf(activity).nextStartedActivity
            }
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
        // is the shared file.
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    }

    @Test
    fun aNoteSavedByTheEditorSharesAsANorberenFile() {
        val app = RuntimeEnvironment.getApplication()
        db.createNewNote(-1, 0, System.currentTimeMillis(), "Trip")
        val id = db.newInsertNote.noteId
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

        NoteEditActivity.startNoteEditActivity(caller, id)
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        editor.binding.hotEditText.setText("Packing list")
        // Back makes the editor save the typed text, so the share below reads the saved note.
        editor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(editor.isFinishing)

        ShareActivity.startShareActivity(caller, Bitmap.createBitmap(210, 594, Bitmap.Config.ARGB_8888), ArrayList<String>(), "Trip",
            db.selectNoteById(id).note)
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        tap(activity.findViewById(R.id.share_type_btn))
        val types = Robolectric.buildActivity(ShareTypeSelectActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tap(types.findViewById(R.id.note_btn))
        // Separately built screens are not linked for results, so the type screen's result code
        // and intent are delivered to the share screen by hand, against the request it started.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        idle() // ButterKnife lets one click through per frame

        val uri = share(activity)
        assertEquals("Trip.norberen", uri.lastPathSegment)
        val zip = ZipInputStream(app.contentResolver.openInputStream(uri)!!)
        // Skips entries up to content.txt; an archive without it ends in a null failure from
        // nextEntry.
        while (zip.nextEntry!!.name != "content.txt") continue
        // content.txt holds JSON whose data.TextData.text is the note's text.
        val text = JSONObject(String(zip.readBytes())).getJSONObject("data").getJSONObject("TextData")
        assertEquals("Packing list", text.getString("text"))
    }
}
