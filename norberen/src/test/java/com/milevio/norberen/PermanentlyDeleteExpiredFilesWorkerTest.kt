/*
 * Puts two notes into the public recycle bin, one with its bin time set 31 days back and one set 2
 * days back. It then runs PermanentlyDeleteExpiredFilesWorker once through WorkManager and checks
 * that only the older note's folder is gone and only the newer note stays in the bin list.
 * recycledNote makes each move in both the dependency tree and the config cache.
 */
package com.milevio.norberen

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.milevio.norberen.activity.PermanentlyDeleteExpiredFilesWorker
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PermanentlyDeleteExpiredFilesWorkerTest : LoadedAppTest() {

    /** A note in the public tree, with its folder, then moved to the recycle bin. */
    private fun recycledNote(uid: String, daysAgo: Long): File {
        // The folder is made here so that its removal can be watched.
        val dir = File(FileCacheUtil.getNorbeRenDir(), uid).apply { mkdirs() }
        val depend = DependHelper.createDepend(uid, false)
        DependHelper.instance.addPublicDepend("pub_uncategorized", depend)
        val config = ConfigCache.instance.createNoteConfig(uid, uid, Info(1, listOf(0), ""), false, "2.0.0")
        ConfigCache.instance.putPublic(uid, config)
        DependHelper.instance.moveToRecycle("public", uid)
        // After the move to the bin, the bin's config gets update_time set daysAgo days back.
        // daysAgo is a Long, so 31 days, 2,678,400,000 ms, stays exact even though it is beyond
        // Int's range.
        ConfigCache.instance.recyclePublic(depend)
        (ConfigCache.instance.publicRecycled[uid] as NoteConfig).update_time =
            System.currentTimeMillis() - daysAgo * 24 * 60 * 60 * 1000
        return dir
    }

    @Test
    fun purgesRecycledNotesOlderThan30DaysAndKeepsNewerOnes() {
        val old = recycledNote("pub_old_note", 31)
        val recent = recycledNote("pub_recent_note", 2)

        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .enqueue(OneTimeWorkRequest.Builder(PermanentlyDeleteExpiredFilesWorker::class.java).build())
        // waitFor gives up quietly after 200 rounds, so the assertion below is what fails if the
        // worker never removes the folder.
        waitFor { !old.exists() }

        assertFalse(old.exists())
        assertTrue(recent.exists())
        // The bin list must hold only the newer note's uid, so the purge has to reach the tree as
        // well as the disk.
        assertEquals(listOf("pub_recent_note"), DependHelper.instance.getPublicRecycle()!!.map { it.uid })
    }
}
