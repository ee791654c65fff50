/*
 * Draws each of the editor's page views onto its own fresh 1050 by 1485 ARGB_8888 bitmap and packs
 * it with that page's count and bookmark flag.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.Canvas
import com.milevio.norberen.activity.NoteEditActivity2

class ThumbnailLayoutCoroutine(private val activity: NoteEditActivity2) {

    /**
     * Returns one map per page view, in pageViews order, with the keys thumbnail, page_count and
     * bookmark.
     */
    public fun run():ArrayList<MutableMap<String, Any>>{
        val list = ArrayList<MutableMap<String, Any>>()
        activity.apply {
            // Each page gets a new bitmap of 1050 × 1485 × 4 bytes, about 6.2 MB.
            for (pageView in pageViews) {
                // 绘制指定页面的缩略图
                val bitmap = Bitmap.createBitmap(1050, 1485, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Translating by zero leaves the origin unchanged, so each page draws from its
                // top-left corner.
                canvas.translate(0f, 0f)
                pageView.draw(canvas)

                val pageCount = pageView.pageData.config.page_count
                val isBookmarked = pageView.pageData.config.is_bookmark
                val map = mutableMapOf<String, Any>()
                map["thumbnail"] = bitmap
                map["page_count"] = pageCount
                map["bookmark"] = isBookmarked
                list.add(map)
            }

        }

        return list
    }
}
