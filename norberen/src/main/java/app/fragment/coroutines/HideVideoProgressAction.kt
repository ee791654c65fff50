/*
 * Like HideProgressAction but bound to a UseHelperFragment: when invoked, it dismisses the host
 * BaseActivity's loading dialog on the main thread.
 */
package app.fragment.coroutines

import app.utils.launchMain
import com.milevio.norberen.activity.BaseActivity
import com.milevio.norberen.fragment.UseHelperFragment

internal class HideVideoProgressAction(private val fragment: UseHelperFragment) : Function0<Unit> {
    override fun invoke() {
        launchMain {
            (fragment.requireActivity() as BaseActivity).dismissLoadingDialog()
        }
    }

}
