package com.milevio.norberen

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.utils.PreferenceStore
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.activity.VerifyPatternActivity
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
    @Test
    fun aPrivateFolderIsMadeAndMovedToThePublicSide() {
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "pattern_pwd", "0125")
        // the pull-down on the home list, then the pattern
        val main = home()
        pullDown(main)
        val verify = Robolectric.buildActivity(VerifyPatternActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        draw(verify.window.decorView, listOf(0, 1, 2, 5))
        val space = Robolectric.buildActivity(PrivateSpaceActivity::class.java, shadowOf(verify).nextStartedActivity).setup().get()
        idle()
        val t = SystemClock.uptimeMillis()
        shown(space.rightBinding.firstIcon).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(space.clickInterval + 50)
        tap((ShadowDialog.getLatestDialog() as app.dialog.AddMenuDialog).findViewById(R.id.ll_create_folde))
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.CreateFolderDialog
        shown(dialog.binding.nameInput).setText("Private")
        tap(dialog.binding.secondText)
        val folder = space.configList.filterIsInstance<com.milevio.norberen.bean.FolderConfig>().single { it.name == "Private" }
        assertEquals("pri_uncategorized", app.depend.DependHelper.instance.findDependParent("private", folder.id)!!.uid)

        // the folder's more button, then "move out of private" in its menu
        val list = space.rightBinding.noteRecyclerView
        val position = space.noteFileAdapter.items.indexOf(folder)
        list.scrollToPosition(position)
        idle()
        tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.v_click_more))
        tap(space.itemPopup!!.contentView.findViewById(R.id.tv_add_private))
        assertFalse(space.configList.contains(folder))
        assertEquals("pub_uncategorized", app.depend.DependHelper.instance.findDependParent("public", folder.id)!!.uid)
        assertTrue(names(home()).contains("Private"))
    }
}
