package com.milevio.norberen

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.utils.PreferenceStore
import com.milevio.norberen.activity.PrivateSpaceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The private space's own jobs, once the pattern is set (a process of its own: preferences and tree are process-wide). */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceTest : HomeTestBase() {
    @Test
    fun aPrivateFolderIsMadeAndMovedToThePublicSide() {
        PreferenceStore.putString(RuntimeEnvironment.getApplication(), "pattern_pwd", "0125")
        val space = Robolectric.buildActivity(PrivateSpaceActivity::class.java).setup().get()
        idle()
        val t = SystemClock.uptimeMillis()
        space.rightBinding.firstIcon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(space.clickInterval + 50)
        (ShadowDialog.getLatestDialog() as app.dialog.AddMenuDialog).findViewById<View>(R.id.ll_create_folde)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as app.dialog.CreateFolderDialog
        dialog.binding.nameInput.setText("Private")
        dialog.binding.secondText.performClick()
        idle()
        val folder = space.configList.filterIsInstance<com.milevio.norberen.bean.FolderConfig>().single { it.name == "Private" }
        assertEquals("pri_uncategorized", app.depend.DependHelper.instance.findDependParent("private", folder.id)!!.uid)

        space.itemPopup!!.listener!!.onItemClick(space.rightBinding.noteRecyclerView, 2, folder)
        idle()
        assertFalse(space.configList.contains(folder))
        assertEquals("pub_uncategorized", app.depend.DependHelper.instance.findDependParent("public", folder.id)!!.uid)
        assertTrue(names(home()).contains("Private"))
    }
}
