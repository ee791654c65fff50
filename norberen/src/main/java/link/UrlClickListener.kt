package link

import android.view.View
import editor.EditorSpan

/**
 * Click on a link span in the editor: the view, the span and its url.
 */
interface UrlClickListener {
    fun onUrlClick(view: View?, span: EditorSpan?, data: Any?)
}
