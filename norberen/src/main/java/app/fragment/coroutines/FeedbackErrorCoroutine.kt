/*
 * Shows the submit-error toast on the main thread when feedback submission fails; the throwable
 * argument is never read.
 */
package app.fragment.coroutines

import app.utils.launchMain
import app.utils.showToast
import com.milevio.norberen.R
import com.milevio.norberen.fragment.FeedbackFragment

internal suspend fun FeedbackFragment.FeedbackErrorCoroutine(throwable: Throwable) {
    launchMain {
        showToast(requireContext(), getString(R.string.submit_error))
    }
}
