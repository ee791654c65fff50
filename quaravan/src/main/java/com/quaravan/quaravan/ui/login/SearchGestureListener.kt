/*
 * Hides the soft keyboard of the country-code search screen whenever a scroll gesture is detected.
 */
package com.quaravan.quaravan.ui.login

import android.view.GestureDetector
import android.view.MotionEvent
import com.blankj.utilcode.util.KeyboardUtils

/** scrolling the results hides the keyboard */
class SearchGestureListener(private val activity: CountryCodeSearchActivity) : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        KeyboardUtils.hideSoftInput(activity)
        // Returns false, so this listener does not mark the scroll as consumed.
        return false
    }
}
