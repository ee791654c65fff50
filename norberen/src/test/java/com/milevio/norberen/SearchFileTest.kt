/*
 * Builds one public folder with one public note inside it, then opens search from the home screen.
 * It checks that a name query finds both items, that tapping the folder narrows the results to
 * what it holds, and that tapping the note opens the editor on it. All data goes in through
 * ConfigCache and DependHelper before home() is called, so the home and search screens see it when
 * they start.
 */
package com.milevio.norberen

import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.activity.SearchFileActivity
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search on the public notes, as the home screen's search entry opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchFileTest : HomeTestBase() {

    @Test
    fun findsNotesAndFoldersByNameAndOpensThem() {
        val folderUid = FileCacheUtil.createRandomDir()
        val folder = ConfigCache.instance.createFolderConfig("folder", folderUid, "Recipes", false)
        ConfigCache.instance.putPublic(folderUid, folder)
        // The folder is linked under "pub_uncategorized" and the note under the folder's uid. The
        // note therefore sits one level down and is listed alone only once the folder is opened.
        DependHelper.instance.addPublicDepend("pub_uncategorized", DependHelper.createDepend(folderUid, false))
        val noteUid = FileCacheUtil.createRandomDir()
        val note = ConfigCache.instance.createNoteConfig(noteUid, "Recipe for bread", Info(1, listOf(0), ""), false, "2.0.0")
        ConfigCache.instance.putPublic(noteUid, note)
        DependHelper.instance.addPublicDepend(folderUid, DependHelper.createDepend(noteUid, false))

        val main = home()
        tap(main, R.id.ll_search)
        val search = Robolectric.buildActivity(SearchFileActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // "Recipe" is a substring of both names, so both rows match.
        shown(search.binding.etSearchFile).setText("Recipe")
        idle()
        // Each result must be a FolderConfig or a NoteConfig; any other type makes the cast throw
        // and fails the test.
        val found = search.searchFileAdapter.configs.map { (it as? FolderConfig)?.name ?: (it as NoteConfig).name }
        // The results are compared as sets, so their order is not part of the check.
        assertEquals(setOf("Recipes", "Recipe for bread"), found.toSet())

        // Finds the row from the config's position in the adapter at call time, so after the list
        // changes it finds the row in the new list. The !! fails the test if that row is not laid
        // out.
        fun rowOf(config: Config) =
            search.binding.resultList.findViewHolderForAdapterPosition(search.searchFileAdapter.configs.indexOf(config))!!.itemView
        tap(rowOf(folder))
        // After the folder opens, the list holds only its content: the one note.
        assertEquals(listOf("Recipe for bread"), search.searchFileAdapter.configs.map { (it as NoteConfig).name })

        tap(rowOf(note))
        val opened = shadowOf(search).nextStartedActivity
        assertEquals(NoteEditActivity2::class.java.name, opened.component!!.className)
        // The editor receives the note through the "note_id" extra, which must be the uid the note
        // was stored under.
        assertEquals(noteUid, opened.getStringExtra("note_id"))
    }
}
