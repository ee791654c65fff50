/*
 * Extends SmartRefreshLayout. After construction, once its parent exists, it installs a
 * ParentTouchListener built around itself on that parent. It also exposes the scaled touch slop
 * and mutable down coordinates as public state.
 */
package com.quaravan.quaravan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewConfiguration
import android.view.ViewGroup

import com.scwang.smart.refresh.layout.SmartRefreshLayout

@SuppressLint("ClickableViewAccessibility")
class QuaraVanRefreshLayout : SmartRefreshLayout {
    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Does nothing when the parent is null or not a ViewGroup. Any touch listener the parent
         * already had is replaced.
         */
        fun attachParentTouchListener(smartRefreshLayout: QuaraVanRefreshLayout) {
            if (smartRefreshLayout.parent is ViewGroup) {
                (smartRefreshLayout.parent as ViewGroup).setOnTouchListener(
                    ParentTouchListener(smartRefreshLayout)
                )
            }
        }
    }

    val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    var downX: Float = 0f
    var downY: Float = 0f

    /**
     * A view has no parent while it is being constructed, so the attachment is posted to run
     * later.
     */
    constructor(context: Context) : super(context) {
        post {
            attachParentTouchListener(this)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        post {
            attachParentTouchListener(this)
        }
    }
}
