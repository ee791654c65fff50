package com.milevio.norberen

import android.content.Intent
import app.depend.ConfigCache
import app.utils.FileCacheUtil
import com.milevio.norberen.activity.MainActivity
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo2
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The editor as the home screen opens it: "new note" in the add menu, or a tap on a note row. */
abstract class EditorTestBase : HomeTestBase() {
    protected lateinit var main: MainActivity
    protected lateinit var controller: ActivityController<NoteEditActivity2>

    protected fun start(intent: Intent): NoteEditActivity2 {
        controller = Robolectric.buildActivity(NoteEditActivity2::class.java, intent).setup()
        idle(1200)
        return controller.get()
    }

    protected fun newNote(): NoteEditActivity2 {
        // the app's start measures the status bar before home opens
        Robolectric.buildActivity(com.milevio.norberen.activity.WelcomeActivity::class.java).setup()
        idle(200)
        main = home()
        tap(openAddMenu(main).findViewById<android.view.View>(R.id.ll_create_note))
        return start(shadowOf(main).nextStartedActivity)
    }

    /** Back arrow: saves and finishes, as the user leaves the note; waits for the note info, config and thumbnail writes. */
    protected fun leave(editor: NoteEditActivity2) {
        tap(editor.binding.btnBack)
        controller.pause().stop().destroy()
        idle()
        waitForSaved(File(editor.filePath, "noteinfo.nh"), editor.noteInfo2)
        waitForSaved(File(editor.filePath, "config.nh"), editor.noteConfig)
        waitFor { File(editor.filePath, "thumbnail_path.jpeg").length() > 0 }
    }

    /** The home screen lists the note; a tap on its row opens it again. */
    protected fun reopen(noteId: String): NoteEditActivity2 {
        main = home()
        val config = main.noteFileAdapter.items.first { (it as? NoteConfig)?.id == noteId } as NoteConfig
        tapRow(main, config)
        val editor = start(shadowOf(main).nextStartedActivity)
        waitFor { editor.pageViews.isNotEmpty() }
        return editor
    }

    protected fun touch(v: android.view.View, action: Int, x: Float, y: Float) {
        val now = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0))
    }

    protected fun tap(v: android.view.View, x: Float, y: Float) {
        touch(v, android.view.MotionEvent.ACTION_DOWN, x, y)
        touch(v, android.view.MotionEvent.ACTION_UP, x, y)
    }

    /** A double tap on a page in the text-box tool adds a box there; a tap on the box puts the caret in it. */
    protected fun addTextBox(editor: NoteEditActivity2, page: Int, x: Float, y: Float): com.milevio.norberen.widget.NoteTextBoxLayout {
        val pageView = editor.pageViews[page]
        tap(pageView, x, y)
        tap(pageView, x, y)
        idle()
        val box = pageView.textBoxLayouts.last()
        box.editText.clearFocus()
        idle()
        tap(box, box.width / 2f, box.height / 2f)
        idle()
        return box
    }

    /** A stroke with the current pen, as a finger draws it. */
    protected fun stroke(v: android.view.View, vararg points: Float) {
        touch(v, android.view.MotionEvent.ACTION_DOWN, points[0], points[1])
        for (i in 2 until points.size step 2) touch(v, android.view.MotionEvent.ACTION_MOVE, points[i], points[i + 1])
        touch(v, android.view.MotionEvent.ACTION_UP, points[points.size - 2], points[points.size - 1])
    }

    protected fun savedInfo(editor: NoteEditActivity2): NoteInfo2 =
        FileCacheUtil.readJsonFile(File(editor.filePath, "noteinfo.nh"), NoteInfo2::class.java)!!

    protected fun savedConfig(editor: NoteEditActivity2): NoteConfig =
        FileCacheUtil.readJsonFile(File(editor.filePath, "config.nh"), NoteConfig::class.java)!!
}
