/*
 * On the main thread, hides MainActivity's loading dialog and shows the open-failure toast; the
 * throwable itself is unused.
 */
package app.listener

import app.utils.launchMain
import com.milevio.norberen.R
import com.milevio.norberen.activity.MainActivity

fun mainImportErrorHandler(_e:Throwable,activity:MainActivity){
    launchMain {
        activity.dismissLoadingDialog()
        activity.showToast(activity.getString(R.string.open_fail))
    }
}
