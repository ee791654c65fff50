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
        main.leftBinding.icon.performClick()
        val sortDialog = ShadowDialog.getLatestDialog() as app.dialog.CreateSortDialog
        sortDialog.binding.nameInput.setText("Projects")
        sortDialog.binding.secondText.performClick()
        idle()
        val target = main.sortAdapter.folders.single { it.name == "Projects" }
        main.leftBinding.tvUncategorized.performClick()
        idle()

        rowAction(main, note, 4)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.FileMoveDialog
        val list = dialog.binding.recyclerView
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = dialog.fileMoveAdapter.items.indexOfFirst { (it["config"] as FolderConfig).id == target.id }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        dialog.binding.titleText.performClick()
        idle()

        assertEquals(target.id, DependHelper.instance.findDependParent("public", note.id)!!.uid)
        assertFalse(main.noteFileAdapter.items.contains(note))
        assertFalse(dialog.isShowing)
    }
}
