package com.milevio.norberen

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.net.Uri
import android.os.Parcel
import android.provider.MediaStore
import android.util.Size
import android.view.View
import androidx.core.content.FileProvider
import app.utils.FileCacheUtil
import com.milevio.norberen.activity.CameraActivity
import com.milevio.norberen.activity.ManyScanResultActivity
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.activity.OcrPhotoPreActivity
import com.milevio.norberen.activity.OcrSingleActivity
import com.milevio.norberen.activity.PhotoSelectActivity
import com.milevio.norberen.activity.ScanResultActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

/**
 * The camera and text-recognition jobs, from the editor's insert menu: one photo through the crop
 * app to its text, several photos previewed and recognised, pictures picked from the gallery. The
 * camera and the media store are the host's: Robolectric's camera shadows, a frame the test hands
 * to the capture surface, and a media provider listing pictures the test makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraOcrTest.SensorFrame::class])
class CameraOcrTest : HomeTestBase() {

    /** The camera sensor's picture in the captured image: the JPEG bytes of [next]. */
    @Implements(className = "android.media.ImageReader\$SurfaceImage")
    class SensorFrame : ShadowImageReader.ShadowSurfaceImage() {
        @Implementation
        protected fun getPlanes(): Array<Image.Plane> = arrayOf(object : Image.Plane() {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(next)
        })

        companion object {
            @JvmStatic
            var next = ByteArray(0)
        }
    }

    /** The device's media store: the pictures in [images], newest first as asked. */
    class MediaStoreHost : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val cursor = MatrixCursor(projection)
            images.forEachIndexed { i, file ->
                cursor.addRow(projection!!.map { column ->
                    when (column) {
                        MediaStore.Images.Media.DISPLAY_NAME -> file.name
                        MediaStore.Images.Media.DATA -> file.path
                        MediaStore.Images.Media.SIZE -> file.length()
                        MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
                        else -> 1000L - i
                    }
                }.toTypedArray())
            }
            return cursor
        }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            val images = ArrayList<File>()
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The camera HAL's format of JPEG streams (BLOB), as camera characteristics list them. */
    private val HAL_JPEG = 0x21

    @Before
    fun cameraHost() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(Size(1920, 1080)).addOutputSize(HAL_JPEG, Size(1600, 1200)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The app keeps the files folder of its first start in this JVM (FileCacheUtil), and
        // FileProvider the roots it first read: both are read in the same test, as on a device
        // where the folder stays put.
        FileProvider.getUriForFile(app, "com.milevio.norberen.fileprovider", File(FileCacheUtil.cacheDirPath, "temp"))
    }

    /** A photo of printed words, as JPEG bytes. */
    private fun picture(words: String): ByteArray {
        val image = java.awt.image.BufferedImage(900, 240, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = java.awt.Color.WHITE
        g.fillRect(0, 0, 900, 240)
        g.color = java.awt.Color.BLACK
        g.font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 64)
        g.drawString(words, 40, 140)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpeg", it) }.toByteArray()
    }

    /** The editor's insert menu, its camera row; the host then hands over the preview surface. */
    private fun cameraFromEditor(): CameraActivity {
        val main = home()
        tap(openAddMenu(main).findViewById(R.id.ll_create_note))
        val editor = Robolectric.buildActivity(NoteEditActivity2::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        tap(editor.binding.btnInsert)
        tap(editor.noteInsertDialog.binding.optionFour)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val preview = camera.binding.cameraPreview
        preview.setSurfaceTexture(SurfaceTexture(0))
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(preview.surfaceTexture!!, 1080, 1920)
        await { camera.captureSession != null }
        assertTrue(camera.captureSession != null)
        return camera
    }

    /** The shutter, then the sensor's frame of the words reaches the capture surface. */
    private fun shoot(camera: CameraActivity, words: String) {
        val shots = camera.photoPaths.size
        tap(camera.findViewById<View>(R.id.photoButton))
        SensorFrame.next = picture(words)
        val surface = camera.imageReader.surface
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        if (camera.photoMode == 1) {
            await { camera.photoPaths.size > shots && camera.captureSession != null }
            // the photo is named by the second it was taken in: the next one comes a second later
            TimeUnit.SECONDS.sleep(1)
        }
    }

    /**
     * Lets the main looper and the other threads run until the condition holds, up to a minute:
     * reading a photo's text takes seconds on a busy machine.
     */
    private fun await(condition: () -> Boolean) {
        var waits = 0
        while (!condition() && waits++ < 1200) {
            idle()
            TimeUnit.MILLISECONDS.sleep(50)
        }
    }

    /** The next screen started from [from], as the host builds it. */
    private inline fun <reified T : Activity> started(from: Activity): T {
        var intent: Intent? = null
        await { shadowOf(from).nextStartedActivity.also { intent = it } != null }
        assertEquals(T::class.java.name, intent?.component?.className)
        // the host hands the screen a copy of the intent, as it comes through a parcel
        val parcel = Parcel.obtain()
        intent!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Robolectric.buildActivity(T::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
    }

    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun onePhotoIsCroppedAndItsTextShownAndCopied() {
        val camera = cameraFromEditor()
        shoot(camera, "Buy milk today")
        var cropIntent: Intent? = null
        await { shadowOf(camera).nextStartedActivity.also { cropIntent = it } != null }
        assertEquals("com.android.camera.action.CROP", cropIntent!!.action)
        // the crop app keeps the whole picture and writes it where it was asked to
        val output = cropIntent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = File(camera.lastPhotoPath).readBytes()
        camera.contentResolver.openOutputStream(output)!!.use { it.write(photo) }
        shadowOf(camera).receiveResult(cropIntent, Activity.RESULT_OK, Intent())

        val single = started<OcrSingleActivity>(camera)
        assertArrayEquals(photo, File(single.photoPath).readBytes())
        tap(single.findViewById<View>(R.id.get_text_btn))
        val result = started<ScanResultActivity>(single)
        assertEquals("Buy milk today", result.binding.resultText.text.toString())
        tap(result.binding.copyBtn)
        assertEquals("Buy milk today", clipboard())
        assertEquals(Activity.RESULT_OK, shadowOf(result).resultCode)
    }

    @Test
    fun theTorchLightsTheShotAndGoesOutAfterIt() {
        val camera = cameraFromEditor()
        tap(camera.findViewById<View>(R.id.flash_layout))
        tap(camera.findViewById<View>(R.id.photoButton))
        assertEquals(CaptureRequest.FLASH_MODE_TORCH, camera.previewRequestBuilder.get(CaptureRequest.FLASH_MODE))
        SensorFrame.next = picture("Torch")
        val surface = camera.imageReader.surface
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
        await { shadowOf(camera).peekNextStartedActivity() != null }
        assertEquals(CaptureRequest.FLASH_MODE_OFF, camera.previewRequestBuilder.get(CaptureRequest.FLASH_MODE))
    }

    @Test
    fun twoPhotosPreviewedOneDeletedTheOtherRecognisedAndCopied() {
        val camera = cameraFromEditor()
        tap(camera.findViewById<View>(R.id.many_text))
        shoot(camera, "First page")
        shoot(camera, "Second page")
        assertEquals(2, camera.photoPaths.size)

        // the second thumbnail opens the preview on the second photo, which is deleted
        tap(camera.findViewById<View>(R.id.pht_2))
        val preview = started<OcrPhotoPreActivity>(camera)
        assertEquals(1, preview.binding.pager.currentItem)
        tap(preview.findViewById<View>(R.id.del_btn))
        idle()
        // the camera screen drops the same photo on the delete broadcast
        assertEquals(preview.photoPaths, camera.photoPaths)
        assertEquals(1, camera.photoPaths.size)

        tap(preview.findViewById<View>(R.id.get_text_btn))
        val result = started<ManyScanResultActivity>(preview)
        assertEquals(listOf("First page"), result.scanResults)
        tap(result.findViewById<View>(R.id.copy_btn))
        assertEquals("First page\n", clipboard())
    }

    /** The gallery as the camera screen opens it, over a media store holding pictures of the words. */
    private fun gallery(vararg words: String): PhotoSelectActivity {
        val dir = File(app.getExternalFilesDir(null), "DCIM").apply { mkdirs() }
        MediaStoreHost.images.clear()
        words.forEachIndexed { i, text -> MediaStoreHost.images.add(File(dir, "IMG_$i.jpeg").apply { writeBytes(picture(text)) }) }
        Robolectric.buildContentProvider(MediaStoreHost::class.java).create(MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val camera = cameraFromEditor()
        tap(camera.findViewById<View>(R.id.pht_select))
        val gallery = started<PhotoSelectActivity>(camera)
        await { gallery.binding.photoList.findViewHolderForAdapterPosition(words.size - 1) != null }
        return gallery
    }

    private fun pick(gallery: PhotoSelectActivity, position: Int) =
        tap(gallery.binding.photoList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.itemContainer))

    @Test
    fun twoGalleryPicturesAreRecognised() {
        val gallery = gallery("Call the bank", "Water the plants")
        pick(gallery, 0)
        pick(gallery, 1)
        tap(gallery.findViewById<View>(R.id.get_text_btn))
        val result = started<ManyScanResultActivity>(gallery)
        assertEquals(listOf("Call the bank", "Water the plants"), result.scanResults)
        tap(result.findViewById<View>(R.id.copy_btn))
        assertEquals("Call the bank\nWater the plants\n", clipboard())
    }

    @Test
    fun aFourthPhotoOrPictureIsRefused() {
        val camera = cameraFromEditor()
        tap(camera.findViewById<View>(R.id.many_text))
        repeat(3) { shoot(camera, "Page") }
        tap(camera.findViewById<View>(R.id.photoButton))
        assertEquals(3, camera.photoPaths.size)
        assertEquals(camera.getString(R.string.text_max), ShadowToast.getTextOfLatestToast())

        val gallery = gallery("One", "Two", "Three", "Four")
        (0..3).forEach { pick(gallery, it) }
        assertEquals(3, gallery.adapter.checkedImages.size)
        assertEquals(gallery.getString(R.string.select_p_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(String.format(gallery.getString(R.string.had_select), "3"), gallery.binding.selectCountText.text.toString())
    }
}
