/*
 * Moves a saved note into a folder through the move dialog of the home screen's item menu. A
 * second test builds nested folders from inside that dialog. Results are checked against
 * DependHelper.instance, whose findDependParent("public", id) gives the parent's uid, and against
 * the home list's adapter. rowAction with 4 opens the move dialog. Both the move dialog and its
 * create-folder dialog are fetched as the latest dialog shown, so each must be read right after
 * the tap that opens it.
 */
package com.milevio.norberen

import app.depend.DependHelper
import com.milevio.norberen.bean.FolderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The item menu's move, in a process of its own (the tree is a process-wide singleton). */
@RunWith(RobolectricTestRunner::class)
class HomeMoveTest : HomeTestBase() {
    @Test
    fun moveDialogPutsTheNoteIntoTheChosenFolder() {
        val note = savedNote("Plan")
        val main = home()
        newSortFolder(main, "Projects")
        val target = main.sortAdapter.folders.single { it.name == "Projects" }
        tap(main, R.id.tv_uncategorized)
        tap(main, R.id.v)
        // The 400 ms wait lets the home list settle before the row's menu is used.
        idle(400)

        rowAction(main, note, 4)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.FileMoveDialog
        // The row is found by folder id rather than name; each item is a map whose "config" entry
        // holds the folder.
        val row = dialog.fileMoveAdapter.items.indexOfFirst { (it["config"] as FolderConfig).id == target.id }
        tap(dialog.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView)
        tap(dialog.binding.btnMoveTo)

        // The note's parent in the tree must now be the chosen folder, the note must be gone from
        // the current list, and the dialog must be closed.
        assertEquals(target.id, DependHelper.instance.findDependParent("public", note.id)!!.uid)
        assertFalse(main.noteFileAdapter.items.contains(note))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun foldersMadeInTheMoveDialogGoUnderTheChosenFolder() {
        val note = savedNote("Plan")
        val main = home()
        rowAction(main, note, 4)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.FileMoveDialog
        // id and choose search the adapter's items afresh on each call, so they see folders
        // created in the meantime.
        fun id(name: String) = dialog.fileMoveAdapter.items.map { it["config"] as FolderConfig }.single { it.name == name }.id
        fun choose(name: String) = tap(dialog.binding.recyclerView.findViewHolderForAdapterPosition(
            dialog.fileMoveAdapter.items.indexOfFirst { (it["config"] as FolderConfig).name == name })!!.itemView)
        fun create(name: String) {
            tap(dialog.binding.newFolderIcon)
            val create = ShadowDialog.getLatestDialog() as app.dialog.CreateFolderDialog
            shown(create.binding.nameInput).setText(name)
            tap(create.binding.secondText)
        }
        // The uncategorized row is chosen first, so "First" and "Second" are created under it.
        choose(main.getString(R.string.uncategorized))
        create("First"); create("Second")
        choose("First"); create("Inner")
        // a row keeps the position it was drawn at until a row's tap redraws the list
        choose("Inner")
        // With "Second" chosen, the folders created next go under it.
        choose("Second"); create("A"); create("B")
        // The parent of "B" must be "Second", the row chosen when "B" was made.
        assertEquals(id("Second"), DependHelper.instance.findDependParent("public", id("B"))!!.uid)
    }
}
