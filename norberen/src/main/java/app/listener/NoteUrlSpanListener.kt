/*
 * Acts on the first NoteURLSpan covering the position passed as data in a NorbeRenEditText. Action
 * 2 closes the link dialog and opens the edit prompt with the span's label, URL and range. Action
 * 3 removes the span, records it for undo and redraws. Focus then returns to the editor whenever
 * the view is a NorbeRenEditText.
 */
package app.listener

import android.view.View
import app.callback.ItemClickListener
import com.milevio.norberen.activity.NoteEditActivity2
import com.milevio.norberen.span.NoteURLSpan
import com.milevio.norberen.widget.NorbeRenEditText

/**
 * 初始化URL管理菜单点击事件
 */
class NoteUrlSpanListener(private val activity: NoteEditActivity2) : ItemClickListener {
    override fun onItemClick(focusView: View, actionId: Int, data: Any?) {
        if (focusView !is NorbeRenEditText) return
        val position = data as Int
        val spans = focusView.getSpansInRange(
            position,
            position,
            NoteURLSpan::class.java
        )
        if (spans.isNotEmpty()) {
            val span = spans[0]
            // Start, end and flags are read before removal, because once the span is detached
            // these lookups return -1 and the undo entry could not restore it.
            val spanStart = focusView.getEditableText().getSpanStart(span)
            val spanEnd = focusView.getEditableText().getSpanEnd(span)
            val spanFlags = focusView.getEditableText().getSpanFlags(span)
            when (actionId) {
                2 -> {
                    activity.superURLDialog.dismiss()
                    activity.addSuperUrlDialog.showUrlPrompt(focusView, span.label,  span.url,spanStart, spanEnd,true)
                }

                3 -> {
                    focusView.removeSpan2(span)
                    activity.undoRedoHelper.addSpanHistory(
                        "remove_span",
                        focusView,
                        span,
                        spanStart,
                        spanEnd,
                        spanFlags
                    )
                    focusView.invalidate()
                    activity.superURLDialog.dismiss()
                }
            }
        }
        focusView.isFocusable = true
        focusView.requestFocus()
    }
}
