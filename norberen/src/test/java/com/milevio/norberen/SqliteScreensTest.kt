/*
 * Drives the note screens on a database filled through the helper. Each test inserts notes with
 * note(), starts a screen with the intent its caller would send, taps rows and buttons, and checks
 * both the database and the list shown. A screen that opens another is followed by taking its
 * intent from nextStarted and starting the next screen with it, so a flow such as favourites,
 * folder choice, theme choice is walked one screen at a time. List contents come from the
 * adapter's data through rows, row views only after row has waited and let layout run, and popups
 * from the activity's private fields.
 */
package com.milevio.norberen

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.milevio.norberen.activity.FavoritesActivity
import com.milevio.norberen.activity.MoveThemeToActivity
import com.milevio.norberen.activity.MoveToChildFolderActivity
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.activity.PersonalActivity
import com.milevio.norberen.activity.RecycleActivity
import com.milevio.norberen.activity.SearchActivity
import com.milevio.norberen.activity.SetPatternLockActivity
import com.milevio.norberen.been.Note
import com.milevio.norberen.been.NoteInfo
import com.milevio.norberen.model.NoteDataBaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SQLite notes' screens, started with the intents their callers send, on a database filled through DataBaseUtil. */
@RunWith(RobolectricTestRunner::class)
class SqliteScreensTest : SqliteTestBase() {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * A note meant for the bin is set to status 2 again through updateNoteStatusById, the call
     * that stamps the delete time the bin's purge reads.
     */
    private fun note(title: String, status: Int = 0, favorite: Boolean = false): Int {
        db.createNewNote(-1, status, System.currentTimeMillis(), title)
        val id = db.newInsertNote.noteId
        if (status == 2) db.updateNoteStatusById(id, 2)
        if (favorite) db.updateNoteFavoritesById(id, true)
        return id
    }

    /**
     * setClass points the intent at cls whatever component it named, and setup takes the screen
     * through create, start and resume.
     */
    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /**
     * Robolectric's queue hands out each started intent once, so two calls see two different
     * starts; if none was started, the !! fails.
     */
    private fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity!!

    /** The row at pos as the window lays the list out, once the list holds count rows. */
    private fun row(recycler: RecyclerView, pos: Int, count: Int): View {
        // The assert after the wait reports the actual count should the wait end without reaching
        // it.
        waitFor { recycler.adapter!!.itemCount == count }
        assertEquals(count, recycler.adapter!!.itemCount)
        // Idling lets layout run; without it the holder at pos does not exist yet and the !!
        // fails.
        idle()
        return shown(recycler.findViewHolderForAdapterPosition(pos)!!.itemView)
    }

    /**
     * Calls the adapter's public getData by reflection, so any adapter class with that method
     * serves; the cast assumes its items are NoteInfo.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(recycler: RecyclerView): List<NoteInfo> =
        recycler.adapter!!.javaClass.getMethod("getData").invoke(recycler.adapter) as List<NoteInfo>

    /**
     * getDeclaredField sees only fields declared on the activity's own class, and isAccessible
     * opens a private one.
     */
    private fun popup(activity: Activity, field: String): PopupWindow =
        activity.javaClass.getDeclaredField(field).run { isAccessible = true; get(activity) as PopupWindow }

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!


    /**
     * Opening the bin purges old before the list fills, leaving two rows. Restoring runs edit
     * mode, choose the row, restore; only that note returns to status 0, and the restored row is
     * found by id in the adapter's data rather than at a fixed position.
     */
    @Test
    fun recycleBinDropsMonthOldNotesAndRestoresTheChosenOne() {
        val kept = note("kept", 2)
        val restored = note("restored", 2)
        val old = note("old", 2)
        NoteDataBaseHelper(app).writableDatabase.execSQL("update note_info_tb set delete_time=? where note_id=?",
            arrayOf<Any>(System.currentTimeMillis() - 40L * 24 * 3600 * 1000, old))

        val bin = start(RecycleActivity::class.java, Intent())
        val list = bin.view<RecyclerView>(R.id.recycle)
        row(list, 0, 2)
        val restoredRow = row(list, rows(list).indexOfFirst { it.noteId == restored }, 2)
        assertNull(db.selectNoteById(old))

        tap(bin.view(R.id.ed_btn))
        fingerTap(restoredRow.view(R.id.main_layout))
        tap(bin.view(R.id.restore_btn))
        assertEquals(0, db.selectNoteById(restored).status)
        assertEquals(2, db.selectNoteById(kept).status)
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(kept), rows(list).map { it.noteId })
    }

    /**
     * Only the two starred notes are listed, "b first" ahead of "a second"; delete in the first
     * row's menu bins it (status 2) and drops it from the list.
     */
    @Test
    fun favouritesListStarredNotesAndDeleteOneFromItsMoreMenu() {
        note("plain")
        val first = note("b first", favorite = true)
        val second = note("a second", favorite = true)

        val favorites = start(FavoritesActivity::class.java, Intent())
        val list = favorites.view<RecyclerView>(R.id.theme_note_recycler)
        tap(row(list, 0, 2).view(R.id.more_btn))
        assertEquals(listOf(first, second), rows(list).map { it.noteId })
        val more = popup(favorites, "moreOperatingPopup")
        assertTrue(more.isShowing)
        tap(more.contentView.view(R.id.del_btn))

        assertEquals(2, db.selectNoteById(first).status)
        assertEquals(listOf(second), rows(list).map { it.noteId })
    }

    /**
     * Tapping the text inside the row starts the editor on that note; the back key saves the
     * appended text and finishes the editor.
     */
    @Test
    fun aFavouriteOpensInTheEditorAndItsEditIsSavedToTheDatabase() {
        val id = note("shopping", favorite = true)
        db.updateNoteById(id, Note().apply { text = StringBuilder("Milk, bread") }, "shopping", null)

        val favorites = start(FavoritesActivity::class.java, Intent())
        fingerTap(row(favorites.view(R.id.theme_note_recycler), 0, 1).view(R.id.content_text)) // its text, inside the row
        val opened = nextStarted(favorites)
        assertEquals(NoteEditActivity::class.java.name, opened.component!!.className)
        val editor = start(NoteEditActivity::class.java, opened)
        assertEquals("Milk, bread", editor.binding.hotEditText.text.toString())

        editor.binding.hotEditText.append(", eggs")
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(editor.isFinishing)
        assertEquals("Milk, bread, eggs", db.selectNoteById(id).note.text.toString())
    }

    /**
     * Choosing private with no pattern yet leaves the note public and opens the pattern screen;
     * drawing the same path twice sets it, and only then is the note locked.
     */
    @Test
    fun makingAFavouritePrivateFirstSetsAPatternThenLocksTheNote() {
        val chosen = note("diary", favorite = true)

        val favorites = start(FavoritesActivity::class.java, Intent())
        tap(row(favorites.view(R.id.theme_note_recycler), 0, 1).view(R.id.more_btn))
        tap(popup(favorites, "moreOperatingPopup").contentView.view(R.id.personal_btn))
        assertEquals(0, db.selectNoteById(chosen).status)

        val set = start(SetPatternLockActivity::class.java, nextStarted(favorites))
        val pattern = patternView(set.window.decorView)!!
        draw(pattern, listOf(0, 1, 2, 5))
        draw(pattern, listOf(0, 1, 2, 5))
        assertEquals(1, db.selectNoteById(chosen).status)
    }

    /**
     * The locked list shows one row though a public note exists, and private from its menu sets
     * status back to 0.
     */
    @Test
    fun lockedNotesScreenMakesANotePublicAgain() {
        val locked = note("locked", 1)
        note("public")

        val personal = start(PersonalActivity::class.java, Intent())
        val list = personal.view<RecyclerView>(R.id.note_recycle)
        tap(row(list, 0, 1).view(R.id.more_btn))
        tap(popup(personal, "moreOperatingPopup").contentView.view(R.id.personal_btn))

        assertEquals(0, db.selectNoteById(locked).status)
    }

    /**
     * Focusing the search field starts the search screen with launch_mode 3, and that search finds
     * only the locked note though the public title matches too.
     */
    @Test
    fun searchFromTheLockedNotesShowsLockedHitsOnlyAndOpensOne() {
        val locked = note("Diary 2024", 1)
        db.updateNoteById(locked, Note().apply { text = StringBuilder("Met Anna") }, "Diary 2024", null)
        note("Diary public")

        val personal = start(PersonalActivity::class.java, Intent())
        personal.view<View>(R.id.search_ed).requestFocus()
        val intent = nextStarted(personal)
        assertEquals(3, intent.getIntExtra("launch_mode", -1))

        val search = start(SearchActivity::class.java, intent)
        val field = search.view<EditText>(R.id.search_ed)
        field.setText("Diary")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = search.view<RecyclerView>(R.id.search_recycle)
        assertEquals(listOf(locked), rows(results).map { it.noteId })

        // the window lays the list out: the hit's row shows its title and text, and a tap opens the note
        idle()
        val hit = results.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Diary 2024", hit.view<android.widget.TextView>(R.id.desc_text).text.toString())
        assertEquals("Met Anna", hit.view<android.widget.TextView>(R.id.content_text).text.toString())
        fingerTap(hit)
        val editor = start(NoteEditActivity::class.java, nextStarted(search))
        assertEquals("Met Anna", editor.binding.hotEditText.text.toString())
    }

    /**
     * Move from a favourite's menu opens the folder list; a folder made there brings it to two
     * rows, Work's row counting its one theme. Confirming Work opens its theme list, and
     * confirming Reports moves the note and closes that screen.
     */
    @Test
    fun movingANoteGoesThroughAFolderToOneOfItsThemes() {
        db.addNewFolder("Work")
        val work = db.allFolder.single().folderId
        db.addNewTheme("Reports", work)
        val reports = db.getThemeBeenByFolderId(work).single().themeId
        val moved = note("q1", favorite = true)

        val favorites = start(FavoritesActivity::class.java, Intent())
        tap(row(favorites.view(R.id.theme_note_recycler), 0, 1).view(R.id.more_btn))
        tap(popup(favorites, "moreOperatingPopup").contentView.view(R.id.move_btn))

        val folders = start(MoveThemeToActivity::class.java, nextStarted(favorites))
        // a folder made here joins the list, each row still showing its theme count
        tap(folders.view(R.id.create_f_btn))
        val add = popup(folders, "addNewFolderPopup").contentView
        shown(add.view<EditText>(R.id.fol_name_ed)).setText("Home")
        tap(add.view(R.id.ok_btn))
        val list = folders.view<RecyclerView>(R.id.fol_recycle)
        // Work's row is taken at its index in db.allFolder, which holds only while the screen
        // lists folders in the helper's order.
        val workRow = row(list, db.allFolder.indexOfFirst { it.folderId == work }, 2)
        assertEquals("1", workRow.view<android.widget.TextView>(R.id.count_text).text.toString())
        tap(workRow.view(R.id.content_view))
        tap(folders.view(R.id.ok_btn))

        val themes = start(MoveToChildFolderActivity::class.java, nextStarted(folders))
        fingerTap(row(themes.view(R.id.fol_recycle), 0, 1).view(R.id.main_layout))
        tap(themes.view(R.id.ok_btn))

        assertEquals(reports, db.selectNoteById(moved).themeId)
        assertTrue(themes.isFinishing)
    }
}
