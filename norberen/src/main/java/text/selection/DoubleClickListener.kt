/*
 * Turns plain clicks into double-click detection. Two clicks within 800 ms that leave the caret at
 * the same offset place a collapsed selection at that caret, with both handles and the toolbar
 * shown. The counters and timestamps are held in Ref holders passed in by the creator, so their
 * values persist between clicks. Every click also notifies the controller's selection listener.
 */
package text.selection

import android.text.Spannable
import android.view.View
import android.widget.EditText
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.LongRef

internal class DoubleClickListener(
    private val targetView: EditToolbarController,
    private val clickCount: IntRef,
    private val firstClickLocation: IntRef,
    private val firstClickTime: LongRef,
    private val secondClickLocation: IntRef,
    private val secondClickTime: LongRef
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.resetState()
        val location = (targetView.editText as EditText).selectionEnd
        // Count 1 records the first click, and count 2 compares that click with this one. Every
        // path through the count 2 branch leaves the count at 0 or 1.
        when (++clickCount.element) {
            1 -> {
                firstClickLocation.element = location
                firstClickTime.element = System.currentTimeMillis()
            }
            2 -> {
                secondClickLocation.element = location
                secondClickTime.element = System.currentTimeMillis()
                // Example: clicks at offset 5 at 1000 ms and at 1500 ms give 500 < 800 with equal
                // offsets, so the selection is shown; a second click at offset 6 would not be.
                if (secondClickTime.element - firstClickTime.element < 800 && firstClickLocation.element == secondClickLocation.element) {
                    // double clicked -> single selection
                    targetView.wordSelecting = false
                    if (targetView.startHandle == null) {
                        targetView.startHandle = targetView.SelectionHandle(true)
                    }
                    if (targetView.endHandle == null) {
                        targetView.endHandle = targetView.SelectionHandle(false)
                    }
                    if (targetView.editText.getText() is Spannable) {
                        targetView.spannable =
                            targetView.editText.getText() as Spannable
                    }
                    targetView.selectRange(location, location)
                    targetView.updateHandle(targetView.startHandle!!)
                    targetView.updateHandle(targetView.endHandle!!)
                    targetView.updateToolbar()

                    clickCount.element = 0
                    firstClickTime.element = 0
                } else {
                    // On a miss, this click becomes the new first click, so a third quick click at
                    // the same spot can still complete the pair.
                    firstClickLocation.element = secondClickLocation.element
                    firstClickTime.element = secondClickTime.element
                    clickCount.element = 1
                }
                secondClickTime.element = 0
                secondClickLocation.element = -1
            }
        }
        // onDismiss fires only when no toolbar popup is currently showing.
        if (targetView.selectionListener != null && (targetView.actionCallback == null || targetView.actionCallback!!.popupWindow == null || !targetView.actionCallback!!.popupWindow!!.isShowing)) {
            targetView.selectionListener!!.onDismiss()
        }
        if (targetView.selectionListener != null) {
            targetView.selectionListener!!.onClick(targetView.editText)
        }
    }


}
