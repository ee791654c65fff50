/*
 * Builds a saved three-page note with a text box, a stroke and a picture, and opens its share
 * dialog from the editor. It then checks what each export type hands to the share sheet, by
 * reading the shared file back through its content uri. ShadowPdfDocument lets the PDF export run
 * and be read as text, and zip outputs are unpacked by base file name. Every test first calls
 * openShareDialog, which sets the note field.
 */
package com.milevio.norberen

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.dialog.PdfImgPageSizeDialog
import app.utils.FileCacheUtil
import app.utils.SaveNoteInfoAction
import com.milevio.norberen.bean.ImagesInfo
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Page
import com.milevio.norberen.bean.PageConfig
import com.milevio.norberen.bean.PageData
import com.milevio.norberen.bean.TextBoxConfig
import com.milevio.norberen.bean.TextBoxInfo
import com.milevio.norberen.bean.TextInfo
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.dialog.NoteShareDialog
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.graphics.PathPoint
import com.milevio.norberen.graphics.PenInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.zip.ZipInputStream

/** Sharing a note through its share dialog, opened from the editor's more menu. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ShareTest : HomeTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by openShareDialog.
     */
    private lateinit var note: NoteConfig

    /** A saved note with a text box, a stroke and a picture on its first page, as the editor writes it. */
    private fun noteWithTextAndStroke(): NoteConfig {
        // savedNote gives the note its config; the pages are then written into the note's own
        // directory.
        val config = savedNote("Trip")
        val dir = FileCacheUtil.getNorbeRenDir() + "/" + config.id
        // One straight black, fully opaque stroke from (100,100) to (400,300).
        val stroke = NotePath().apply {
            penInfo = PenInfo().apply { color = Color.BLACK; strokeWidth = 6; alpha = 255 }
            startX = 100f; startY = 100f
            points.add(PathPoint().apply { x1 = 100f; y1 = 100f; x2 = 400f; y2 = 300f })
        }
        // The picture must exist in the note directory under the name the ImagesInfo gives, since
        // the exports read it from there.
        FileCacheUtil.saveBitmap("$dir/photo.jpeg", Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888), 90)
        val picture = ImagesInfo(320, 240, 0f, false, "photo.jpeg", 0f, 0f, 1f, 1f)
        val text = TextBoxInfo(TextBoxConfig(600, 200, 0f, false, 50f, 50f, 1f, 1f), TextInfo("Packing list", mutableListOf()))
        // Only the first page has content; the other two carry null data but still count toward
        // the 3/3 label.
        val pages = mutableListOf(
            Page(PageConfig(-1, 1, false), PageData(mutableListOf(), mutableListOf(picture), mutableListOf(stroke), mutableListOf(text))),
            Page(PageConfig(-1, 2, false), null), Page(PageConfig(-1, 3, false), null))
        SaveNoteInfoAction(dir, NoteInfo2(pages, null)).invoke()
        return config
    }

    /** The note's row on the home screen opens the editor; its more menu opens the share dialog. */
    private fun openShareDialog(): NoteShareDialog {
        note = noteWithTextAndStroke()
        val main = home()
        tapRow(main, note)
        val editor = Robolectric.buildActivity(NoteEditActivity2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The editor builds its page views later; the share flow needs all three.
        waitFor { editor.pageViews.size == 3 }
        idle(1200)
        tap(editor.binding.btnMore)
        tap(editor.noteMoreMenuDialog.findViewById(R.id.share_btn))
        return editor.noteShareDialog
    }

    /** Picks a kind in the type dialog the share dialog opens. */
    private fun chooseType(dialog: NoteShareDialog, optionId: Int) {
        tap(dialog.binding.sectionOne)
        // The option is looked up by id in the latest shown dialog, which is the type dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(optionId))
    }

    /** Taps share and returns the file handed to the share sheet, read through its FileProvider uri. */
    private fun share(dialog: NoteShareDialog, mime: String): ByteArray {
        tap(dialog.binding.button)
        // The export finishes later, so the test waits until a started activity is queued before
        // taking it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(mime, send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The file comes through the app's FileProvider, so reading it also checks that the
        // provider serves the written file.
        assertEquals("com.milevio.norberen.fileprovider", uri.authority)
        // read without close(): closing the provider's descriptor needs java.io opened to Robolectric
        return app.contentResolver.openInputStream(uri)!!.readBytes()
    }

    private fun zipEntries(bytes: ByteArray): Map<String, ByteArray> {
        val entries = mutableMapOf<String, ByteArray>()
        ZipInputStream(bytes.inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name.substringAfterLast('/')] = zip.readBytes() }
        }
        return entries
    }

    @Test
    fun sharesChosenPagesAsPdf() {
        val dialog = openShareDialog()
        // All three pages are chosen at first.
        assertEquals("3/3", dialog.binding.labelTwo.text.toString())
        // the page chooser: the second page is tapped off
        tap(dialog.binding.pageSizeRow)
        val chooser = ShadowDialog.getLatestDialog() as PdfImgPageSizeDialog
        // Tapping position 1 toggles the second page off; cancel closes the chooser and keeps the
        // choice.
        tap(chooser.binding.sizeList.findViewHolderForAdapterPosition(1)!!.itemView)
        tap(chooser.binding.cancelBtn)
        assertEquals("2/3", dialog.binding.labelTwo.text.toString())

        // ISO-8859-1 maps each byte to exactly one char, so the binary image streams cannot
        // disturb the regex checks.
        val pdf = String(share(dialog, "application/zip"), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF"))
        // two pages, each A4 wide in points and as tall as the page's proportion gives
        assertEquals(2, Regex("/Type\\s*/Page[^s]").findAll(pdf).count())
        assertTrue(Regex("/MediaBox\\s*\\[\\s*0 0 595 841").containsMatchIn(pdf))
    }

    @Test
    fun sharesTextAsRtf() {
        val dialog = openShareDialog()
        chooseType(dialog, R.id.rtf_btn)
        assertEquals("RTF", dialog.binding.labelThree.text.toString())
        // The check only looks for ASCII text, so the default charset is enough.
        val rtf = String(share(dialog, "application/zip"))
        assertTrue(rtf.startsWith("{\\rtf1"))
        assertTrue(rtf.contains("Packing list"))
    }

    @Test
    fun sharesRtfWithThePictures() {
        val dialog = openShareDialog()
        chooseType(dialog, R.id.rtf_btn)
        // The switch adds the pictures, so the zip holds the RTF together with the note's picture
        // file.
        tap(dialog.binding.switchOne)
        val entries = zipEntries(share(dialog, "application/zip"))
        // The RTF is named after the note, "Trip".
        assertTrue(String(entries.getValue("Trip.rtf")).contains("Packing list"))
        val picture = android.graphics.BitmapFactory.decodeByteArray(entries.getValue("photo.jpeg"), 0, entries.getValue("photo.jpeg").size)
        // The picture keeps its 320 by 240 size through the export.
        assertEquals(320 to 240, picture.width to picture.height)
    }

    @Test
    fun sharesTheNoteFileThatImportsBack() {
        val dialog = openShareDialog()
        chooseType(dialog, R.id.note_btn)
        val entries = zipEntries(share(dialog, "application/zip"))
        // The note export holds the note's config, its page data and the picture, which is what
        // importing it back needs.
        assertTrue(entries.keys.containsAll(listOf("config.nh", "noteinfo.nh", "photo.jpeg")))
        assertTrue(String(entries.getValue("noteinfo.nh")).contains("Packing list"))
    }
}
