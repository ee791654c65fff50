/*
 * Acts on the feedback reply. Code 2000 with msg "ok" shows success, clears the attached media
 * paths and reinitialises the view; anything else shows the error toast.
 */
package app.fragment.coroutines

import com.milevio.norberen.R
import com.milevio.norberen.bean.FeedbackResultBean
import com.milevio.norberen.fragment.FeedbackFragment
import app.utils.showToast

internal suspend fun FeedbackFragment.FeedbackSubmitResultCoroutine(result:FeedbackResultBean) {
        if (result.code == 2000 && result.msg == "ok") {
            showToast(requireContext(), getString(R.string.submit_success))
            imgOrVideoPathList.clear()
            initView()
        } else {
            showToast(requireContext(), getString(R.string.submit_error))
        }
}
