package callback

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's window and tells listener the soft keyboard's height (0 when hidden)
 * each time it changes.
 */
class KeyboardHeightObserver(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    var listener: KeyboardHeightListener? = null

    private var lastHeight = -1

    init {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val decorView = activity.window.decorView
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        val height = (decorView.rootView.height - visible.bottom).coerceAtLeast(0)
        if (height != lastHeight) {
            lastHeight = height
            listener?.onKeyboardHeightChanged(height)
        }
    }

    interface KeyboardHeightListener {
        fun onKeyboardHeightChanged(height: Int)
    }
}
