package aisquare

import androidx.lifecycle.Observer
import com.milevio.norberen.R
import com.quaravan.quaravan.bean.AiSquareGenerateResult
import com.quaravan.quaravan.ui.square.AiSquareDetailsActivity

/**
 * Shows the answer as it streams in, with a blinking cursor while it grows; a failure is reported
 * and keeps what had arrived; no result (reset) empties it.
 */
class ResultObserverFn(private val activity: AiSquareDetailsActivity) : Observer<AiSquareGenerateResult?> {
    override fun onChanged(value: AiSquareGenerateResult?) {
        val binding = activity.binding
        when (value) {
            null -> {
                binding.tvResult.text = ""
                binding.textCursorLayout.showCursor = false
            }
            is AiSquareGenerateResult.Loading -> {
                binding.tvResult.text = value.result ?: ""
                binding.textCursorLayout.showCursor = true
            }
            is AiSquareGenerateResult.Success -> {
                binding.tvResult.text = value.result
                binding.textCursorLayout.showCursor = false
            }
            is AiSquareGenerateResult.Fail -> {
                binding.tvResult.text = value.result ?: ""
                binding.textCursorLayout.showCursor = false
                activity.showToast(value.throwable?.message ?: activity.getString(R.string.ai_square_generate_fail))
            }
        }
    }
}
