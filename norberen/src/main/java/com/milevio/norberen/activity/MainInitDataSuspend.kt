/*
 * Dismisses the main activity's loading dialog when run is called.
 */
package com.milevio.norberen.activity

class MainInitDataSuspend(private val activity: MainActivity) {
    fun run() {
        activity.dismissLoadingDialog()

    }
}
