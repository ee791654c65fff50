/*
 * Drives the home screen under Robolectric the way a user would, by tapping rows, menus, dialogs
 * and the sidebar, then checks what the list shows and what the shared stores hold. Each test
 * builds a fresh home screen through the HomeTestBase helpers (home, newFolder, rowAction, tab,
 * tapRow), which pass through the welcome activity first. Results are read from DependHelper for
 * parent and child links, from ConfigCache for configs and recycled entries, and from
 * PreferenceStore. The top of MainActivity.uidStack tells which folder or tab is open, such as
 * "pub_uncategorized", "pub_star" or "pub_recycle". Started activities are read from the intents
 * Robolectric recorded and, where needed, built from them.
 */
package com.milevio.norberen

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.PreferenceStore
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.helper.SaveDependWorker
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

/**
 * The home screen's jobs, from the screen as the app opens it after the first launch, through the
 * views its window shows.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : HomeTestBase() {
    /**
     * Content view of the newest PopupWindow the application shadow recorded; the recycle bin's
     * item menu is reached this way rather than through a field of MainActivity.
     */
    private fun latestPopup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    /**
     * The view from shown() is cast to TextView, so passing any other kind of view throws
     * ClassCastException.
     */
    private fun text(view: View?) = (shown(view) as TextView).text.toString()

    @Test
    fun newFolderFromTheAddMenuIsListedAndKept() {
        val main = home()
        val folder = newFolder(main, "Travel")
        assertEquals("Travel", text(row(main, folder).findViewById(R.id.tv_name)))
        // A folder made from the add menu is linked under "pub_uncategorized" in the public tree,
        // not at its root.
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", folder.id)!!.uid)
        // A second home() builds a new MainActivity, so the name must come back from the shared
        // stores and not from the first activity's adapter.
        assertTrue(names(home()).contains("Travel"))
    }

    @Test
    fun newNoteFromTheAddMenuOpensTheEditor() {
        val main = home()
        tap(openAddMenu(main).findViewById(R.id.ll_create_note))
        // nextStartedActivity removes the recorded intent, so a second call would return a later
        // start or null.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteEditActivity2::class.java.name, started.component!!.className)
        // The editor is told the open folder through "parentUid", which here is the default
        // Uncategorized.
        assertEquals("pub_uncategorized", started.getStringExtra("parentUid"))
    }

    @Test
    fun openingAFolderShowsTheBreadcrumbAndBackReturns() {
        val main = home()
        val folder = newFolder(main, "Work")
        // the legacy storage permissions, which Android 13 and later never grant, are not needed
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Tapping a folder row pushes its id onto uidStack; the breadcrumb then shows the parent's
        // label plus "/" in tv_pre_path and the folder's own name in tv_current_path.
        tapRow(main, folder)
        assertEquals(folder.id, main.uidStack.peek())
        assertEquals(main.getString(R.string.uncategorized) + "/", text(main.findViewById(R.id.tv_pre_path)))
        assertEquals("Work", text(main.findViewById(R.id.tv_current_path)))
        // img_path_back pops the stack back to Uncategorized, and the folder is listed again
        // there.
        tap(main, R.id.img_path_back)
        assertEquals("pub_uncategorized", main.uidStack.peek())
        assertTrue(names(main).contains("Work"))
    }

    @Test
    fun theItemMenuNamesItsRowsAndStarsAFolderShownUnderStar() {
        val main = home()
        val folder = newFolder(main, "Starred")
        // The same contentView is read again after the second opening, so the test relies on
        // itemPopup reusing one view whose star label follows the item's state.
        tap(row(main, folder).findViewById(R.id.v_click_more))
        val menu = main.itemPopup!!.contentView
        assertEquals(main.getString(R.string.add_star), text(menu.findViewById(R.id.tv_add_star)))
        assertEquals(main.getString(R.string.set_private), text(menu.findViewById(R.id.tv_add_private)))
        tap(menu.findViewById(R.id.tv_add_star))
        assertTrue(folder.isStar)
        // The star tab puts "pub_star" on top of the stack, and the starred folder's row must be
        // found in that list for the second menu.
        tab(main, R.id.tv_star)
        assertEquals("pub_star", main.uidStack.peek())
        tap(row(main, folder).findViewById(R.id.v_click_more))
        assertEquals(main.getString(R.string.remove_star), text(menu.findViewById(R.id.tv_add_star)))
        tap(menu.findViewById(R.id.tv_add_star))
        assertFalse(folder.isStar)
    }

    @Test
    fun recycledFolderGoesToTheBinAndIsRestored() {
        val main = home()
        val folder = newFolder(main, "Old")
        // Action 6 is delete: the folder leaves the visible list and is recorded in
        // ConfigCache.publicRecycled.
        rowAction(main, folder, 6)
        assertFalse(names(main).contains("Old"))
        assertTrue(ConfigCache.instance.publicRecycled.containsKey(folder.id))
        tab(main, R.id.tv_recycle)
        assertEquals("pub_recycle", main.uidStack.peek())
        // In the bin a plain tap on a row opens a popup menu instead of entering the folder.
        tapRow(main, folder)
        // the bin item's menu row that reads "Restore"
        tap(ArrayList<View>().also { latestPopup().findViewsWithText(it, main.getString(R.string.restore), View.FIND_VIEWS_WITH_TEXT) }.single())
        // Restoring removes the recycled entry and links the folder under "pub_uncategorized"
        // again.
        assertFalse(ConfigCache.instance.publicRecycled.containsKey(folder.id))
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", folder.id)!!.uid)
    }

    @Test
    fun renameDialogShowsItsTitleAndOkRenames() {
        val main = home()
        val folder = newFolder(main, "Draft")
        // Action 1 is rename, which shows a RenameFileDialog that the test picks up as the latest
        // dialog.
        rowAction(main, folder, 1)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.RenameFileDialog
        assertEquals(main.getString(R.string.rename_folder), text(dialog.findViewById(R.id.tv_title)))
        // The cancel label is compared as a literal, so this check holds only while the default
        // resources read "Cancel".
        assertEquals("Cancel", text(dialog.findViewById(R.id.tv_cancel)))
        shown(dialog.findViewById<android.widget.EditText>(R.id.et_rename)).setText("Final")
        tap(dialog.findViewById(R.id.tv_ok))
        assertEquals("Final", folder.name)
        // Renaming changes both the FolderConfig held by the list and the config ConfigCache
        // returns for the same id.
        assertEquals("Final", (ConfigCache.instance.getPublicConfig(folder.id) as FolderConfig).name)
        assertTrue(names(home()).contains("Final"))
    }

    @Test
    fun modeSwitchTogglesIconAndListAndIsRemembered() {
        val main = home()
        val before = main.viewMode
        tap(main, R.id.img_list_model)
        // The toggle works from either start: "icon" becomes "list", and any other mode becomes
        // "icon".
        assertEquals(if (before == "icon") "list" else "icon", main.viewMode)
        // The new mode is written to "file_list_mode" at once, with no restart needed.
        assertEquals(main.viewMode, PreferenceStore.getString(main, "file_list_mode", ""))
    }

    @Test
    fun searchFindsAFolderAndBackFromItReturnsToTheResults() {
        val main = home()
        val folder = newFolder(main, "Recipes")
        tap(main, R.id.ll_search)
        val started = shadowOf(main).nextStartedActivity
        // Search is opened for the public space, flagged by "isPublic" set to true.
        assertTrue(started.getBooleanExtra("isPublic", false))
        // SearchFileActivity is built from the recorded intent because Robolectric does not start
        // it by itself.
        val search = Robolectric.buildActivity(com.milevio.norberen.activity.SearchFileActivity::class.java, started).setup().get()
        shown(search.findViewById<android.widget.EditText>(R.id.et_search_file)).setText("Recipe")
        // Runs the looper so that the search triggered by the text change finishes before the
        // results list is read.
        idle()
        val results = search.findViewById<RecyclerView>(R.id.rv_search)!!
        // "Recipe" matches only the one folder, so it sits at position 0; tapping it enters the
        // folder inside the search screen.
        tap(results.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Recipes", text(search.findViewById(R.id.tv_current_path)))
        // The first back leaves the folder, restores the results with the folder's id as their
        // only item and hides the path back button without finishing; the second back finishes.
        pressBack(search)
        assertEquals(listOf<Any>(folder.id), search.searchFileAdapter.configs.map { (it as FolderConfig).id })
        assertFalse(search.findViewById<View>(R.id.img_path_back)!!.isShown)
        assertFalse(search.isFinishing)
        pressBack(search)
        assertTrue(search.isFinishing)
    }

    @Test
    fun backTwiceLeaves() {
        val main = home()
        // Back needs two presses here: the first keeps the activity running, and the second
        // finishes it.
        pressBack(main)
        assertFalse(main.isFinishing)
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun theSortLabelAndIconOpenTheSortPopupThatOrdersByName() {
        val main = home()
        newFolder(main, "Zebra")
        newFolder(main, "Apple")
        // Both the sort icon and the sort label open sortPopup; the popup opened from the icon is
        // dismissed before the label is tried.
        tap(main, R.id.img_sort_by)
        assertTrue(main.sortPopup!!.isShowing)
        main.sortPopup!!.dismiss()
        tap(main, R.id.tv_sort_by)
        tap(main.sortPopup!!.contentView.findViewById(R.id.ll_name))
        val folderNames = names(main).filterNotNull()
        // After the name row is picked, "Zebra" is listed before "Apple", so the name order here
        // is descending; the choice is stored as 3 under "sort_mode".
        assertTrue(folderNames.indexOf("Zebra") < folderNames.indexOf("Apple"))
        assertEquals(3, PreferenceStore.getInt(main, "sort_mode", 0))
    }

    @Test
    fun sortFolderIsCreatedOpenedAndDeletedAndASameNameIsRefused() {
        val main = home()
        newSortFolder(main, "Ideas")
        // Creating a sort folder also opens it, so its id is on top of uidStack, and it is added
        // to the public folders of DependHelper.
        val sort = main.sortAdapter.folders.single { it.name == "Ideas" }
        assertEquals(sort.id, main.uidStack.peek())
        assertTrue(DependHelper.instance.getPublicFolders()!!.any { it.uid == sort.id })

        // A second sort folder with the same name is refused with SameNameTipsDialog, and the
        // adapter still holds only one "Ideas".
        tap(main, R.id.img_sort_add)
        val again = ShadowDialog.getLatestDialog() as app.dialog.CreateSortDialog
        shown(again.binding.nameInput).setText("Ideas")
        tap(again.binding.secondText)
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.SameNameTipsDialog)
        assertEquals(1, main.sortAdapter.folders.count { it.name == "Ideas" })

        // removeFolder is called on the adapter directly; after idle the folder is gone from the
        // public folders and the screen falls back to "pub_uncategorized".
        main.sortAdapter.removeFolder(main.sortAdapter.folders.indexOf(sort), sort)
        idle()
        assertFalse(DependHelper.instance.getPublicFolders()!!.any { it.uid == sort.id })
        assertEquals("pub_uncategorized", main.uidStack.peek())
    }

    @Test
    fun multiSelectSelectsAllAndStarsThem() {
        val main = home()
        val first = newFolder(main, "One")
        val second = newFolder(main, "Two")
        // Action 5 enters multi-select from the row's menu.
        rowAction(main, first, 5)
        assertTrue(main.selectionMode)
        tap(main, R.id.tv_bulk_operations_selecet_all)
        // Select-all marks every item in the adapter, so the two sizes are equal.
        assertEquals(main.noteFileAdapter.items.size, main.noteFileAdapter.selectedItems.size)
        // The bulk star button stars each selected folder and then leaves multi-select.
        tap(main, R.id.ll_bulk_operations_start)
        assertTrue(first.isStar && second.isStar)
        assertFalse(main.selectionMode)
    }

    @Test
    fun multiSelectLeftWithBackOrCancelKeepsNoSelection() {
        val main = home()
        val folder = newFolder(main, "Picked")
        rowAction(main, folder, 5)
        tap(main, R.id.tv_bulk_operations_selecet_all)
        // Back leaves multi-select, and re-entering shows a count of 0, so the earlier select-all
        // did not carry over; cancel clears the selection in the same way.
        pressBack(main)
        assertFalse(main.selectionMode)
        rowAction(main, folder, 5)
        assertEquals(String.format(main.getString(R.string.select_count), 0), text(main.findViewById(R.id.tv_bulk_operations_selecet_num)))
        tap(main, R.id.tv_bulk_operations_selecet_all)
        tap(main, R.id.tv_bulk_operations_cancel)
        assertFalse(main.selectionMode)
        assertTrue(main.noteFileAdapter.selectedItems.isEmpty())
    }

    @Test
    fun bulkDeleteSendsTheSelectionToTheRecycleBin() {
        val main = home()
        val folder = newFolder(main, "Gone")
        rowAction(main, folder, 5)
        tap(main, R.id.tv_bulk_operations_selecet_all)
        tap(main, R.id.ll_bulk_operations_delete)
        // Bulk delete asks for confirmation through DeleteTipsDialog, and its thirdText button
        // confirms; the list then ends up empty and the folder is recorded as recycled.
        tap((ShadowDialog.getLatestDialog() as app.dialog.DeleteTipsDialog).binding.thirdText)
        assertTrue(main.noteFileAdapter.items.isEmpty())
        assertTrue(ConfigCache.instance.publicRecycled.containsKey(folder.id))
    }

    @Test
    fun recycleBinDeletesForGood() {
        val main = home()
        val folder = newFolder(main, "Trash")
        rowAction(main, folder, 6)
        tab(main, R.id.tv_recycle)
        tapRow(main, folder)
        // more_item_3 of the bin popup opens ConfirmDeletionDialog; its secondText removes the
        // folder from the list, from the public recycle and from the public tree.
        tap(latestPopup().findViewById(R.id.more_item_3))
        tap((ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeletionDialog).binding.secondText)
        assertFalse(names(main).contains("Trash"))
        assertTrue(DependHelper.instance.getPublicRecycle()!!.none { it.uid == folder.id })
        assertEquals(null, DependHelper.instance.findDepend("public", folder.id))
    }

    @Test
    fun moveToThePrivateSpaceTakesTheItemOffThePublicTree() {
        val main = home()
        val folder = newFolder(main, "Secret")
        // Action 2 moves the folder to the private tree under "pri_uncategorized", after which the
        // public tree no longer finds it.
        rowAction(main, folder, 2)
        assertFalse(names(main).contains("Secret"))
        assertEquals(null, DependHelper.instance.findPublicDepend(folder.id))
        assertEquals("pri_uncategorized", DependHelper.instance.findDependParent("private", folder.id)!!.uid)
    }

    @Test
    fun copyMakesASecondNoteBesideTheFirst() {
        // The note is saved before home() so that the first build of the list already includes it.
        val note = savedNote("Diary")
        val main = home()
        // Action 3 copies the note; the copy shows up later, so the test waits until two notes are
        // displayed.
        rowAction(main, note, 3)
        waitFor { main.displayedConfigs.filterIsInstance<com.milevio.norberen.bean.NoteConfig>().size == 2 }
        val copy = main.displayedConfigs.filterIsInstance<com.milevio.norberen.bean.NoteConfig>().single { it.id != note.id }
        // Only the start of the copy's name is checked, so any suffix the copy adds after "Diary"
        // passes.
        assertTrue(copy.name.startsWith("Diary"))
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", copy.id)!!.uid)
        val saved = java.io.File(app.utils.FileCacheUtil.getNorbeRenDir(), copy.id + "/config.nh")
        // Waits for the background write of the copy's config.nh before checking that the file
        // exists.
        waitForSaved(saved, copy)
        assertTrue(saved.exists())
    }

    @Test
    fun tappingANoteOpensItInTheEditor() {
        val note = savedNote("Letter")
        val main = home()
        tapRow(main, note)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteEditActivity2::class.java.name, started.component!!.className)
        // Opening an existing note passes its id as "note_id" rather than a parent uid.
        assertEquals(note.id, started.getStringExtra("note_id"))
    }

    @Test
    fun importFromTheAddMenuOpensTheSystemPicker() {
        val main = home()
        tap(openAddMenu(main).findViewById(R.id.ll_import_note))
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker is started for a result under MainActivity's importRequestCode.
        assertEquals(main.importRequestCode, picker.requestCode)
    }

    @Test
    fun theTreeIsReadBackFromDiskAfterARestart() {
        val controller = homeController()
        val folder = newFolder(controller.get(), "Kept")
        // The activity is taken through pause, stop and destroy before the files on disk are
        // checked.
        controller.pause().stop().destroy()
        idle()
        // the background writes of the tree and the folder's config have finished
        val dir = app.utils.FileCacheUtil.getNorbeRenDir()
        waitForSaved(java.io.File(dir, "norberen.nh"), DependHelper.instance.noteFileDepend!!)
        waitForSaved(java.io.File(dir, folder.id + "/config.nh"), folder)
        // the saves the old process handed to WorkManager have run
        val work = androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication())
        waitFor { work.getWorkInfosByTag(SaveDependWorker::class.java.name).get().all { it.state.isFinished } }
        // a new process holds no tree until it reads one: a write the old one still queued writes nothing,
        // and one under way ends before the read
        DependHelper.instance.noteFileDepend = null
        DependHelper.instance.saveNoteFileDepend()
        // An empty synchronized block returns only once no other thread holds the DependHelper
        // lock.
        synchronized(DependHelper.instance) {}
        // a new process reads the tree and the configs back from the app's files
        ConfigCache.instance.dirty = false
        DependHelper.load()
        waitFor { ConfigCache.instance.dirty }
        assertTrue(names(home()).contains("Kept"))
    }

    @Test
    fun aSavedThumbnailRedrawsItsCard() {
        val note = savedNote("Sketch")
        val main = home()
        // Records the start of each changed range from both overloads, because a change may be
        // reported with or without a payload.
        val changed = mutableListOf<Int>()
        main.noteFileAdapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed.add(positionStart) }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed.add(positionStart) }
        })
        // The broadcast names the parent uid and the child id of the note whose thumbnail was
        // saved.
        main.sendBroadcast(android.content.Intent("com.milevio.norberen.SAVE_THUMBNAIL")
            .putExtra("parentUid", "pub_uncategorized").putExtra("childId", note.id).putExtra("isSuccess", true))
        idle()
        // Equality with a one-element list means exactly one change was reported, at the note's
        // index.
        assertEquals(listOf(main.noteFileAdapter.items.indexOf(note)), changed)
    }

    @Test
    fun bulkPrivateMovesTheSelectionToThePrivateSpaceAndLeavesMultiSelect() {
        val main = home()
        val folder = newFolder(main, "Hidden")
        rowAction(main, folder, 5)
        tap(main, R.id.tv_bulk_operations_selecet_all)
        // Bulk private moves the selected folder under "pri_uncategorized" and leaves multi-select
        // with an empty selection.
        tap(main, R.id.ll_bulk_operations_private)
        assertFalse(names(main).contains("Hidden"))
        assertEquals("pri_uncategorized", DependHelper.instance.findDependParent("private", folder.id)!!.uid)
        assertFalse(main.selectionMode)
        assertTrue(main.noteFileAdapter.selectedItems.isEmpty())
    }

    @Test
    fun recycleBinMultiSelectShowsRestoreAndRemoveCompletely() {
        val main = home()
        val kept = newFolder(main, "Back")
        val gone = newFolder(main, "Away")
        rowAction(main, kept, 6)
        rowAction(main, gone, 6)
        tab(main, R.id.tv_recycle)
        tapRow(main, kept)
        // more_item_2 of the bin popup enters multi-select, and in the bin the normal delete
        // button stays hidden.
        tap(latestPopup().findViewById(R.id.more_item_2))
        assertFalse(main.findViewById<View>(R.id.ll_bulk_operations_delete)!!.isShown)
        // A tap on the row in multi-select selects it; recover-all then restores it under
        // "pub_uncategorized".
        tap(row(main, kept))
        tap(main, R.id.ll_bulk_operations_recover_all)
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", kept.id)!!.uid)

        tapRow(main, gone)
        tap(latestPopup().findViewById(R.id.more_item_2))
        tap(row(main, gone))
        // Remove-completely asks through ConfirmDeletionDialog as the single-item path does;
        // "Back" was already restored, so the bin list ends up empty.
        tap(main, R.id.ll_bulk_operations_remove_completely)
        tap((ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeletionDialog).binding.secondText)
        assertTrue(main.noteFileAdapter.items.isEmpty())
        assertTrue(DependHelper.instance.getPublicRecycle()!!.none { it.uid == gone.id })
    }
}
