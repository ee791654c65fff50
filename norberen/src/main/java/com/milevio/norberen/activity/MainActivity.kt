package com.milevio.norberen.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import android.view.LayoutInflater
import com.milevio.norberen.R
import app.depend.ConfigCache
import app.utils.FileCacheUtil
import app.utils.ShareCacheDir
import utils.getFileFromUri
import utils.launchMain
import com.milevio.norberen.databinding.ActivityMainBinding

class MainActivity {

    /**
     * Copies a picked file into the share cache and returns the new name, or "" when the path
     * cannot be resolved or the extension is not in the accepted list.
     */
    class ImportFileCoroutine (private val fileName: String, private val destPath: String, private val activity:MainActivity, private val uri: Uri){
         fun run(): String {
                var newFileName = ""

                // This first test is case-sensitive on the given name, so a name like "a.Pdf"
                // misses here and is retried below against the lowercased resolved path.
                if (fileName.endsWith(".doc") or  fileName.endsWith(".docx"
                                )
                                or
                                fileName.endsWith(".xlsx"
                                )
                                or
                                fileName.endsWith(".pdf"
                                )
                                or
                                fileName.endsWith(".pptx"
                                )
                                or
                                fileName.endsWith(".txt"
                                )
                                or
                                fileName.endsWith(".rtf"
                                )
                                or
                                fileName.endsWith(".wav"
                                )
                                or
                                fileName.endsWith(".WAV"
                                )
                                or
                                fileName.endsWith(".mp3"
                                )
                                or
                                fileName.endsWith(".MP3"
                                )
                                or
                                fileName.endsWith(".m4a"
                                )
                                or
                                fileName.endsWith(".jpg"
                                )
                                or
                                fileName.endsWith(".JPG"
                                )
                                or
                                fileName.endsWith(".png"
                                )
                                or
                                fileName.endsWith(".PNG"
                                )
                                or
                                fileName.endsWith(".gif"
                                )
                                or
                                fileName.endsWith(".GIF"
                                )
                                or
                                fileName.endsWith(".jpeg"
                                )
                                or
                                fileName.endsWith(".JPEG")
                ){
                    // This branch copies from destPath, not from the uri.
                    newFileName = FileCacheUtil.instance.copyFile(destPath, ShareCacheDir.shareCachePath)
                }
                else {
                    // A uri that resolves to no file yields "" rather than an exception.
                    val canonicalPath = getFileFromUri(activity, uri)?.canonicalPath
                    if(canonicalPath == null){
                        return ""
                    }
                    // Lowercased only for the extension test, so "A.PDF" matches ".pdf".
                    val realPath = canonicalPath.lowercase()
                    if (realPath.endsWith(".doc")  or
                            realPath.endsWith(".docx"
                            )
                            or
                            realPath.endsWith(".xlsx"
                            )
                            or
                            realPath.endsWith(".pdf"
                            )
                            or
                            realPath.endsWith(".pptx"
                            )
                            or
                            realPath.endsWith(".txt"
                            )
                            or
                            realPath.endsWith(".rtf"
                            )
                            or
                            realPath.endsWith(".wav"
                            )
                            or
                            realPath.endsWith(".WAV"
                            )
                            or
                            realPath.endsWith(".mp3"
                            )
                            or
                            realPath.endsWith(".MP3"
                            )
                            or
                            realPath.endsWith(".m4a"
                            )
                            or
                            realPath.endsWith(".jpg"
                            )
                            or
                            realPath.endsWith(".JPG"
                            )
                            or
                            realPath.endsWith(".png"
                            )
                            or
                            realPath.endsWith(".PNG"
                            )
                            or
                            realPath.endsWith(".gif"
                            )
                            or
                            realPath.endsWith(".GIF"
                            )
                            or
                            realPath.endsWith(".jpeg"
                            )
                            or
                            realPath.endsWith(".JPEG")
                    ){
                        // Copies from the original-case path, since the lowercased string may not
                        // name a real file.
                        newFileName = FileCacheUtil.instance.copyFile(canonicalPath, ShareCacheDir.shareCachePath)
                    }
                    else{
                        // An extension that is unsupported after resolving also yields "", the
                        // same result as an unresolved uri.
                        return ""
                    }
                }

                return newFileName
            }
    }
    /**
     * The throwable is not inspected, so every import failure shows the same "open fail" message
     * through launchMain.
     */
    class ImportErrorHandler (private val activity:MainActivity){
        fun run(error: Throwable) {
            launchMain(OpenFailCoroutine(activity))
        }
    }

    class OpenFailCoroutine (private val activity:MainActivity){
        fun run() {
            // The loading dialog is dismissed before the toast so it does not stay over the
            // failure message.
            activity.dismissLoadingDialog()
            val errMsg = activity.getString(R.string.open_fail)
            activity.showToast(errMsg)
        }
    }

    class InitDataWaiter {
        fun run(){
            // Spin until the config cache is either marked dirty or loaded
            while (!ConfigCache.instance.dirty && !ConfigCache.instance.loaded) {}
        }
    }

    object StoragePermissions : () -> Array<String> {
        /**
         * Builds a new array on each call.
         */
        override fun invoke(): Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Calls the generated static inflate(LayoutInflater) by reflection and also sets the result as
     * the content view, so each call replaces the screen's content.
     */
    class BindingInflater(private val activity: Activity) : () -> ActivityMainBinding {

        override fun invoke(): ActivityMainBinding {
            val inflater = activity.layoutInflater
            val vb =
                ActivityMainBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                    .invoke(null, inflater)
            // Throws ClassCastException if the returned object is not this binding type.
            vb as ActivityMainBinding
            activity.setContentView(vb.root)
            return vb
        }
    }
}
