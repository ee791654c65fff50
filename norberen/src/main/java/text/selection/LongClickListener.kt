/*
 * Handles a long press by selecting either the whole text or a word-like range built from the
 * controller's saved offsets. It then updates both handles and the toolbar and notifies the
 * selection listener. An ActionCallback is created on first use and kept on the controller for
 * later presses. It is anchored at the top coordinates unless preferTop is false and preferBottom
 * is true.
 */
package text.selection

import android.text.Spannable
import android.text.TextUtils
import android.view.View

internal class LongClickListener(private val targetView: EditToolbarController) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        if (targetView.actionCallback == null) {
            targetView.actionCallback = when {
                targetView.preferTop -> text.selection.ActionCallback(targetView.context, targetView.topX, targetView.topY)
                targetView.preferBottom -> text.selection.ActionCallback(targetView.context, targetView.bottomX, targetView.bottomY)
                else -> text.selection.ActionCallback(targetView.context, targetView.topX, targetView.topY)
            }
        }

        // Select-all mode selects from 0 to the text length. It is skipped if the controller still
        // holds no spannable.
        if (targetView.selectAll) {
            targetView.resetState()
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

            if (targetView.spannable != null) {
                targetView.selectRange(0, targetView.editText.getText().length)
                targetView.updateHandle(targetView.startHandle!!)
                targetView.updateHandle(targetView.endHandle!!)
                targetView.updateToolbar()
            }
        } else {
            // The saved offsets are read before resetState runs.
            val textStart = targetView.savedStart
            val textEnd = targetView.savedEnd
            targetView.resetState()
            targetView.wordSelecting = false

            if (targetView.startHandle == null) {
                targetView.startHandle = targetView.SelectionHandle(true)
            }
            if (targetView.endHandle == null) {
                targetView.endHandle = targetView.SelectionHandle(false)
            }
            val targetSelectionStartIndex = EditToolbarController.charClassifier.wordStart(
                targetView.editText,
                textStart,
                textEnd
            )
            // The end is the word start plus the controller's offset. Example: with text length
            // 10, start 7 and offset 4, the end is 11, and since 11 - 1 >= 10 it is clamped to 10.
            var targetSelectionEndIndex = targetView.offset + targetSelectionStartIndex
            if (targetView.editText.getText() is Spannable) {
                targetView.spannable =
                    targetView.editText.getText() as Spannable
            }
            if (targetView.spannable == null || targetSelectionEndIndex - 1 >= targetView.editText.text.length) {
                targetSelectionEndIndex = targetView.editText.text.length
            }

            val spanNone = targetView.spannable!!.subSequence(
                targetSelectionStartIndex,
                targetSelectionEndIndex
            ) as Spannable

            if (!TextUtils.isEmpty(spanNone)) {
                try {
                    if (spanNone != null) {
                        TextUtils.isEmpty("mSpans")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If the range ends with a non-word character followed by one word character, the end
            // moves back by one. For "ab c" selected from 0 to 4, the ' ' then 'c' trim the
            // selection to "ab ".
            val text = spanNone.toString()
            when {
                text.length > 1 -> {
                    val lastChar = text[text.length - 2]
                    val lastCharNext = text[text.length - 1]
                    if (!EditToolbarController.charClassifier.isWordChar(lastChar) && EditToolbarController.charClassifier.isWordChar(lastCharNext)) {
                        targetSelectionEndIndex -= 1
                    }
                }
            }
            targetView.selectRange(targetSelectionStartIndex, targetSelectionEndIndex)
            targetView.updateHandle(targetView.startHandle!!)
            targetView.updateHandle(targetView.endHandle!!)
            targetView.updateToolbar()
        }
        val selectionListener = targetView.selectionListener
        if (selectionListener != null) {
            selectionListener.onLongClick(targetView.editText)
        }
        // Returning true consumes the long click.
        return true
    }


}
