/*
 * Fetches the help-video list through UseHelperApi, requesting the "pad" set when NoteApplication
 * reports a large screen and the "phone" set otherwise.
 */
package app.fragment.coroutines

import app.network.RetrofitClient
import app.network.UseHelperApi
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.bean.UseHelperVideoBean

internal suspend fun FetchVideoDataCoroutine(): UseHelperVideoBean {
    val deviceType =
            if (NoteApplication.isLargeScreen())
                "pad"
            else "phone"
    val api = RetrofitClient.getInstance().baseUrl(RetrofitClient.BASE_URL)
            .create(UseHelperApi::class.java)
    return api.getVideos(deviceType)
}
