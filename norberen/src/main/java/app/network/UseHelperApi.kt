package app.network

import com.milevio.norberen.bean.UseHelperVideoBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Help-video list for a device type ("pad" or "phone").
 * The path and the query name are not named anywhere in the project; "videos?type=" is assumed.
 */
interface UseHelperApi {
    @GET("videos")
    suspend fun getVideos(@Query("type") type: String): UseHelperVideoBean
}
