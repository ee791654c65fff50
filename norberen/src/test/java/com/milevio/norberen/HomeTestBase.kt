package com.milevio.norberen

import android.Manifest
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

/**
 * What the home-screen tests share: the screen as the app opens it after the first launch, and the
 * user's moves on it.
 */
abstract class HomeTestBase : LoadedAppTest() {


    @Before
    fun laterLaunch() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "first_launcher", false)
        // the user allows the storage the home screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    protected fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /** One tap on the add button opens the add menu after the double-tap wait. */
    protected fun openAddMenu(main: MainActivity): AddMenuDialog {
        val now = SystemClock.uptimeMillis()
        main.rightBinding.addButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(main.delayMillis + 50)
        return ShadowDialog.getLatestDialog() as AddMenuDialog
    }

    protected fun names(main: MainActivity) = main.noteFileAdapter.items.map { (it as? FolderConfig)?.name }

    protected fun newFolder(main: MainActivity, name: String): FolderConfig {
        openAddMenu(main).findViewById<android.view.View>(R.id.ll_create_folde)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CreateFolderDialog
        dialog.binding.nameInput.setText(name)
        dialog.binding.secondText.performClick()
        idle()
        return main.displayedConfigs.filterIsInstance<FolderConfig>().single { it.name == name }
    }

    /** A tap on a row (not on its more button), as the list hands it to the screen. */
    protected fun tapRow(main: MainActivity, config: com.milevio.norberen.bean.Config, view: android.view.View = main.rightBinding.noteRecyclerView) {
        main.noteFileAdapter.loader!!.onItemClick(view, main.noteFileAdapter.items.indexOf(config), mutableMapOf<String, Any>("config" to config, "view" to view))
        idle()
    }

    /** An action of the row's more menu. */
    protected fun rowAction(main: MainActivity, config: com.milevio.norberen.bean.Config, action: Int) {
        main.itemPopup!!.listener!!.onItemClick(main.rightBinding.noteRecyclerView, action, config)
        idle()
    }

    protected fun pressBack(main: MainActivity) {
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        idle()
    }

    /** A note in Uncategorized, as the editor leaves one: its folder, config file, tree entry. */
    protected fun savedNote(name: String): com.milevio.norberen.bean.NoteConfig {
        val uid = app.utils.FileCacheUtil.createRandomDir()
        val config = ConfigCache.instance.createNoteConfig(uid, name, com.milevio.norberen.bean.Info(1, listOf(0), ""), false, "2.0.0")
        ConfigCache.instance.saveConfig(uid, config)
        ConfigCache.instance.putPublic(uid, config)
        DependHelper.instance.addPublicDepend("pub_uncategorized", DependHelper.createDepend(uid, false))
        return config
    }
}
