/*
 * Builds a note on disk the way the older editor stores it, with a config of version 1.0.0 and a
 * noteinfo.nh JSON holding text, one picture box and one stroke. The note is then opened by
 * tapping its row on the home screen. open() checks that home launched NoteEditActivity and builds
 * the editor from that very intent, so whatever extras the row put in reach it. The tests check
 * what the editor loaded, that back writes the edited text to noteinfo.nh and a second open shows
 * it, that a missing noteinfo.nh still lets back leave, and that undo and redo step through
 * typing.
 */
package com.milevio.norberen

import android.graphics.Bitmap
import android.view.KeyEvent
import app.depend.ConfigCache
import app.depend.DependHelper
import app.utils.FileCacheUtil
import com.google.gson.Gson
import com.milevio.norberen.activity.NoteEditActivity
import com.milevio.norberen.bean.BoxInfo
import com.milevio.norberen.bean.ImageBoxBean
import com.milevio.norberen.bean.Info
import com.milevio.norberen.bean.NoteConfig
import com.milevio.norberen.bean.NoteInfo
import com.milevio.norberen.graphics.NotePath
import com.milevio.norberen.graphics.PathPoint
import com.milevio.norberen.graphics.PenInfo
import com.milevio.norberen.widget.Expired.NoteImageLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Notes of the older format ("1.0.0") open from home in the older editor, and save back in it. */
@RunWith(RobolectricTestRunner::class)
class OldEditorTest : HomeTestBase() {

    /** A note as the older editor leaves one: config of version 1.0.0, NoteInfo with text, a picture and a stroke. */
    private fun oldNote(): NoteConfig {
        // The returned uid names the note's folder under getNorbeRenDir(), where the picture and
        // noteinfo.nh are written below.
        val uid = FileCacheUtil.createRandomDir()
        // Version 1.0.0 is the older format that this class expects to open in the older editor.
        val config = ConfigCache.instance.createNoteConfig(uid, "Recipes", Info(1, listOf(0), ""), false, "1.0.0")
        // The note is saved, put in the public cache, then linked under pub_uncategorized, so the
        // home list has a row for it to tap.
        ConfigCache.instance.saveConfig(uid, config)
        ConfigCache.instance.putPublic(uid, config)
        DependHelper.instance.addPublicDepend("pub_uncategorized", DependHelper.createDepend(uid, false))
        val dir = FileCacheUtil.getNorbeRenDir() + "/" + uid
        // A blank 400×300 bitmap at JPEG quality 90. The picture box names it only by file name,
        // so it must sit in the note's own folder.
        FileCacheUtil.saveBitmap("$dir/cake.jpeg", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), 90)
        // The box spans 500×375, from (40,200) to (540,575): the 400×300 picture scaled by 1.25 on
        // both axes.
        val picture = ImageBoxBean("cake.jpeg").apply { type = "image"; left = 40; top = 200; right = 540; bottom = 575 }
        // One stroke of width 4 with a single point pair, matching the later check that the loaded
        // path has exactly one point.
        val stroke = NotePath().apply {
            penInfo = PenInfo().apply { strokeWidth = 4 }
            points.add(PathPoint().apply { x1 = 10f; y1 = 10f; x2 = 90f; y2 = 60f })
        }
        // Each box is stored as a type tag plus its own JSON string, so the picture is JSON nested
        // inside the note's JSON.
        val info = NoteInfo(bgColor = 0, noteTitle = "Recipes", noteText = "Cake: flour", spans = mutableListOf(),
            paths = listOf(stroke), boxsInfo = mutableListOf(BoxInfo("image", Gson().toJson(picture))))
        // Written as plain JSON, the form the test later reads back as NoteInfo with readJsonFile.
        FileCacheUtil.writeBytes("$dir/noteinfo.nh", Gson().toJson(info).toByteArray())
        return config
    }

    /**
     * The started intent is checked to target NoteEditActivity before the editor is built from it,
     * and the final idle lets its loading run.
     */
    private fun open(note: NoteConfig): NoteEditActivity {
        val main = home()
        tapRow(main, note)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(NoteEditActivity::class.java, started).setup().get().also { idle() }
    }

    /**
     * Only direct children of editFrame that are NoteImageLayout count; anything nested deeper is
     * not found.
     */
    private fun pictures(editor: NoteEditActivity) =
        (0 until editor.binding.editFrame.childCount).map { editor.binding.editFrame.getChildAt(it) }.filterIsInstance<NoteImageLayout>()

    @Test
    fun opensEditsSavesAndReopens() {
        val note = oldNote()
        val editor = open(note)
        // The text, the one picture by file name and the stroke's single point together show that
        // the whole NoteInfo was loaded.
        assertEquals("Cake: flour", editor.binding.hotEditText.text.toString())
        assertEquals("cake.jpeg", (pictures(editor).single().box as ImageBoxBean).filePath)
        assertEquals(1, editor.binding.editFrame.paths.single().points.size)

        editor.binding.hotEditText.append(", eggs")
        // Back is expected to save and finish. waitFor never fails on its own, so the read below,
        // with its !!, is what fails if no file was written.
        editor.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        waitFor { editor.isFinishing }
        val saved = FileCacheUtil.readJsonFile(File(FileCacheUtil.getNorbeRenDir() + "/" + note.id + "/noteinfo.nh"), NoteInfo::class.java)!!
        assertEquals("Cake: flour, eggs", saved.noteText)

        // A fresh editor from the same config checks the round trip: the text, one picture and one
        // stroke all survive the save.
        val again = open(note)
        assertEquals("Cake: flour, eggs", again.binding.hotEditText.text.toString())
        assertEquals(1, pictures(again).size)
        assertEquals(1, again.binding.editFrame.paths.size)
    }

    @Test
    fun backLeavesANoteWhoseNoteInfoIsMissing() {
        val note = oldNote()
        // With noteinfo.nh deleted the editor opens empty. Back, sent through dispatchKeyEvent,
        // must finish at once, since finishing is asserted with no wait.
        File(FileCacheUtil.getNorbeRenDir() + "/" + note.id + "/noteinfo.nh").delete()
        val editor = open(note)
        assertEquals("", editor.binding.hotEditText.text.toString())
        editor.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun undoAndRedoTheTyping() {
        val editor = open(oldNote())
        editor.binding.hotEditText.append(", eggs")
        // previousLayout undoes the append and nextLayout redoes it; each extra idle gives the
        // edit text time to take the restored text.
        tap(editor.binding.previousLayout)
        idle()
        assertEquals("Cake: flour", editor.binding.hotEditText.text.toString())
        tap(editor.binding.nextLayout)
        idle()
        assertEquals("Cake: flour, eggs", editor.binding.hotEditText.text.toString())
    }
}
