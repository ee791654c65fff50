/*
 * Replaces the adapter's video list with the fetched data, dropping the old entries first, then
 * notifies the adapter that the whole data set changed.
 */
package app.fragment.coroutines

import app.utils.LogUtil
import com.milevio.norberen.bean.UseHelperVideoBean
import com.milevio.norberen.fragment.UseHelperFragment

internal suspend fun UseHelperFragment.UpdateVideoListCoroutine(result: UseHelperVideoBean) {
    LogUtil.logDebug(TAG, "getVideoData: " + result)
    val datas = result.data
    useHelperVideoAdapter.videos.clear()
    useHelperVideoAdapter.videos.addAll(datas)
    useHelperVideoAdapter.notifyDataSetChanged()
}
