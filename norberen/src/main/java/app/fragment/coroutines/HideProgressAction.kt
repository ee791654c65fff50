/*
 * A no-argument callback that dismisses the host BaseActivity's loading dialog on the main thread;
 * the fragment must still be attached.
 */
package app.fragment.coroutines

import app.utils.launchMain
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.fragment.FeedbackFragment

internal class HideProgressAction(private val fragment: FeedbackFragment) : Function0<Unit> {
    override fun invoke() {
        launchMain {
            (fragment.requireActivity() as BaseActivity).dismissLoadingDialog()
        }
    }

}
