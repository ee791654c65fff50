/*
 * Forwards a click on the spanned text to the listener with the clicked view and this span; no url
 * data is passed.
 */
package spans

import android.text.style.ClickableSpan
import android.view.View
import editor.EditorSpan
import link.UrlClickListener

/**
 * Clickable text that reports clicks to listener.
 */
class ClickableLinkSpan(private val listener: UrlClickListener?) : ClickableSpan(), EditorSpan {

    override fun onClick(widget: View) {
        listener?.onUrlClick(widget, this, null)
    }
}
