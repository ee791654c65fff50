/*
 * When the view leaves its window, this removes the controller's scroll, pre-draw and root touch
 * listeners, resets its state, and drops its handles and action callback.
 */
package text.selection

import android.view.View

internal class AttachStateListener(private val targetView: EditToolbarController) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
        targetView.editText.viewTreeObserver.removeOnScrollChangedListener(targetView.scrollListener)
        targetView.editText.viewTreeObserver.removeOnPreDrawListener(targetView.preDrawListener)
        targetView.editText.rootView.setOnTouchListener(null)
        targetView.resetState()
        // Handles set to null here are rebuilt by the click and long-click listeners on the next
        // selection.
        targetView.startHandle = null
        targetView.endHandle = null
        targetView.actionCallback = null
    }



}
