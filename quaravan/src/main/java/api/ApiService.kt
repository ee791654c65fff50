package api

import com.quaravan.quaravan.bean.AiSquareGenerateBody
import com.quaravan.quaravan.bean.AiSquareResponse
import com.quaravan.quaravan.bean.ConfigResponse
import com.quaravan.quaravan.bean.PaymentBody
import com.quaravan.quaravan.bean.PaymentResponse
import com.quaravan.quaravan.bean.PaymentStateResponse
import com.quaravan.quaravan.bean.UserInfoResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The server API of QuaraVan. Its calls are declared together with the screens that make them.
 */
interface ApiService {
    @GET("api/config")
    fun getConfig(): Call<ConfigResponse>

    @POST("api/payment/pay")
    suspend fun pay(@Body body: PaymentBody): PaymentResponse

    @GET("api/payment/status")
    suspend fun getPaymentState(@Query("id") orderNo: String): PaymentStateResponse

    @GET("api/user/info")
    suspend fun getUserInfo(): UserInfoResponse

    @GET("api/ai-square/list")
    suspend fun getAiSquare(): AiSquareResponse

    /** answered as server-sent events, each an AiSquareGenerateResponse */
    @Streaming
    @POST("api/ai-square/generate")
    fun aiSquareGenerate(@Body body: AiSquareGenerateBody): Call<ResponseBody>
}
