package com.milevio.norberen.span

import android.text.style.URLSpan
import android.view.View
import editor.EditorSpan
import link.UrlClickListener
import com.milevio.norberen.widget.NorbeRenEditText

class NoteURLSpan(
    val url: String,
    val label: String,
    val start: Int,
    val end: Int,
    val clickListener: UrlClickListener?
) : URLSpan(url), EditorSpan {
    /**
     * Goes to clickListener only when one is set and touch is intercepted. Any view other than
     * NorbeRenEditText counts as intercepting. Otherwise URLSpan's default opens the link.
     */
    override fun onClick(widget: View) {
        val interceptTouch =
            if (widget is NorbeRenEditText) {
                widget.interceptTouch
            } else {
                true
            }
        if (null != clickListener && interceptTouch) {
            clickListener.onUrlClick(widget, this, getURL())
        } else {
            super.onClick(widget)
        }
    }
}
