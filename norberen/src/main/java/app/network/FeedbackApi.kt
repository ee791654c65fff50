package app.network

import com.milevio.norberen.bean.FeedbackResultBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Feedback upload: the multipart form built in FeedbackSubmitCoroutine (user_id, content,
 * app_version, phone_model, sys_version, netword, connection, images[], log).
 * The path is not named anywhere in the project; "feedback" is assumed.
 */
interface FeedbackApi {
    @POST("feedback")
    suspend fun submit(@Body body: MultipartBody): FeedbackResultBean
}
