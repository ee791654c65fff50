/*
 * Walks a first entry into the private space. A pull-down on home starts SetPatternLockActivity,
 * where two differing drawings save nothing and two matching ones save the pattern and finish. A
 * second pull-down then starts VerifyPatternActivity: a wrong pattern starts nothing, and the
 * saved one starts PrivateSpaceActivity, which opens on pri_uncategorized. Each activity is built
 * from the intent its caller started, so every step depends on the one before.
 */
package com.milevio.norberen

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.utils.PreferenceStore
import com.milevio.norberen.activity.PrivateSpaceActivity
import com.milevio.norberen.activity.SetPatternLockActivity
import com.milevio.norberen.activity.VerifyPatternActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pull-down on the home list leads to the pattern and then to the private space. */
@RunWith(RobolectricTestRunner::class)
class PrivateSpaceEntryTest : HomeTestBase() {

    @Test
    fun aNewUserSetsAPatternAndEntersWithIt() {
        val main = home()
        pullDown(main)
        val setIntent = shadowOf(main).nextStartedActivity
        assertEquals(SetPatternLockActivity::class.java.name, setIntent.component!!.className)

        val set = Robolectric.buildActivity(SetPatternLockActivity::class.java, setIntent).setup().get()
        val lock = patternView(set.window.decorView)!!
        // Cells count 0..8 row by row, so 0,1,2,5 is the top row and then the middle right. The
        // second drawing ends on 4 instead, the two do not match, and nothing is stored.
        draw(lock, listOf(0, 1, 2, 5))
        draw(lock, listOf(0, 1, 2, 4))
        assertEquals("", PreferenceStore.getString(set, "pattern_pwd", ""))
        assertFalse(set.isFinishing)
        // Redraw starts the two-drawing step over.
        tap(set.findViewById(R.id.re_draw_text))
        draw(lock, listOf(0, 1, 2, 5))
        draw(lock, listOf(0, 1, 2, 5))
        // The stored value is the cells' digits in drawing order, so 0,1,2,5 gives 0125.
        assertEquals("0125", PreferenceStore.getString(set, "pattern_pwd", ""))
        assertTrue(set.isFinishing)

        // With a pattern stored, the same pull-down now leads to verification instead of setting a
        // pattern.
        pullDown(main)
        val verifyIntent = shadowOf(main).nextStartedActivity
        assertEquals(VerifyPatternActivity::class.java.name, verifyIntent.component!!.className)
        val verify = Robolectric.buildActivity(VerifyPatternActivity::class.java, verifyIntent).setup().get()
        // 8,7,6,3 differs from 0125 and must start nothing.
        draw(patternView(verify.window.decorView)!!, listOf(8, 7, 6, 3))
        assertNull(shadowOf(verify).nextStartedActivity)
        draw(patternView(verify.window.decorView)!!, listOf(0, 1, 2, 5))
        val open = shadowOf(verify).nextStartedActivity
        assertEquals(PrivateSpaceActivity::class.java.name, open.component!!.className)

        val space = Robolectric.buildActivity(PrivateSpaceActivity::class.java, open).setup().get()
        idle()
        assertEquals("pri_uncategorized", space.pathStack.peek())
    }
}
