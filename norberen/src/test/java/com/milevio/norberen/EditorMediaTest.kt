/*
 * Exercises the note editor's media: a system-camera photo, a gallery picture, an area screenshot
 * either inserted into the note or saved to the album, sound recordings with playback speed and
 * clip removal, a file box opened through FileProvider, and moving and deleting a picture by its
 * handles. Each test starts from newNote or reopen, drives the editor with taps and strokes, and
 * waits with waitFor until the page view shows the result. Persistence is checked after leave,
 * either through savedInfo or by reopening the note.
 */
package com.milevio.norberen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import app.dialog.NoteInsertDialog
import app.dialog.ScreenMenuPopup
import com.milevio.norberen.activity.CameraActivity
import com.milevio.norberen.activity.NoteEditActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Pictures, screenshots and recordings in a note (issue 6). */
// A fixed order: the app's note folder and the FileProvider's roots are both fixed at their first use
// in a process, so the first test (the file box) must be the one that reaches the FileProvider first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class EditorMediaTest : EditorTestBase() {
    /**
     * Granted before each test so the camera and recorder paths do not stop at a permission
     * request.
     */
    @Before
    fun allowCameraAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Takes the most recent dialog, so it must be read right after the insert tap, before any
     * other dialog shows.
     */
    private fun insertMenu(editor: NoteEditActivity2): NoteInsertDialog {
        tap(editor.binding.btnInsert)
        return ShadowDialog.getLatestDialog() as NoteInsertDialog
    }

    /** What a camera or the gallery leaves: a real 800x600 JPEG. */
    private fun photo(file: File): File {
        // The target folder may not exist yet. The image is a plain 800x600 JPEG, enough for the
        // editor to decode and size it.
        file.parentFile!!.mkdirs()
        ImageIO.write(BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpeg", file)
        return file
    }

    @Test
    fun aPhotoFromTheSystemCameraIsPlacedOnTheCurrentPageAndKept() {
        val editor = newNote()
        fingerTap(insertMenu(editor).findViewById(R.id.btn_take_photo)!!)
        // The test writes the file the camera would leave at pendingImagePath, then returns
        // RESULT_OK with no data intent.
        val capture = shadowOf(editor).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        photo(File(editor.pendingImagePath))
        shadowOf(editor).receiveResult(capture.intent, Activity.RESULT_OK, null)
        waitFor { editor.pageViews[0].imageLayouts.isNotEmpty() }
        val image = editor.pageViews[0].imageInfos.single()
        // The 800x600 photo is placed at a width of 500 with its 4:3 ratio kept: 800 × 0.625 = 500
        // and 600 × 0.625 = 375.
        assertEquals(500, image.width)
        assertEquals(375, image.height)
        leave(editor)
        val again = reopen(editor.noteId)
        // The reopened note holds the picture by file name only. The name comes from
        // pendingImagePath, or from the shown image's path if pendingImagePath has been emptied.
        assertEquals(File(editor.pendingImagePath.ifEmpty { image.path }).name, again.pageViews[0].imageInfos.single().path)
    }

    private fun pickFromGallery(editor: NoteEditActivity2) {
        tap(insertMenu(editor).binding.optionTwo)
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picked = photo(File(RuntimeEnvironment.getApplication().cacheDir, "holiday.jpg"))
        // The gallery result carries a file URI in its data. The picture is expected to end up
        // copied under the note's filePath.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        waitFor { editor.pageViews[0].imageLayouts.isNotEmpty() }
        // Runs the main-thread work left after the picture's layout first appears.
        idle()
    }

    @Test
    fun aPictureFromTheGalleryIsCopiedIntoTheNote() {
        val editor = newNote()
        pickFromGallery(editor)
        val image = editor.pageViews[0].imageInfos.single()
        assertTrue(File(editor.filePath, image.path).isFile)
        leave(editor)
        // The path saved to disk is the same note-relative path shown on the page.
        assertEquals(image.path, savedInfo(editor).page[0].page_data!!.images_info!!.single().path)
    }

    @Test
    fun theCameraScreenIsStartedFromTheInsertMenu() {
        val editor = newNote()
        fingerTap(insertMenu(editor).findViewById(R.id.btn_text_extraction)!!)
        assertEquals(CameraActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }

    @Test
    fun aScreenshotOfAnAreaIsInsertedIntoTheNote() {
        val editor = newNote()
        tap(insertMenu(editor).binding.optionOne)
        val shot = editor.binding.screenshotView
        // optionOne puts the screenshot view into screen mode. The stroke from (40, 60) through
        // (120, 140) to (200, 220) marks the area, after which the menu popup appears.
        assertTrue(shot.screenMode)
        stroke(shot, 40f, 60f, 120f, 140f, 200f, 220f)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ScreenMenuPopup
        idle()
        // secondFrame places the captured area on the page as a picture; thirdFrame, in the next
        // test, saves it to the album instead.
        tap(menu.binding.secondFrame)
        waitFor { editor.pageViews[0].imageLayouts.isNotEmpty() }
        val image = editor.pageViews[0].imageInfos.single()
        assertTrue(File(editor.filePath, image.path).length() > 0)
    }

    @Test
    fun aScreenshotOfAnAreaIsSavedToTheAlbum() {
        val editor = newNote()
        tap(insertMenu(editor).binding.optionOne)
        stroke(editor.binding.screenshotView, 40f, 60f, 120f, 140f, 200f, 220f)
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as ScreenMenuPopup
        idle()
        tap(menu.binding.thirdFrame)
        val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // Saving to the album shows up as one insert into the external images store, named with
        // the NORBEREN_SCREEN_ prefix, while nothing is placed on the page.
        waitFor { resolver.insertStatements.isNotEmpty() }
        val saved = resolver.insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("NORBEREN_SCREEN_"))
        assertTrue(editor.pageViews[0].imageLayouts.isEmpty())
    }

    @Test
    fun aRecordingIsWrittenAsWavAndPlaysBack() {
        val editor = newNote()
        tap(editor.binding.btnRecord)
        assertTrue(editor.isRecording)
        // A real 300 ms sleep plus 300 ms of looper time lets the recorder run long enough for the
        // clip's duration to reach 300 ms.
        Thread.sleep(300)
        idle(300)
        tap(editor.binding.btnRecord)
        val child = editor.noteInfo2.record!!.child_records.single()
        val wav = File(editor.filePath, child.path)
        // "RIFF" in the first four bytes marks the WAV header.
        assertEquals("RIFF", wav.readBytes().copyOfRange(0, 4).toString(Charsets.US_ASCII))
        assertTrue(child.duration >= 300)
        tap(editor.binding.btnPlay)
        idle(200)
        assertTrue(editor.isPlayingRecord)
        // the record settings: speed 1.5
        tap(editor.binding.btnRecordSetting)
        assertTrue(editor.recordSettingDialog.isShowing)
        tap(editor.recordSettingDialog.binding.settingText4)
        // The rate is checked in memory here and again in the saved note after leave, so the
        // setting is persisted.
        assertEquals(1.5f, editor.noteInfo2.record!!.play_rate)
        leave(editor)
        assertEquals(1.5f, savedInfo(editor).record!!.play_rate)
        val again = reopen(editor.noteId)
        assertEquals(child.path, again.noteInfo2.record!!.child_records.single().path)
        // On reopen the clip loads from the saved record and the record bar is shown.
        assertEquals(android.view.View.VISIBLE, again.binding.llRecord.visibility)
        // the record manager removes the clip; the record bar goes
        tap(again.binding.btnRecordSetting)
        tap(again.recordSettingDialog.binding.settingContainer)
        assertTrue(again.recordManageDialog.isShowing)
        assertEquals(1, again.recordManageDialog.childRecordAdapter.records.size)
        // Clicking position 0 removes the only clip; with no clips left the record bar goes to
        // GONE.
        again.recordManageDialog.itemClickListener!!.onItemClick(again.binding.root, 0, null)
        assertTrue(again.noteInfo2.record!!.child_records.isEmpty())
        assertEquals(android.view.View.GONE, again.binding.llRecord.visibility)
    }

    @Test
    fun aRecordingStoppedByTheMoreMenuIsFollowedByANewTakeOnTheNextTap() {
        val editor = newNote()
        tap(editor.binding.btnRecord)
        // Opening the more menu ends the running take. The next two record taps start and stop a
        // second one, giving two clips.
        tap(editor.binding.btnMore)
        editor.noteMoreMenuDialog.dismiss()
        tap(editor.binding.btnRecord)
        tap(editor.binding.btnRecord)
        assertEquals(2, editor.noteInfo2.record!!.child_records.size)
        leave(editor)
    }

    @Test
    fun aFileInANoteOpensThroughTheFileProvider() {
        // a note that holds a file box, as the note format keeps one
        val note = savedNote("Papers")
        // The note folder is written by hand: a 3000-byte report.pdf and, through Gson, a
        // noteinfo.nh with one page whose data holds a single FilesInfo entry for that file.
        val dir = app.utils.FileCacheUtil.getNorbeRenDir() + "/" + note.id
        File(dir, "report.pdf").writeBytes(ByteArray(3000))
        val page = com.milevio.norberen.bean.Page(com.milevio.norberen.bean.PageConfig(-1, 1, false), com.milevio.norberen.bean.PageData(
            mutableListOf(com.milevio.norberen.bean.FilesInfo(300, 120, false, "report.pdf", 100f, 200f)), mutableListOf(), mutableListOf(), mutableListOf()))
        File(dir, "noteinfo.nh").writeText(com.google.gson.Gson().toJson(com.milevio.norberen.bean.NoteInfo2(mutableListOf(page), null)))
        val editor = reopen(note.id)
        // The reopened editor may start read-only; btnEdit turns editing on before the box is
        // used.
        if (!editor.isEditorEnabled) tap(editor.binding.btnEdit)
        val box = editor.pageViews[0].getChildAt(0) as com.milevio.norberen.widget.NoteFileBoxLayout
        assertEquals("pdf", box.binding.popup0.text.toString())
        // 3000 bytes shows as "2KB", matching 3000 / 1024 = 2.93 cut down to a whole number.
        assertEquals("2KB", box.binding.popup1.text.toString())
        tap(box, 10f, 10f)
        val open = shadowOf(editor).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The file is handed over as a content URI, with its MIME type taken from the pdf
        // extension.
        assertEquals("content", open.data!!.scheme)
        assertEquals("application/pdf", open.type)
    }

    @Test
    fun aPictureIsMovedAndDeletedWithItsHandles() {
        val editor = newNote()
        pickFromGallery(editor)
        val page = editor.pageViews[0]
        val picture = page.imageLayouts.single()
        val (w, h) = picture.width.toFloat() to picture.height.toFloat()
        // A tap at the centre focuses the picture. A 60 px rightward stroke then raises
        // translationX, and a tap near the top-left corner at (5, 5) removes the picture.
        tap(picture, w / 2, h / 2)
        assertTrue(picture.hasFocus())
        val x = picture.translationX
        stroke(picture, w / 2, h / 2, w / 2 + 30f, h / 2, w / 2 + 60f, h / 2)
        assertTrue(picture.translationX > x)
        tap(picture, 5f, 5f)
        assertTrue(page.imageLayouts.isEmpty())
        leave(editor)
        assertTrue(savedInfo(editor).page[0].page_data!!.images_info!!.isEmpty())
    }
}
