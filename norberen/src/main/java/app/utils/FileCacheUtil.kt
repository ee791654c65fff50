/*
 * Collects the file helpers for the note storage tree under the app's files directory. They build
 * and recreate the norberen root and random per-note folders, save bitmaps and bytes, copy files,
 * map picked Uris to file paths, and read JSON with Gson. The save and copy entry points do no
 * work themselves: each hands a work object plus success and error handlers to launchIo. The
 * handlers shown here pass a result string or the throwable's text to an optional callback. Each
 * directory helper goes through getNorbeRenDir, which recreates the root on every call.
 * NoteApplication.appContext must be set before the object is first touched, because cacheDirPath
 * is fixed at that moment.
 */
package app.utils

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ResultCallback
import app.callback.ResultCallback2
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.bean.Config
import com.milevio.norberen.bean.NoteInfo2
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.UUID

/**
 * Path helpers for the app's files directory; norberen is the root for per-note directories and
 * random cache directories.
 */
object FileCacheUtil {

    /** Callers reach the object also as FileCacheUtil.instance. */
    @JvmField
    val instance: FileCacheUtil = this

    /**
     * Read once when the object is first accessed; if NoteApplication.appContext is still null,
     * the !! throws and the object fails to initialize.
     */
    val appContext: Context = NoteApplication.appContext!!

    /**
     * Despite the name, this holds the canonical path of filesDir, not cacheDir, and it is
     * resolved only once.
     */
    @JvmField
    val cacheDirPath: String = appContext.filesDir.canonicalPath

    fun getCacheDirPath(): String = cacheDirPath

    val norbeRenDir: String
        /**
         * Each read calls getNorbeRenDir, so reading it can create the directory; Java callers
         * reach it as norbeRenDirPath().
         */
        @JvmName("norbeRenDirPath") get() = getNorbeRenDir()

    /** The per-note directories live directly under the norberen directory. */
    fun getNoteDir(): String = getNorbeRenDir()

    /**
     * Recreates the norberen directory if it has been removed, so callers can build paths under it
     * straight away.
     */
    fun getNorbeRenDir(): String {

        val dir = File("$cacheDirPath/norberen")
        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.canonicalPath
    }


    fun getFileUri(context: Context, file: File): Uri {

        // From API 24 the result is a content Uri from the FileProvider with authority packageName
        // + ".fileprovider". That provider must be declared with this authority and must cover the
        // file's location, or getUriForFile throws IllegalArgumentException. Older versions get a
        // plain file Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    fun saveBitmap(filePath: String, bitmap: Bitmap, quality: Int): Boolean {

        val imageFile = File(filePath)
        // Any existing file is deleted first, so the new JPEG replaces it.
        if (imageFile.exists()) {
            imageFile.delete()
        }
        val fileOutputStream = FileOutputStream(imageFile)
        try {
            // quality is passed as is to Bitmap.compress, which takes 0 to 100. The stream is
            // flushed only on success and is closed in finally either way, so a failed compress
            // returns false.
            val saveResult = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
            if (saveResult) {
                fileOutputStream.flush()
            }
            return saveResult
        } finally {
            fileOutputStream.close()
        }
    }

    fun writeBytes(filePath: String, bytes: ByteArray) {

        val imageFile = File(filePath)
        if (imageFile.exists()) {
            imageFile.delete()
        }

        // Replaces the file's content with exactly these bytes; the parent directory must already
        // exist, or FileOutputStream throws.
        val fileOutputStream = FileOutputStream(imageFile)
        fileOutputStream.write(bytes, 0, bytes.size)
        fileOutputStream.close()
    }

    fun getPathFromUri(context: Context, uri: Uri?): String? {

        uri ?: return null

        // Below Android 10, document Uris from the external storage, downloads and media providers
        // are mapped to real paths here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(
                context,
                uri
            )
        ) {
            if ("com.android.externalstorage.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                // For a document id like primary:Pictures/a.jpg, type is primary and the result is
                // the external storage root plus /Pictures/a.jpg. Other volume types fall through
                // to the general content lookup further down.
                val type = split[0]

                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                }
            } // DownloadsProvider
            else if ("com.android.providers.downloads.documents" == uri.authority) {
                val id = DocumentsContract.getDocumentId(uri)
                // The downloads document id must parse as a long, or Long.valueOf throws
                // NumberFormatException. The id is appended to the public downloads Uri, and the
                // _data column of that row is read.
                val contentUri: Uri? = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                )

                return getDataColumn(context, contentUri, null, null)
            } // MediaProvider
            else if ("com.android.providers.media.documents" == uri.authority) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":")
                val type = split[0]

                var contentUri: Uri? = null
                // A media id such as image:42 selects the images table, and the query below
                // matches _id = 42.
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )

                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        }
        // From Android 10, content is copied into the app's external cache so that a readable file
        // path exists; file Uris are used as they are, and any other scheme gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //把文件复制到沙盒目录
            var file: File? = null
            val column = MediaStore.Images.Media.DISPLAY_NAME
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                file = File(uri.path)
            } else if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                val contentResolver: ContentResolver = context.contentResolver
                val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                val displayName = cursor!!.use {
                    // Takes the display name from the first row; with no row or no name, nothing
                    // is copied and null is returned.
                    if (it.moveToFirst()) it.getString(it.getColumnIndex(column)) else null
                }
                if (displayName != null) {
                    try {
                        val cacheDir = context.externalCacheDir!!
                        val cache = File(
                            cacheDir.absolutePath,
                            File(displayName).name
                        )
                        // File(displayName).name keeps only the last name part, and this check
                        // requires the copy to land inside the cache folder. Otherwise an
                        // IOException is raised, caught below, and null is returned.
                        if (!cache.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                            throw IOException("Invalid file name: $displayName")
                        }
                        val inputStream: InputStream? = contentResolver.openInputStream(uri)
                        // A copy with the same display name overwrites the earlier one in the
                        // external cache.
                        val fos = FileOutputStream(cache)
                        FileUtils.copy(inputStream!!, fos)
                        file = cache
                        fos.close()
                        inputStream.close()
                    } catch (e: IOException) {
                        // If opening or copying fails, the stack trace is printed and file stays
                        // unset, so null is returned.
                        e.printStackTrace()
                    }
                }
            }
            return file?.absolutePath
        } else { // MediaStore (and general)

            // Content Uris are resolved through the _data column, except for the photos content
            // authority, where the Uri's last path segment is returned instead.
            if ("content".equals(uri.scheme, ignoreCase = true)) {

                // Return the remote address
                return if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else getDataColumn(
                    context,
                    uri,
                    null,
                    null
                )
            } // File
            else if ("file".equals(uri.scheme, ignoreCase = true)) {
                return uri.path
            }
        }
        return null
    }

    /**
     * Projects only the _data column and returns its value from the first row. It returns null
     * when the query gives no cursor or no rows, and the cursor is closed in finally on every
     * path.
     */
    fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {

        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(
            column
        )

        try {
            val contentResolver = context.contentResolver
            cursor = contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } finally {
            if (cursor != null) cursor.close()
        }
        return null
    }

    /**
     * 创建一个随机命名的缓存目录，返回目录名，创建失败时返回空字符串
     */
    fun createRandomDir(): String {

        // Picks a new UUID until the name is unused under norberen.
        var uid: String = UUID.randomUUID().toString()
        var dir: File = File("${getNorbeRenDir()}/$uid")

        while (dir.exists()) {
            uid = UUID.randomUUID().toString()
            dir = File("${getNorbeRenDir()}/$uid")
        }

        if (dir.mkdirs()) {
            return uid
        }

        return ""
    }

    fun deleteCacheDir(uid: String): Boolean {

        val cacheDir = File("${getNorbeRenDir()}/$uid")
        // Only direct children are deleted. A non-empty subdirectory survives, so the final delete
        // returns false. A directory that is already gone gives no children and false.
        if (!cacheDir.isFile) {
            cacheDir.listFiles()?.forEach {
                it.delete()
            }
        }

        if (cacheDir.delete()) {
            return true
        }

        return false
    }

    fun <T> readJsonFile(file: File, clazz: Class<T>): T? {

        if (!file.exists()) {
            return null
        }
        // Opening or parsing failures are swallowed, so result stays null; the three streams are
        // closed afterwards, reader first, whatever the outcome.
        var result: T? = null
        var inputStream: FileInputStream? = null
        var inputStreamReader: InputStreamReader? = null
        var reader: BufferedReader? = null
        try {
            inputStream = FileInputStream(file)
            inputStreamReader = InputStreamReader(inputStream)
            reader = BufferedReader(inputStreamReader)
            result = Gson().fromJson(reader, clazz)
        } catch (e: Throwable) {
            // 读取或解析失败时返回 null
        }
        reader?.close()
        inputStreamReader?.close()
        inputStream?.close()
        return result
    }

    fun <T> readAsLiveData(filePath: String, type: Class<T>): LiveData<T> {

        val file = File(filePath)
        val liveData = MutableLiveData<T>()

        // readJsonFile runs in launchIo's first block, and its result, possibly null, becomes the
        // LiveData value in the second. Until then the returned LiveData holds no value.
        launchIo({
            readJsonFile(file, type)
        }, {
            liveData.value = it
        })

        return liveData
    }

    fun saveNoteInfo(dirPath: String, noteInfo: NoteInfo2, callback: ResultCallback2? = null) {
        // The save runs as SaveNoteInfoAction; its outcome reaches callback through the Success2
        // and Error2 handlers, and callback may be null.
        launchIo(SaveNoteInfoAction(dirPath, noteInfo), SaveNoteInfoSuccess2(callback), SaveNoteInfoError2(callback))
    }

    fun saveNoteConfig(dirPath: String, config: Config) {
        // Both handlers get null, so the caller receives no report of success or failure.
        launchIo(SaveConfigBody(dirPath, config), SaveConfigSuccess(null), SaveConfigError(null))
    }

    /** Writes the bitmap as a new JPEG into dirPath; the callback gets the new file's path. */
    fun saveImage(dirPath: String, bitmap: Bitmap, callback: ResultCallback?) {
        launchIo(SaveBitmapToCacheFunction(dirPath, bitmap), SaveBitmapSuccessFunction(callback), SaveBitmapErrorFunction(callback))
    }

    /** Copies the picked image into dirPath; the callback gets the copy's path. */
    fun copyImage(dirPath: String, uri: Uri?, callback: ResultCallback?) {
        launchIo(CopyPhotoContinuation(dirPath, uri), CopyPhotoSuccessContinuation(callback), CopyPhotoErrorFunction(callback))
    }

    fun saveToAlbum(context: Context, bitmap: Bitmap, callback: ResultCallback?) {
        // SaveScreenJob gets the context and bitmap; its outcome reaches callback through
        // SaveScreenSuccess and SaveScreenError.
        launchIo(SaveScreenJob(context, bitmap), SaveScreenSuccess(callback), SaveScreenError(callback))
    }

    fun copyFile(filePath: String, toPath: String): String {

        val oldFile = File(filePath)
        // A missing path, or a path naming a directory, raises NoSuchFileException.
        if (oldFile.exists() && oldFile.isFile) {

            val toPathDir = File(toPath)
            if (!toPathDir.exists()) {
                toPathDir.mkdirs()
            }
            // For example, copyFile("/a/x.jpg", "/b") writes /b/x.jpg, replacing any file of that
            // name, and returns its canonical path.
            val newFilePath = File(toPath + "/" + oldFile.name)
            oldFile.inputStream().use { inputStream ->
                FileOutputStream(newFilePath).use { outputStream ->
                    val bytes = ByteArray(1024)
                    var len = 0
                    // read returns -1 at the end of the stream; each chunk of up to 1024 bytes is
                    // written using the length actually read.
                    while (inputStream.read(bytes).also { len = it } > -1) {
                        outputStream
                            .write(bytes, 0, len)
                    }
                    outputStream.flush()
                }
            }

            return newFilePath.canonicalPath
        } else {
            throw NoSuchFileException(oldFile)
        }
    }
}

/** The file a content or file Uri stands for (content is copied into the cache first), or null. */
fun uriToFile(context: Context, uri: Uri?): File? = FileCacheUtil.getPathFromUri(context, uri)?.let { File(it) }
