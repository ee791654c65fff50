/*
 * Dismisses the private space activity's loading dialog each time run is called.
 */
package com.milevio.norberen.activity

class PrivateSpaceInitDataSuspend(private val activity: PrivateSpaceActivity) {
    fun run() {
        activity.dismissLoadingDialog()
    }
}
