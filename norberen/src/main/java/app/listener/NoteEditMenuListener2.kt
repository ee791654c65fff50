/*
 * Handles the note editor's more menu. Action 0 stops playback, renders each page view into a
 * bitmap, hands the list to NoteShareDialog through its static pendingBitmaps, then fills the
 * share dialog with the note id and title and shows it. Action 2 opens the background menu at the
 * bottom of the root view unless it is already showing. Other actions do nothing.
 */
package app.listener

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.dialog.NoteShareDialog

/**
 * 初始化笔记编辑页面更多菜单点击事件
 */
class NoteEditMenuListener2(private val activity: NoteEditActivity2) : ItemClickListener {
    override fun onItemClick(view: View, action: Int, obj: Any?) {
        when (action) {
            0 -> {
                activity.pausePlayback()
                activity.releaseOnPause()
                // Each bitmap takes the page view's current size; a page not yet laid out has a
                // width or height of 0, which createBitmap rejects with an exception.
                val pendingList = ArrayList<Bitmap>()
                // 将每一页绘制成位图用于分享
                for (pageView in activity.pageViews) {
                    val width = pageView.width
                    val height = pageView.height
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    canvas.translate(0f, 0f)
                    pageView.draw(canvas)
                    pendingList.add(bitmap)
                }
                NoteShareDialog.pendingBitmaps = pendingList
                activity.noteMoreMenuDialog.dismiss()
                activity.noteShareDialog.noteId = activity.noteId
                activity.noteShareDialog.noteTitle = activity.binding.titleEdit.text.toString()
                activity.noteShareDialog.show()
            }

            2 -> {
                val popupWindow = activity.noteBackGroupSelectMenu
                val parentView = activity.binding.root
                if (!popupWindow.isShowing) {
                    popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
                }
                activity.noteMoreMenuDialog.dismiss()
            }
        }
    }
}
