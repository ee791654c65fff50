/*
 * Slides a content panel in from the left edge of a horizontal layout that also holds a full-width
 * menu panel. The first changed layout while closed looks up both children, gives the content
 * panel slideWidth and hides it behind a left margin of minus slideWidth. slide runs a 300 ms
 * integer animation between minus slideWidth and zero and hands each frame to
 * SlidingLayoutAnimListener, while updateLayout writes the final sizes for the current opened
 * flag.
 */
package com.milevio.norberen.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.note.action.PopupCallback
import app.note.action.SlidingLayoutAnimListener
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import me.jessyan.autosize.utils.AutoSizeUtils

class SlidingLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleRes) {
    /**
     * Width of the content panel and the distance it travels: 240 dp on large screens and 180 dp
     * otherwise, in pixels.
     */
    val slideWidth = AutoSizeUtils.dp2px(getContext(), if (NoteApplication.isLargeScreen()) 240f else 180f)
    lateinit var menuParams: MarginLayoutParams
    lateinit var menuView: View
    lateinit var contentParams: MarginLayoutParams
    lateinit var contentView: View
    var onAnimatorFinishListener: PopupCallback? = null
    var opened = false

    fun close() {
        slide(false)
        opened = false
    }

    fun slide(isOpen: Boolean) {
        // Opening runs the value from minus slideWidth up to 0 and closing runs it back; with
        // slideWidth 540 px an opening starts at -540.
        val slideDistance = if (isOpen) -slideWidth else 0
        val slideBack = if (isOpen) 0 else -slideWidth
        val animator = ValueAnimator.ofInt(slideDistance, slideBack)
        animator.duration = 300
        animator.startDelay = 10
        animator.addUpdateListener(SlidingLayoutAnimListener(this, slideBack))
        animator.start()
    }

    /**
     * Needs onLayout to have run first, since the lateinit views and params are assigned there. On
     * large screens the open menu shrinks by slideWidth, so both panels together span exactly the
     * screen width.
     */
    fun updateLayout() {
        if (opened) {
            contentParams.leftMargin = 0
            if (NoteApplication.isLargeScreen()) menuParams.width = ScreenMetrics.screenWidth - slideWidth
        } else {
            contentParams.leftMargin = -slideWidth
            if (NoteApplication.isLargeScreen()) menuParams.width = ScreenMetrics.screenWidth
        }
        contentView.layoutParams = contentParams
        menuView.layoutParams = menuParams
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Skipped while open, so a relayout does not push an open panel back off screen.
        if (changed && !opened) {
            contentView = findViewById<View>(R.id.main_content)!!
            contentParams = contentView.layoutParams as MarginLayoutParams
            contentParams.width = slideWidth
            contentParams.leftMargin = -slideWidth
            contentView.layoutParams = contentParams

            menuView = findViewById<View>(R.id.popup_menu)!!
            menuParams = menuView.layoutParams as MarginLayoutParams
            menuParams.width = ScreenMetrics.screenWidth
            menuView.layoutParams = menuParams
        }
    }

    init {
        orientation = HORIZONTAL
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
