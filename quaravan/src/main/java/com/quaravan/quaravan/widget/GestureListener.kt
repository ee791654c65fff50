package com.quaravan.quaravan.widget

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Taps on the editor: a single tap on an editable page brings up the keyboard; the WebView still
 * gets the touch.
 */
class GestureListener(private val noteView: NoteView) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!noteView.hasFocus()) noteView.showSoftKeyboard()
        return false
    }
}
