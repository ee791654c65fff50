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
        idle(400)

        rowAction(main, note, 4)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.FileMoveDialog
        val row = dialog.fileMoveAdapter.items.indexOfFirst { (it["config"] as FolderConfig).id == target.id }
        tap(dialog.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView)
        tap(dialog.binding.titleText)

        assertEquals(target.id, DependHelper.instance.findDependParent("public", note.id)!!.uid)
        assertFalse(main.noteFileAdapter.items.contains(note))
        assertFalse(dialog.isShowing)
    }
}
