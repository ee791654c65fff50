/*
 * Once its Unit result arrives, reloads the activity's list, then its folder sort order.
 */
package com.milevio.norberen.activity

class InitDataContinuation(private val activity: PrivateSpaceActivity) : suspend (Unit) -> Unit {
    override suspend fun invoke(result: Unit) {
        activity.refreshList()
        activity.loadFolderSort()
    }
}
