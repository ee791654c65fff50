/*
 * Repaints every page of the note editor with the color passed as data: each page view gets its
 * own new GradientDrawable, filled with that color and rounded by 5 dp converted to pixels.
 */
package app.listener

import android.graphics.drawable.GradientDrawable
import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.NoteEditActivity2
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 初始化笔记编辑页面背景颜色点击事件
 */
class NoteFrameColorListener(private val activity: NoteEditActivity2) : ItemClickListener {
    override fun onItemClick(view: View, action: Int, data: Any?) {
        val color = data as Int
        for (frameLayout in activity.pageViews) {
            val shape = GradientDrawable()
            shape.setColor(color)
            val radius = AutoSizeUtils.dp2px(activity, 5f)
            shape.cornerRadius = radius.toFloat()
            frameLayout.background = shape
        }
    }
}
