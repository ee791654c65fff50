/*
 * Stacks its children vertically, adds a 200 dp footer after inflation, and takes every touch
 * event so that a release can reset the scroll position. onMeasure stores the combined height of
 * the children before the footer in contentHeight, which onTouchEvent uses to pick the scroll
 * target.
 */
package com.milevio.norberen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.utils.LogUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class StretchScrollView : LinearLayout {
    private var footerView: View? = null
    private var contentHeight = 0

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The null check adds the footer only once, and inserting at childCount puts it after
        // every inflated child, which onMeasure relies on to leave it out.
        if (footerView == null) {
            footerView = View(context)
            footerView!!.setBackgroundColor(Color.GREEN)
            footerView!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 200f))
            addView(footerView, childCount)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sum the heights of all children except the footer added last
        contentHeight = 0
        var index = 0
        val count = childCount - 1
        // The guard is needed because do-while runs its body before testing; with only the footer
        // present count is 0 and contentHeight stays 0.
        if (count > 0) {
            do {
                val child = getChildAt(index++)
                contentHeight += child.measuredHeight
            } while (index < count)
        }
        LogUtil.logDebug("TAG", "onMeasure: $contentHeight")
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        LogUtil.logDebug("TAG", "onTouchEvent: " + ev.getAction())
        when (ev.getAction()) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // When measuredHeight equals height this test is scrollY >= 0; with height 1000 px
                // and contentHeight 600 px the release then scrolls to y = 400.
                if (scrollY >= measuredHeight - this.height) {
                    scrollTo(0, this.height - contentHeight)
                }
            }
        }
        return true
    }
}
