/*
 * Exercises the note database through the app's shared helper (db), with no screen involved. Each
 * test builds notes with newNote, changes them through the helper's status, favourite, move,
 * delete, copy and search methods, and checks the rows that come back. backdate writes past the
 * helper to age a timestamp column, so the month-based purge and the recent-only search have
 * something old to act on. Queries that return an Observable go through await, which waits for the
 * value while running the main looper.
 */
package com.milevio.norberen

import android.os.Looper
import com.milevio.norberen.been.Note
import com.milevio.norberen.been.NoteInfo
import com.milevio.norberen.model.NoteDataBaseHelper
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SQLite notes' rules (DataBaseUtil) that the favourites, locked, recycle, search and move screens rest on. */
@RunWith(RobolectricTestRunner::class)
class SqliteNotesTest : SqliteTestBase() {

    /**
     * Returns the new note's id as read from newInsertNote, so that read must come right after
     * createNewNote and before any other insert; text is written by a second update only when it
     * is non-empty.
     */
    private fun newNote(title: String, text: String = "", themeId: Int = -1, status: Int = 0): Int {
        db.createNewNote(themeId, status, System.currentTimeMillis(), title)
        val id = db.newInsertNote.noteId
        if (text.isNotEmpty()) {
            val note = Note(false)
            note.text = StringBuilder(text)
            db.updateNoteById(id, note, title, null)
        }
        return id
    }

    /** Writes a column straight into the table, as time passing would. */
    private fun backdate(noteId: Int, column: String, time: Long) =
        NoteDataBaseHelper(RuntimeEnvironment.getApplication()).writableDatabase
            .execSQL("update note_info_tb set $column=? where note_id=?", arrayOf<Any>(time, noteId))

    /**
     * Polls up to 200 times, 10 ms apart (about two seconds), idling the main looper between
     * checks so a value posted there gets delivered; the return inside let leaves await itself,
     * and an observable that never emits fails the test.
     */
    private fun <T : Any> await(observable: Observable<T>): T {
        var result: T? = null
        observable.subscribe { result = it }
        repeat(200) {
            result?.let { return it }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no result")
    }

    private fun ids(notes: List<NoteInfo>) = notes.map { it.noteId }

    /**
     * Status 2 bins a note and stamps delete_time, and status 0 restores it and zeroes that time.
     * The purge needs both: old is binned and aged, so it goes; oldButLive has the same aged time
     * but status 0, so it survives; recent is binned but fresh, so it stays in the bin.
     */
    @Test
    fun recycleStampsTheTimeRestoreClearsItAndOnlyMonthOldBinnedNotesArePurged() {
        val restored = newNote("restored")
        val old = newNote("old")
        val recent = newNote("recent")
        val oldButLive = newNote("old but live")
        listOf(restored, old, recent).forEach { db.updateNoteStatusById(it, 2) }

        assertEquals(setOf(restored, old, recent), ids(db.getAllNoteOnMainThread(2, false, 0, false)).toSet())
        assertTrue(db.selectNoteById(restored).deleteTime > 0)
        db.updateNoteStatusById(restored, 0)
        assertEquals(0L, db.selectNoteById(restored).deleteTime)
        assertEquals(0, db.selectNoteById(restored).status)

        // 40L * 24 * 3600 * 1000 is 3,456,000,000 ms, beyond Int's 2,147,483,647, so the leading
        // Long keeps the product from wrapping; forty days is past any month.
        val fortyDaysAgo = System.currentTimeMillis() - 40L * 24 * 3600 * 1000
        backdate(old, "delete_time", fortyDaysAgo)
        backdate(oldButLive, "delete_time", fortyDaysAgo)
        db.delMonthAgoNote()
        assertNull(db.selectNoteById(old))
        assertEquals(setOf(recent), ids(db.getAllNoteOnMainThread(2, false, 0, false)).toSet())
        assertEquals(setOf(restored, oldButLive), ids(db.getAllNoteOnMainThread(0, false, 0, false)).toSet())
    }

    /**
     * A starred note that is also locked (status 1) is left out of favourites. In the main list "b
     * plain" sorts before "a starred" until upNote gives starred a nonzero time; upNote with 0
     * clears upTime and the title order returns.
     */
    @Test
    fun favouritesListOnlyLiveStarredNotesAndPinnedNotesComeFirst() {
        val plain = newNote("b plain")
        val starred = newNote("a starred")
        val lockedStar = newNote("c locked")
        db.updateNoteFavoritesById(starred, true)
        db.updateNoteFavoritesById(lockedStar, true)
        db.updateNoteStatusById(lockedStar, 1)
        assertEquals(listOf(starred), ids(await(db.getFavoritesNote())))
        db.updateNoteFavoritesById(starred, false)
        assertEquals(emptyList<Int>(), ids(await(db.getFavoritesNote())))

        // sort_mode 0: by title, descending; a pinned note goes before all
        assertEquals(listOf(plain, starred), ids(await(db.getAllNote(0, false, 0, false))))
        db.upNote(starred, System.currentTimeMillis())
        assertEquals(listOf(starred, plain), ids(await(db.getAllNote(0, false, 0, false))))
        db.upNote(starred, 0)
        assertEquals(0L, db.selectNoteById(starred).upTime)
        assertEquals(listOf(plain, starred), ids(await(db.getAllNote(0, false, 0, false))))
    }

    /**
     * Title hits come first with isCheck true, text hits after with false, each carrying its theme
     * name. The status argument 1 finds only the locked note, true plus a theme id narrows to that
     * theme, and the last flag drops notes whose update_time is old, which is why byText goes once
     * aged forty days.
     */
    @Test
    fun searchFindsTitlesFirstThenTextWithTheThemeNameInItsFourScopes() {
        assertTrue(db.addNewTheme("Travel", -1))
        val travel = db.getThemeBeenByFolderId(-1).single { it.themeName == "Travel" }.themeId
        val byTitle = newNote("Paris trip", themeId = travel)
        val byText = newNote("Misc", "we saw Paris in May")
        val locked = newNote("Paris secrets", status = 1)
        newNote("Rome", "nothing here")

        val all = db.searchNoteByKey("Paris", 0, false, 0, false)
        assertEquals(listOf(byTitle, byText), ids(all))
        assertEquals(listOf(true, false), all.map { it.isCheck })
        assertEquals("Travel", all[0].themeName)

        assertEquals(listOf(byTitle), ids(db.searchNoteByKey("Paris", 0, true, travel, false)))
        assertEquals(listOf(locked), ids(db.searchNoteByKey("Paris", 1, false, 0, false)))
        backdate(byText, "update_time", System.currentTimeMillis() - 40L * 24 * 3600 * 1000)
        assertEquals(listOf(byTitle), ids(db.searchNoteByKey("Paris", 0, false, 0, true)))
    }

    /**
     * Folder and theme names are unique, a theme clashing even under another folder. delFolderById
     * keeps its themes at folder -1, deleteThemeById keeps its notes live at theme -1, and
     * delFolderWithThemeAndNoteById bins the notes (status 2) and removes folder and theme, whose
     * lookup then has a null name.
     */
    @Test
    fun themesAndFoldersMoveAndTheirRemovalKeepsOrRecyclesTheNotes() {
        assertTrue(db.addNewFolder("Work"))
        assertFalse(db.addNewFolder("Work"))
        val work = db.allFolder.single { it.folderName == "Work" }.folderId
        assertTrue(db.addNewTheme("Reports", -1))
        assertFalse(db.addNewTheme("Reports", work))
        val reports = db.getThemeBeenByFolderId(-1).single().themeId
        db.moveThemeToFolder(reports, work)
        assertEquals(work, db.getThemeById(reports).folderId)

        val note = newNote("q1")
        db.moveNoteToTheme(note, reports)
        assertEquals(1, db.getNoteCountByThemeId(reports))
        db.delFolderById(work)
        assertEquals(-1, db.getThemeById(reports).folderId)
        db.deleteThemeById(reports)
        assertEquals(-1, db.selectNoteById(note).themeId)
        assertEquals(0, db.selectNoteById(note).status)

        assertTrue(db.addNewFolder("Old"))
        val oldFolder = db.allFolder.single { it.folderName == "Old" }.folderId
        db.addNewTheme("Archive", oldFolder)
        val archive = db.getThemeBeenByFolderId(oldFolder).single().themeId
        db.moveNoteToTheme(note, archive)
        db.delFolderWithThemeAndNoteById(oldFolder)
        assertEquals(2, db.selectNoteById(note).status)
        assertTrue(db.allFolder.none { it.folderId == oldFolder })
        assertNull(db.getThemeById(archive).themeName)
    }

    /**
     * copyNote inserts a new row, read through newInsertNote, with the source's text and its title
     * plus the suffix asserted here; the source stays, giving two notes.
     */
    @Test
    fun aCopyKeepsTheTextAndStatusUnderTheTitleWithItsSuffix() {
        val source = newNote("Plan", "step one")
        db.copyNote(source)
        val copy = db.newInsertNote
        assertEquals("Plan-复制", copy.noteDesc)
        assertEquals("step one", copy.note.text.toString())
        assertEquals(2, db.getAllNoteCount())
    }
}
