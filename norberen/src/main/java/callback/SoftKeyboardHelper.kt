package callback

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's window and tells listener when the soft keyboard comes up or goes away,
 * with the height it covers. A covered part above a quarter of the window counts as the keyboard.
 */
class SoftKeyboardHelper(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    var listener: EditFocusCallback? = null

    private var shown = false

    init {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val rootView = activity.window.decorView.rootView
        val visible = Rect()
        rootView.getWindowVisibleDisplayFrame(visible)
        val height = (rootView.height - visible.bottom).coerceAtLeast(0)
        val nowShown = height > rootView.height / 4
        if (nowShown != shown) {
            shown = nowShown
            if (nowShown) listener?.onKeyboardShown(height) else listener?.onKeyboardHidden(height)
        }
    }

    interface EditFocusCallback {
        fun onKeyboardShown(height: Int)

        fun onKeyboardHidden(height: Int)
    }
}

/** The same helper under the name the editor screen creates it by. */
typealias KeyboardHeightObserver = SoftKeyboardHelper
