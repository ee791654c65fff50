package com.milevio.norberen

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.depend.ConfigCache
import app.depend.DependHelper
import app.dialog.AddMenuDialog
import app.dialog.CreateFolderDialog
import app.utils.PreferenceStore
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.activity.WelcomeActivity
import com.milevio.norberen.adapter.NoteFileAdapter
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.FolderConfig
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the home-screen tests share: the screen as a later launch opens it, and the user's moves on
 * the views its window shows.
 */
abstract class HomeTestBase : LoadedAppTest() {


    @Before
    fun laterLaunch() {
        PreferenceStore.putBoolean(RuntimeEnvironment.getApplication(), "first_launcher", false)
        // the user allows the storage the home screen asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    protected fun home(): MainActivity = homeController().get()

    /** The launcher's splash, then the home screen it opens, with its list shown. */
    protected fun homeController(): ActivityController<MainActivity> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Robolectric does not pass the window's visibility on to Lottie's drawable, as a device does
        waitFor { welcome.binding.animationView.drawable?.setVisible(true, false); shadowOf(welcome).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity).setup()
        idle()
        shown(controller.get().findViewById(R.id.rv_file))
        return controller
    }

    protected fun tap(main: android.app.Activity, id: Int) = tap(main.findViewById<View>(id))

    /** A tab of the sidebar: the sidebar button, the tab, then the shade that closes the sidebar. */
    protected fun tab(main: android.app.Activity, id: Int) {
        tap(main, R.id.img_nav_sidebar)
        idle(400)
        tap(main, id)
        tap(main, R.id.v)
        idle(400)
    }

    /** One tap on the add button opens the add menu after the double-tap wait. */
    protected fun openAddMenu(main: MainActivity): AddMenuDialog {
        val now = SystemClock.uptimeMillis()
        shown(main.findViewById<View>(R.id.img_create)).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(main.delayMillis + 50)
        return ShadowDialog.getLatestDialog() as AddMenuDialog
    }

    protected fun names(main: MainActivity) = main.noteFileAdapter.items.map { (it as? FolderConfig)?.name }

    protected fun newFolder(main: MainActivity, name: String): FolderConfig {
        tap(openAddMenu(main).findViewById(R.id.ll_create_folde))
        val dialog = ShadowDialog.getLatestDialog() as CreateFolderDialog
        shown(dialog.binding.nameInput).setText(name)
        tap(dialog.binding.secondText)
        return main.displayedConfigs.filterIsInstance<FolderConfig>().single { it.name == name }
    }

    /** The row of the item in the home (or private space) list, scrolled to. */
    protected fun row(activity: android.app.Activity, config: Config): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_file)!!
        val position = (list.adapter as NoteFileAdapter).items.indexOf(config)
        list.scrollToPosition(position)
        idle()
        return shown(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** A tap on a row (not on its more button). */
    protected fun tapRow(main: MainActivity, config: Config) = tap(row(main, config))

    /** An action of the row's more menu: 0 star, 1 rename, 2 private, 3 copy, 4 move, 5 multi-select, 6 delete. */
    protected fun rowAction(main: MainActivity, config: Config, action: Int) {
        tap(row(main, config).findViewById(R.id.v_click_more))
        val rows = listOf(R.id.tv_add_star, R.id.tv_rename, R.id.tv_add_private, R.id.tv_copy, R.id.tv_move, R.id.tv_bulk_operations, R.id.tv_delete)
        tap(main.itemPopup!!.contentView.findViewById(rows[action]))
    }

    /** A folder of the sidebar's own list, made through its Add button; the sidebar stays open. */
    protected fun newSortFolder(activity: android.app.Activity, name: String) {
        tap(activity, R.id.img_nav_sidebar)
        idle(400)
        tap(activity, R.id.img_sort_add)
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.CreateSortDialog
        shown(dialog.binding.nameInput).setText(name)
        tap(dialog.binding.secondText)
    }

    /** The finger pulls the home list down, the way into the private space. */
    protected fun pullDown(activity: android.app.Activity) {
        val list = shown(activity.findViewById<View>(R.id.rv_file))
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val x = at[0] + list.width / 2f
        val top = at[1] + 10f
        val t = SystemClock.uptimeMillis()
        fun touch(step: Int, action: Int) =
            list.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * step, action, x, top + 15f * step, 0))
        touch(0, MotionEvent.ACTION_DOWN)
        (1..20).forEach { touch(it, MotionEvent.ACTION_MOVE) }
        touch(20, MotionEvent.ACTION_UP)
        idle(2000)
    }

    protected fun pressBack(activity: android.app.Activity) {
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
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
