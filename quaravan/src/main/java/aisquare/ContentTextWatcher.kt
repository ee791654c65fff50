/*
 * After each edit of the content field, the counter under it is rewritten from the text length and
 * the current item's content limit; the other two callbacks do nothing.
 */
package aisquare

import android.text.Editable
import android.text.TextWatcher
import com.quaravan.quaravan.ui.square.AiSquareDetailsActivity

/** keeps the "typed/limit" count under the content up to date */
class ContentTextWatcher(private val activity: AiSquareDetailsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // With no item there is no limit, so the counter is left as it is.
        val max = activity.item?.contentMaxLength ?: return
        // For example, 12 characters against a limit of 500 shows "12/500"; a null Editable counts
        // as 0.
        activity.binding.tvInputCount.text = String.format("%d/%d", s?.length ?: 0, max)
    }
}
