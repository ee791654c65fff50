package com.milevio.norberen

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.depend.ConfigCache
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Tests that start once the app has loaded its note tree, as every screen waits for. */
abstract class LoadedAppTest {

    protected fun idle(millis: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Lets the main looper and the app's background work run until the condition holds. */
    protected fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(20)
            idle()
        }
    }

    /** Waits until the app's background save has written [value] to [file] as JSON, whole. */
    protected fun waitForSaved(file: java.io.File, value: Any) {
        val json = com.google.gson.Gson().toJson(value)
        waitFor { runCatching { file.readText() }.getOrNull() == json }
    }

    /** Each test's Application loads the tree anew; the flag is still set by the test before. */
    /** The view, asserted to be on screen: attached to a window, visible, laid out with a size. */
    protected fun <T : View> shown(view: T?): T {
        assertTrue("not on screen: $view", view != null && view.isAttachedToWindow && view.isShown &&
            view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(Rect()))
        return view!!
    }

    /** A tap on a view the window shows. */
    protected fun tap(view: View?) {
        shown(view).performClick()
        idle()
    }

    /** A finger's tap on the middle of a view the window shows, through its window. */
    protected fun fingerTap(view: View) {
        idle()
        shown(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        idle()
    }

    @Before
    fun treeLoaded() {
        ConfigCache.instance.dirty = false
        waitFor { ConfigCache.instance.dirty }
    }

    /** The pattern-lock view in a screen's view tree (the view itself when it is one). */
    protected fun patternView(root: View): View? =
        if (root is com.itsxtt.patternlock.PatternLockView) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { patternView(g.getChildAt(it)) } }

    /**
     * Draws through the given cells (0..8, row by row) of the pattern view in [root] as the window
     * lays it out: the finger goes to the window, so a covered pattern fails.
     */
    protected fun draw(root: View, cells: List<Int>) {
        idle()
        val view = shown(patternView(root))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val cell = minOf(view.width, view.height) / 3f
        val left = at[0] + (view.width - 3 * cell) / 2
        val top = at[1] + (view.height - 3 * cell) / 2
        val t = SystemClock.uptimeMillis()
        fun at(cell0: Int, action: Int) =
            MotionEvent.obtain(t, t, action, left + cell * (cell0 % 3 + 0.5f), top + cell * (cell0 / 3 + 0.5f), 0)
        view.rootView.dispatchTouchEvent(at(cells.first(), MotionEvent.ACTION_DOWN))
        cells.forEach { view.rootView.dispatchTouchEvent(at(it, MotionEvent.ACTION_MOVE)) }
        view.rootView.dispatchTouchEvent(at(cells.last(), MotionEvent.ACTION_UP))
        idle()
    }
}
