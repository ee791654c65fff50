/*
 * Reaches the private space the way a user does, with pattern 0125 stored, a pull-down on home and
 * the pattern drawn, then works on folders made through the add menu. Where each item ends up is
 * read from DependHelper's private and public trees as the uid of its parent. One test moves a
 * folder to the public side and checks home, and one searches. The third runs every multi-select
 * action in sequence on six folders, so each step relies on where the steps before left them.
 */
package com.milevio.norberen

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import app.depend.DependHelper
import app.utils.PreferenceStore
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.activity.SearchFileActivity
import com.milevio.norberen.activity.VerifyPatternActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The private space's own jobs, once the pattern is set (a process of its own: preferences and tree are process-wide). */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceTest : HomeTestBase() {
    /** The private space as a user opens it: the pull-down on the home list, then the pattern. */
    private fun space(): PrivateSpaceActivity {
        // The stored pattern makes the pull-down start verification, and drawing 0,1,2,5 matches
        // it and starts the private space.
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "pattern_pwd", "0125")
        val main = home()
        pullDown(main)
        val verify = Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        draw(verify.window.decorView, listOf(0, 1, 2, 5))
        val space = Robolectric.buildActivity(PrivateSpaceActivity::class.java, shadowOf(verify).nextStartedActivity).setup().get()
        idle()
        return space
    }

    /** A folder made through the add button's menu. */
    private fun folder(space: PrivateSpaceActivity, name: String): FolderConfig {
        val t = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, and the looper then runs clickInterval + 50 ms. The add menu
        // is expected from the press outlasting clickInterval, with no ACTION_UP.
        shown(space.rightBinding.firstIcon).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(space.clickInterval + 50)
        // The ll_create_folde row in that menu opens CreateFolderDialog, which is read back as the
        // latest dialog.
        tap((ShadowDialog.getLatestDialog() as app.dialog.AddMenuDialog).findViewById(R.id.ll_create_folde))
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.CreateFolderDialog
        shown(dialog.binding.nameInput).setText(name)
        tap(dialog.binding.secondText)
        // single() needs the name to be unique in configList, which every test here keeps by
        // giving each folder its own name.
        return space.configList.filterIsInstance<FolderConfig>().single { it.name == name }
    }

    /** Multi-select from the first row's menu (in the bin, its tap's menu), then a tick on each row. */
    private fun select(space: PrivateSpaceActivity, rows: List<Config>) {
        // In the bin, a row's tap opens a popup window whose more_item_2 starts multi-select.
        // Elsewhere, the row's more button opens itemPopup with tv_bulk_operations.
        if (space.pathStack.peek() == "pri_recycle") {
            tap(row(space, rows[0]))
            tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.more_item_2))
        } else {
            tap(row(space, rows[0]).findViewById(R.id.v_click_more))
            tap(space.itemPopup!!.contentView.findViewById(R.id.tv_bulk_operations))
        }
        // fingerTap goes through the window, so a covered row fails. The first row is ticked too,
        // and the selection must equal exactly the rows given, in any order.
        rows.forEach { fingerTap(row(space, it)) }
        assertEquals(rows.toSet(), space.noteFileAdapter.selectedItems.toSet())
    }

    private fun bulk(space: PrivateSpaceActivity, rows: List<Config>, action: Int) {
        select(space, rows)
        tap(space, action)
    }

    /** The word of the select bar's private button. */
    private fun privateWord(activity: android.app.Activity) =
        (shown(activity.findViewById<ViewGroup>(R.id.ll_bulk_operations_private)).getChildAt(0) as TextView).text.toString()

    /**
     * Null when the folder has no parent in that tree, which the equality checks then fail on.
     */
    private fun parent(relation: String, folder: FolderConfig) = DependHelper.instance.findDependParent(relation, folder.id)?.uid

    @Test
    fun aPrivateFolderIsMadeAndMovedToThePublicSide() {
        val space = space()
        val folder = folder(space, "Private")
        // A folder made in the private space lands under pri_uncategorized.
        assertEquals("pri_uncategorized", parent("private", folder))

        // the folder's more button, then "move out of private" in its menu
        tap(row(space, folder).findViewById(R.id.v_click_more))
        // tv_add_private moves the folder out: it leaves configList, and its parent becomes
        // pub_uncategorized.
        tap(space.itemPopup!!.contentView.findViewById(R.id.tv_add_private))
        assertFalse(space.configList.contains(folder))
        assertEquals("pub_uncategorized", parent("public", folder))
        // A new home screen lists the folder by name.
        val main = home()
        assertTrue(names(main).contains("Private"))
        // the home screen's select bar still reads Set private
        rowAction(main, main.noteFileAdapter.items.single { (it as? FolderConfig)?.name == "Private" }, 5)
        assertEquals(main.getString(R.string.set_private), privateWord(main))
    }

    @Test
    fun theSearchBoxSearchesThePrivateItems() {
        val space = space()
        val folder = folder(space, "Diary")
        tap(space, R.id.ll_search)
        // The search box starts SearchFileActivity from the private space, and Dia must match only
        // Diary.
        val search = Robolectric.buildActivity(SearchFileActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        shown(search.binding.etSearchFile).setText("Dia")
        idle()
        assertEquals(listOf(folder.id), search.searchFileAdapter.configs.map { (it as FolderConfig).id })
    }

    @Test
    fun multiSelectStarsMovesDeletesRestoresRemovesAndMovesOut() {
        val space = space()
        val (a, b, c, d, e) = listOf("A", "B", "C", "D", "E").map { folder(space, it) }
        val f = folder(space, "F")
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the private space's bar reads Move out of private; after Cancel the sidebar's + is shown and makes a folder
        select(space, listOf(a, b))
        // In the private space the private button reads re_private, while home's reads
        // set_private.
        assertEquals(space.getString(R.string.re_private), privateWord(space))
        tap(space, R.id.tv_bulk_operations_cancel)
        // Box is made as a sort folder to serve as the move target below.
        newSortFolder(space, "Box")
        tap(space, R.id.tv_uncategorized)
        tap(space, R.id.v)
        idle(400)

        // Star marks both a and b.
        bulk(space, listOf(a, b), R.id.ll_bulk_operations_start)
        assertTrue(a.isStar && b.isStar)
        bulk(space, listOf(a, b), R.id.ll_bulk_operations_move)
        val move = ShadowDialog.getLatestDialog() as app.dialog.FileMoveDialog
        // The move dialog lists folders as maps holding a config entry. Box's index gives the view
        // holder to tap before btnMoveTo.
        val box = move.fileMoveAdapter.items.indexOfFirst { (it["config"] as FolderConfig).name == "Box" }
        tap(move.binding.recyclerView.findViewHolderForAdapterPosition(box)!!.itemView)
        tap(move.binding.btnMoveTo)
        val boxId = space.noteSortAdapter.folders.single { it.name == "Box" }.id
        // Both folders now hang under Box's id in the private tree.
        assertEquals(listOf(boxId, boxId), listOf(parent("private", a), parent("private", b)))
        // Delete runs on two pairs, each confirmed with the tips dialog's thirdText. Afterwards
        // the private bin must hold all four folders and only them.
        for (pair in listOf(listOf(c, d), listOf(e, f))) {
            bulk(space, pair, R.id.ll_bulk_operations_delete)
            tap((ShadowDialog.getLatestDialog() as app.dialog.DeleteTipsDialog).binding.thirdText)
        }
        assertEquals(setOf(c, d, e, f).map { it.id }.toSet(), DependHelper.instance.getPrivateRecycle()!!.map { it.uid }.toSet())

        tab(space, R.id.tv_recycle)
        // Recovery puts c and d back under pri_uncategorized.
        bulk(space, listOf(c, d), R.id.ll_bulk_operations_recover_all)
        assertEquals(listOf("pri_uncategorized", "pri_uncategorized"), listOf(parent("private", c), parent("private", d)))
        // Removing for good asks for confirmation first. Afterwards the bin is empty in both the
        // tree and the list.
        bulk(space, listOf(e, f), R.id.ll_bulk_operations_remove_completely)
        tap((ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeletionDialog).binding.secondText)
        assertTrue(DependHelper.instance.getPrivateRecycle()!!.isEmpty() && space.noteFileAdapter.items.isEmpty())

        tab(space, R.id.tv_uncategorized)
        // Moving c and d out of private places them under pub_uncategorized, hides the select bar
        // and leaves nothing selected.
        bulk(space, listOf(c, d), R.id.ll_bulk_operations_private)
        assertEquals(listOf("pub_uncategorized", "pub_uncategorized"), listOf(parent("public", c), parent("public", d)))
        assertFalse(space.rightBinding.llBulkOperationsTop.isShown)
        assertTrue(space.noteFileAdapter.selectedItems.isEmpty())
    }
}
