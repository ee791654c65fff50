package feedback

import android.text.Editable
import android.text.TextWatcher
import com.quaravan.quaravan.ui.setting.FeedbackActivity

/** keeps the "typed/limit" count under the question up to date */
class ContentTextWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.binding.tvContentCount.text = String.format("%d/%d", s?.length ?: 0, MAX_LENGTH)
    }

    companion object {
        /** the question field's maxLength (activity_feedback) */
        const val MAX_LENGTH = 500
    }
}
