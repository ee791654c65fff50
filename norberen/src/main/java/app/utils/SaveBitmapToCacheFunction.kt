/*
 * Writes the bitmap into dirPath as a quality-100 JPEG named with the current millisecond time and
 * returns that path, for example dirPath/NORBEREN_IMG_<millis>.jpeg.
 */
package app.utils

import android.graphics.Bitmap

class SaveBitmapToCacheFunction(private val dirPath: String, private val bitmap: Bitmap) : () -> String {

    override fun invoke(): String {

        val newPath = "$dirPath/NORBEREN_IMG_${System.currentTimeMillis()}.jpeg"
        FileCacheUtil.saveBitmap(newPath, bitmap, 100)
        return newPath
    }
}
