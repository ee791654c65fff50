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
class HomeScreenTest {

    private fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
    }

    @Before
    fun laterLaunch() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "first_launcher", false)
        // the user allows the storage the home screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        waitFor { ConfigCache.instance.dirty }
    }

    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** One tap on the add button opens the add menu after the double-tap wait. */
    private fun openAddMenu(main: MainActivity): AddMenuDialog {
        val now = SystemClock.uptimeMillis()
        main.rightBinding.addButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(main.delayMillis + 50)
        return ShadowDialog.getLatestDialog() as AddMenuDialog
    }

    private fun names(main: MainActivity) = main.noteFileAdapter.items.map { (it as? FolderConfig)?.name }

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
}
