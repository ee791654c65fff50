/*
 * Runs the app's three import paths under Robolectric: a note file made by the app's own share
 * dialog, a text file sent to WelcomeImportActivity, and a picture picked from the home add menu.
 * Notes are set up with savedNote and then given page content through SaveNoteInfoAction, and
 * input files are written into the app's external "Download" files dir and handed over as file
 * URIs. Each path moves from one activity to the next by reading the intent Robolectric recorded
 * and building the target activity from it. Results are checked by reading noteinfo.nh and the
 * copied files from the note's folder, using waitFor where the writes happen in the background.
 */
package com.milevio.norberen

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.depend.ConfigCache
import app.utils.FileCacheUtil
import app.utils.SaveNoteInfoAction
import app.utils.ShareCacheDir
import com.milevio.norberen.activity.ImportCreateNoteActivity
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.activity.NorbeRenImportActivity
import com.milevio.norberen.activity.SelectImportActivity
import com.milevio.norberen.activity.SelectImportSearchActivity
import com.milevio.norberen.activity.WelcomeImportActivity
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import com.milevio.norberen.bean.Page
import com.milevio.norberen.bean.PageConfig
import com.milevio.norberen.bean.PageData
import com.milevio.norberen.bean.TextBoxConfig
import com.milevio.norberen.bean.TextBoxInfo
import com.milevio.norberen.bean.TextInfo
import com.milevio.norberen.dialog.NoteShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Importing files: a shared note file, a text file into a new note, a picture into chosen notes. */
@RunWith(RobolectricTestRunner::class)
class ImportTest : HomeTestBase() {

    /**
     * A getter, so each use returns the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /** A saved note whose first page holds one text box. */
    private fun note(name: String, text: String): NoteConfig {
        // savedNote has already written the note's config and its tree entry; only the page
        // content is added here.
        val config = savedNote(name)
        // A text box holding the given text and an empty list for its second argument; the other
        // numbers are passed as they stand.
        val box = TextBoxInfo(TextBoxConfig(600, 200, 0f, false, 50f, 50f, 1f, 1f), TextInfo(text, mutableListOf()))
        val page = Page(PageConfig(-1, 1, false), PageData(mutableListOf(), mutableListOf(), mutableListOf(), mutableListOf(box)))
        // Writes the one-page info into the note's folder, where noteInfo and readInfo read it
        // back.
        SaveNoteInfoAction(FileCacheUtil.getNorbeRenDir() + "/" + config.id, NoteInfo2(mutableListOf(page), null)).invoke()
        return config
    }

    /**
     * Throws when the info is missing, so call it only after the write is known to have finished.
     */
    private fun noteInfo(id: String) = readInfo(id)!!

    /** The note's saved info, or null while its background write hasn't finished. */
    private fun readInfo(id: String) =
        FileCacheUtil.readJsonFile(File(FileCacheUtil.getNorbeRenDir() + "/" + id + "/noteinfo.nh"), NoteInfo2::class.java)

    /** A file the user keeps in the phone's downloads. */
    private fun download(name: String, write: (File) -> Unit): Uri {
        // The file goes in the app's external files "Download" dir, which needs no storage
        // permission.
        val file = File(context.getExternalFilesDir("Download"), name)
        write(file)
        return Uri.fromFile(file)
    }

    private fun picture(name: String) = download(name) {
        // An 800×600 bitmap saved with quality 90; the picture test expects it to be stored at
        // 500×375, the same 4:3 ratio.
        FileCacheUtil.saveBitmap(it.path, Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888), 90)
    }

    /** The home add menu's import row, then the file the user picks in the system picker. */
    private fun importFromAddMenu(main: MainActivity, uri: Uri) {
        tap(openAddMenu(main).findViewById<View>(R.id.ll_import_note))
        idle()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker must have been started for a result with 1265, the code that receiveResult
        // answers below.
        assertEquals(1265, picker.requestCode)
        // The same start is also recorded among the plain started activities; popping it here lets
        // next(main) see only later starts.
        shadowOf(main).nextStartedActivity
        // Returns RESULT_OK with the file's URI as data, the way the system picker does.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    private fun next(activity: Activity): Intent {
        // The next start may be posted, so the looper runs until one is recorded.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Each row is scrolled to first so that its view holder is bound; a row off screen would give
     * null.
     */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); idle(); list.findViewHolderForAdapterPosition(it)!!.itemView }

    @Test
    fun sharedNoteFileComesBackAsTheSameNote() {
        val trip = note("Trip", "Packing list")
        val main = home()
        // the share job writes Trip.norberen; the user keeps it in downloads
        val dialog = NoteShareDialog(main, trip.id, trip.name)
        dialog.show()
        idle()
        tap(dialog.binding.sectionOne)
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.note_btn))
        tap(dialog.binding.button)
        waitFor { shadowOf(context).peekNextStartedActivity() != null }
        // The shared file is named after the note with a ".norberen" ending, inside ShareCacheDir.
        val shared = File(ShareCacheDir.shareCachePath, "Trip.norberen")
        val uri = download("Trip.norberen") { shared.copyTo(it) }

        importFromAddMenu(main, uri)
        // the import's answer comes after the copy enters the cache; the list is refreshed with it
        waitFor { ShadowToast.getTextOfLatestToast() == context.getString(R.string.import_success) }
        // The import makes a new note with the same name and a new id; single fails if there is
        // none or more than one.
        val copy = ConfigCache.instance.publicConfigs.values.filterIsInstance<NoteConfig>().single { it.name == "Trip" && it.id != trip.id }
        assertEquals("Packing list", noteInfo(copy.id).page[0].page_data!!.text_boxs[0].text_info!!.note_text)
        // Both the original and the imported copy are shown in the home list.
        assertEquals(2, main.noteFileAdapter.items.count { (it as? NoteConfig)?.name == "Trip" })
        assertEquals(context.getString(R.string.import_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun textFileSentToTheAppBecomesANewNote() {
        val uri = download("groceries.txt") { it.writeText("milk, eggs") }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri)
            .setClass(context, WelcomeImportActivity::class.java)
        val welcome = Robolectric.buildActivity(WelcomeImportActivity::class.java, send).setup().get()
        // Robolectric does not pass the window's visibility on to Lottie's drawable, as a device does
        waitFor { welcome.binding.animationView.drawable?.setVisible(true, false); shadowOf(welcome).peekNextStartedActivity() != null }
        val toHome = next(welcome)
        // The welcome screen passes "is_import" as true, and MainActivity then starts
        // NorbeRenImportActivity by itself.
        assertTrue(toHome.getBooleanExtra("is_import", false))

        val main = Robolectric.buildActivity(MainActivity::class.java, toHome).setup().get()
        val toImport = next(main)
        assertEquals(NorbeRenImportActivity::class.java.name, toImport.component!!.className)
        val chooser = Robolectric.buildActivity(NorbeRenImportActivity::class.java, toImport).setup().get()
        assertEquals("groceries.txt", chooser.findViewById<android.widget.TextView>(R.id.tv_file_name)!!.text.toString())
        tap(chooser.findViewById<View>(R.id.btn_import_to_new_note))

        val create = Robolectric.buildActivity(ImportCreateNoteActivity::class.java, next(chooser)).setup().get()
        // The title defaults to the file name without its ending: "groceries.txt" gives
        // "groceries".
        assertEquals("groceries", create.binding.titleText.text.toString())
        tap(create.binding.confirmButton)
        waitFor { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        val made = ConfigCache.instance.publicConfigs.values.filterIsInstance<NoteConfig>().single { it.name == "groceries" }
        waitFor { readInfo(made.id) != null }
        // The text file is attached as the only file entry on page 0 and copied, with its content,
        // into the note's folder.
        assertEquals("groceries.txt", noteInfo(made.id).page[0].page_data!!.files_info.single().path)
        assertEquals("milk, eggs", File(FileCacheUtil.getNorbeRenDir() + "/" + made.id + "/groceries.txt").readText())
        // The list is refreshed by hand because this MainActivity was built before the note was
        // made.
        main.refreshNoteList()
        assertTrue(main.noteFileAdapter.items.contains(made))
    }

    @Test
    fun pictureGoesIntoTheNotesChosenInSearch() {
        val first = note("Trip to Rome", "day one")
        val second = note("Trip to Oslo", "day two")
        val other = note("Diary", "nothing")
        val main = home()
        importFromAddMenu(main, picture("beach.png"))
        val chooser = Robolectric.buildActivity(NorbeRenImportActivity::class.java, next(main)).setup().get()
        tap(chooser.findViewById<View>(R.id.btn_import_to_note))

        val select = Robolectric.buildActivity(SelectImportActivity::class.java, next(chooser)).setup().get()
        tap(select.binding.searchImage)
        val toSearch = shadowOf(select).nextStartedActivityForResult
        // The search is built from the for-result intent, and its result is later handed to select
        // by hand.
        val search = Robolectric.buildActivity(SelectImportSearchActivity::class.java, toSearch.intent).setup().get()
        val input = search.findViewById<android.widget.EditText>(R.id.et_search_file)!!
        // "Trip" matches both trip notes but not "Diary", and every row shown is tapped to choose
        // it.
        input.setText("Trip")
        idle()
        val list = search.findViewById<RecyclerView>(R.id.note_recycle)!!
        rows(list).forEach { tap(it) }
        idle()
        // tv_title_match confirms the choice and finishes the search with RESULT_OK.
        tap(search.findViewById<View>(R.id.tv_title_match))
        waitFor { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        shadowOf(select).receiveResult(toSearch.intent, shadowOf(search).resultCode, null)
        assertTrue(select.isFinishing)

        for (trip in listOf(first, second)) {
            waitFor { readInfo(trip.id)?.page?.get(0)?.page_data?.images_info?.isNotEmpty() == true }
            val image = noteInfo(trip.id).page[0].page_data!!.images_info.single()
            assertEquals("beach.png", image.path)
            // The 800×600 picture is stored as 500 wide, and its height is scaled by the same
            // factor: 600 × 500/800 = 375.
            assertEquals(500 to 375, image.width to image.height)
            assertTrue(File(FileCacheUtil.getNorbeRenDir() + "/" + trip.id + "/beach.png").exists())
        }
        // "Diary" was not chosen, so its first page keeps no image.
        assertTrue(noteInfo(other.id).page[0].page_data!!.images_info.isEmpty())
    }

    @Test
    fun fileOfAnotherTypeIsRefused() {
        val main = home()
        // A ".exe" file is not among the accepted types, so the import shows open_fail.
        importFromAddMenu(main, download("setup.exe") { it.writeText("MZ") })
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(context.getString(R.string.open_fail), ShadowToast.getTextOfLatestToast())
        // null means no activity was started after importFromAddMenu removed the picker's records.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}
