package com.milevio.norberen

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.AddMenuDialog
import app.dialog.CreateFolderDialog
import app.utils.PreferenceStore
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.bean.FolderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The home screen's jobs, from the screen as the app opens it after the first launch.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : HomeTestBase() {
    @Test
    fun newFolderFromTheAddMenuIsListedAndKept() {
        val main = home()
        val menu = openAddMenu(main)
        menu.findViewById<android.view.View>(R.id.ll_create_folde)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CreateFolderDialog
        dialog.binding.nameInput.setText("Travel")
        dialog.binding.secondText.performClick()
        idle()

        assertTrue(names(main).contains("Travel"))
        val uid = main.displayedConfigs.filterIsInstance<FolderConfig>().single { it.name == "Travel" }.id
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", uid)!!.uid)
        assertTrue(names(home()).contains("Travel"))
    }

    @Test
    fun newNoteFromTheAddMenuOpensTheEditor() {
        val main = home()
        openAddMenu(main).findViewById<android.view.View>(R.id.ll_create_note)!!.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteEditActivity2::class.java.name, started.component!!.className)
        assertEquals("pub_uncategorized", started.getStringExtra("parentUid"))
    }

    @Test
    fun openingAFolderShowsTheBreadcrumbAndBackReturns() {
        val main = home()
        val folder = newFolder(main, "Work")
        tapRow(main, folder)
        assertEquals(folder.id, main.uidStack.peek())
        assertEquals(main.getString(R.string.uncategorized) + "/", main.rightBinding.pathView.text.toString())
        assertEquals("Work", main.rightBinding.dateView.text.toString())
        main.rightBinding.fifthIcon.performClick()
        idle()
        assertEquals("pub_uncategorized", main.uidStack.peek())
        assertTrue(names(main).contains("Work"))
    }

    @Test
    fun starredFolderShowsUnderStarAndUnstarRemovesIt() {
        val main = home()
        val folder = newFolder(main, "Starred")
        rowAction(main, folder, 0)
        assertTrue(folder.isStar)
        main.leftBinding.secondText.performClick()
        idle()
        assertEquals("pub_star", main.uidStack.peek())
        assertTrue(names(main).contains("Starred"))
        rowAction(main, folder, 0)
        assertFalse(folder.isStar)
    }

    @Test
    fun recycledFolderGoesToTheBinAndIsRestored() {
        val main = home()
        val folder = newFolder(main, "Old")
        rowAction(main, folder, 6)
        assertFalse(names(main).contains("Old"))
        assertTrue(ConfigCache.instance.publicRecycled.containsKey(folder.id))
        main.leftBinding.firstText.performClick()
        idle()
        assertEquals("pub_recycle", main.uidStack.peek())
        assertTrue(names(main).contains("Old"))
        app.listener.MainActionListener(main, folder).onItemClick(main.rightBinding.noteRecyclerView, 0, null)
        idle()
        assertFalse(ConfigCache.instance.publicRecycled.containsKey(folder.id))
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", folder.id)!!.uid)
    }

    @Test
    fun renamedFolderKeepsItsNewName() {
        val main = home()
        val folder = newFolder(main, "Draft")
        rowAction(main, folder, 1)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.RenameFileDialog
        dialog.binding.nameEdit.setText("Final")
        dialog.binding.hintText.performClick()
        idle()
        assertEquals("Final", folder.name)
        assertEquals("Final", (ConfigCache.instance.getPublicConfig(folder.id) as FolderConfig).name)
        assertTrue(names(home()).contains("Final"))
    }

    @Test
    fun modeSwitchTogglesIconAndListAndIsRemembered() {
        val main = home()
        val before = main.viewMode
        main.rightBinding.secondIcon.performClick()
        assertEquals(if (before == "icon") "list" else "icon", main.viewMode)
        assertEquals(main.viewMode, PreferenceStore.getString(main, "file_list_mode", ""))
    }

    @Test
    fun searchOpensTheSearchScreenOnThePublicNotes() {
        val main = home()
        main.rightBinding.searchView.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(com.milevio.norberen.activity.SearchFileActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("isPublic", false))
    }

    @Test
    fun backTwiceLeaves() {
        val main = home()
        pressBack(main)
        assertFalse(main.isFinishing)
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun sortPopupOrdersTheListByNameDescending() {
        val main = home()
        newFolder(main, "Zebra")
        newFolder(main, "Apple")
        main.rightBinding.sortView.performClick()
        main.sortPopup!!.contentView.findViewById<android.view.View>(R.id.ll_name)!!.performClick()
        idle()
        val folderNames = names(main).filterNotNull()
        assertTrue(folderNames.indexOf("Zebra") < folderNames.indexOf("Apple"))
        assertEquals(3, PreferenceStore.getInt(main, "sort_mode", 0))
    }

    @Test
    fun sortFolderIsCreatedOpenedAndDeletedAndASameNameIsRefused() {
        val main = home()
        main.leftBinding.icon.performClick()
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.CreateSortDialog
        dialog.binding.nameInput.setText("Ideas")
        dialog.binding.secondText.performClick()
        idle()
        val sort = main.sortAdapter.folders.single { it.name == "Ideas" }
        assertEquals(sort.id, main.uidStack.peek())
        assertTrue(DependHelper.instance.getPublicFolders()!!.any { it.uid == sort.id })

        main.leftBinding.icon.performClick()
        val again = ShadowDialog.getLatestDialog() as app.dialog.CreateSortDialog
        again.binding.nameInput.setText("Ideas")
        again.binding.secondText.performClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.SameNameTipsDialog)
        assertEquals(1, main.sortAdapter.folders.count { it.name == "Ideas" })

        main.sortAdapter.removeFolder(main.sortAdapter.folders.indexOf(sort), sort)
        idle()
        assertFalse(DependHelper.instance.getPublicFolders()!!.any { it.uid == sort.id })
        assertEquals("pub_uncategorized", main.uidStack.peek())
    }

    @Test
    fun multiSelectSelectsAllStarsThemAndCancels() {
        val main = home()
        val first = newFolder(main, "One")
        val second = newFolder(main, "Two")
        rowAction(main, first, 5)
        assertTrue(main.selectionMode)
        assertEquals(android.view.View.VISIBLE, main.rightBinding.llBulkOperationsTop.visibility)
        main.rightBinding.countView.performClick()
        assertEquals(main.noteFileAdapter.items.size, main.noteFileAdapter.selectedItems.size)
        main.rightBinding.seventhMenuLayout.performClick()
        idle()
        assertTrue(first.isStar && second.isStar)
        main.rightBinding.headerDivider.performClick()
        assertFalse(main.selectionMode)
    }

    @Test
    fun bulkDeleteSendsTheSelectionToTheRecycleBin() {
        val main = home()
        val folder = newFolder(main, "Gone")
        rowAction(main, folder, 5)
        main.rightBinding.countView.performClick()
        main.rightBinding.secondMenuLayout.performClick()
        (ShadowDialog.getLatestDialog() as app.dialog.DeleteTipsDialog).binding.thirdText.performClick()
        idle()
        assertTrue(main.noteFileAdapter.items.isEmpty())
        assertTrue(ConfigCache.instance.publicRecycled.containsKey(folder.id))
    }

    @Test
    fun recycleBinDeletesForGood() {
        val main = home()
        val folder = newFolder(main, "Trash")
        rowAction(main, folder, 6)
        main.leftBinding.firstText.performClick()
        idle()
        app.listener.MainActionListener(main, folder).onItemClick(main.rightBinding.noteRecyclerView, 2, null)
        (ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeletionDialog).binding.secondText.performClick()
        idle()
        assertFalse(names(main).contains("Trash"))
        assertTrue(DependHelper.instance.getPublicRecycle()!!.none { it.uid == folder.id })
        assertEquals(null, DependHelper.instance.findDepend("public", folder.id))
    }

    @Test
    fun moveToThePrivateSpaceTakesTheItemOffThePublicTree() {
        val main = home()
        val folder = newFolder(main, "Secret")
        rowAction(main, folder, 2)
        assertFalse(names(main).contains("Secret"))
        assertEquals(null, DependHelper.instance.findPublicDepend(folder.id))
        assertEquals("pri_uncategorized", DependHelper.instance.findDependParent("private", folder.id)!!.uid)
    }

    @Test
    fun copyMakesASecondNoteBesideTheFirst() {
        val note = savedNote("Diary")
        val main = home()
        assertTrue(main.noteFileAdapter.items.contains(note))
        rowAction(main, note, 3)
        waitFor { main.displayedConfigs.filterIsInstance<com.milevio.norberen.bean.NoteConfig>().size == 2 }
        val copy = main.displayedConfigs.filterIsInstance<com.milevio.norberen.bean.NoteConfig>().single { it.id != note.id }
        assertTrue(copy.name.startsWith("Diary"))
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", copy.id)!!.uid)
        assertTrue(java.io.File(app.utils.FileCacheUtil.getNorbeRenDir(), copy.id + "/config.nh").exists())
    }

    @Test
    fun tappingANoteOpensItInTheEditor() {
        val note = savedNote("Letter")
        val main = home()
        tapRow(main, note)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteEditActivity2::class.java.name, started.component!!.className)
        assertEquals(note.id, started.getStringExtra("note_id"))
    }

    @Test
    fun importFromTheAddMenuOpensTheSystemPicker() {
        val main = home()
        openAddMenu(main).findViewById<android.view.View>(R.id.ll_import_note)!!.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, picker.intent.action)
        assertEquals(main.importRequestCode, picker.requestCode)
    }

    @Test
    fun theTreeIsReadBackFromDiskAfterARestart() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        newFolder(controller.get(), "Kept")
        controller.pause().stop().destroy()
        idle()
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
        val changed = mutableListOf<Int>()
        main.noteFileAdapter.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changed.add(positionStart) }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed.add(positionStart) }
        })
        main.sendBroadcast(android.content.Intent("com.milevio.norberen.SAVE_THUMBNAIL")
            .putExtra("parentUid", "pub_uncategorized").putExtra("childId", note.id).putExtra("isSuccess", true))
        idle()
        assertEquals(listOf(main.noteFileAdapter.items.indexOf(note)), changed)
    }

    @Test
    fun bulkPrivateMovesTheSelectionToThePrivateSpace() {
        val main = home()
        val folder = newFolder(main, "Hidden")
        rowAction(main, folder, 5)
        main.rightBinding.countView.performClick()
        main.rightBinding.sixthMenuLayout.performClick()
        idle()
        assertFalse(names(main).contains("Hidden"))
        assertEquals("pri_uncategorized", DependHelper.instance.findDependParent("private", folder.id)!!.uid)
    }

    @Test
    fun recycleBinRestoresAllAndRemovesCompletely() {
        val main = home()
        val kept = newFolder(main, "Back")
        rowAction(main, kept, 6)
        main.leftBinding.firstText.performClick()
        idle()
        app.listener.MainActionListener(main, kept).onItemClick(main.rightBinding.noteRecyclerView, 1, null)
        main.rightBinding.countView.performClick()
        main.rightBinding.fourthMenuLayout.performClick()
        idle()
        assertEquals("pub_uncategorized", DependHelper.instance.findDependParent("public", kept.id)!!.uid)

        val gone = newFolder(home(), "Away")
        main.leftBinding.tvUncategorized.performClick()
        idle()
        rowAction(main, main.displayedConfigs.filterIsInstance<FolderConfig>().single { it.name == "Away" }, 6)
        main.leftBinding.firstText.performClick()
        idle()
        app.listener.MainActionListener(main, main.noteFileAdapter.items.first()).onItemClick(main.rightBinding.noteRecyclerView, 1, null)
        // the select-all label still reads "select none" from the first round
        while (main.noteFileAdapter.selectedItems.size < main.noteFileAdapter.items.size) main.rightBinding.countView.performClick()
        main.rightBinding.tenthMenuLayout.performClick()
        (ShadowDialog.getLatestDialog() as app.dialog.ConfirmDeletionDialog).binding.secondText.performClick()
        idle()
        assertTrue(main.noteFileAdapter.items.isEmpty())
        assertTrue(DependHelper.instance.getPublicRecycle()!!.none { it.uid == gone.id })
    }
}
