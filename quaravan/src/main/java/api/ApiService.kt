package api

import com.quaravan.quaravan.bean.AiSquareGenerateBody
import com.quaravan.quaravan.bean.AiSquareResponse
import com.quaravan.quaravan.bean.AllFolderResponse
import com.quaravan.quaravan.bean.AllNoteResponse
import com.quaravan.quaravan.bean.ConfigResponse
import com.quaravan.quaravan.bean.FeedbackBody
import com.quaravan.quaravan.bean.FeedbackResponse
import com.quaravan.quaravan.bean.BaseResponse
import com.quaravan.quaravan.bean.BindPhoneOrEmailBody
import com.quaravan.quaravan.bean.LoginBody
import com.quaravan.quaravan.bean.LoginResponse
import com.quaravan.quaravan.bean.RegisterBody
import com.quaravan.quaravan.bean.RegisterResponse
import com.quaravan.quaravan.bean.ResetPwdBody
import com.quaravan.quaravan.bean.SendCodeBody
import com.quaravan.quaravan.bean.VerifyAccountResponse
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.bean.VerifyCodeResponse
import com.quaravan.quaravan.bean.PaymentBody
import com.quaravan.quaravan.bean.PaymentResponse
import com.quaravan.quaravan.bean.PaymentStateResponse
import com.quaravan.quaravan.bean.UpdateFolderBody
import com.quaravan.quaravan.bean.UpdateFolderResponse
import com.quaravan.quaravan.bean.UpdateNoteBody
import com.quaravan.quaravan.bean.UpdateNoteResponse
import com.quaravan.quaravan.bean.UserInfoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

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

    /** the signed-in user (the token goes in the X-Client-Token header) */
    @GET("api/user/info")
    fun userInfo(): Call<UserInfoResponse>

    /** sends a verification code to the e-mail or phone (codePurpose: Login, ChangePassword, ...) */
    @POST("api/user/send-code")
    fun sendCode(@Body body: SendCodeBody): Call<BaseResponse>

    @POST("api/user/verify-code")
    fun verifyCode(@Body body: VerifyCodeBody): Call<VerifyCodeResponse>

    /** whether an account exists for the e-mail or phone ("+cc phone") */
    @GET("api/user/check-account")
    fun checkAccount(@Query("account") account: String): Call<VerifyAccountResponse>

    @POST("api/user/register")
    fun register(@Body body: RegisterBody): Call<RegisterResponse>

    @POST("api/user/login")
    fun login(@Body body: LoginBody): Call<LoginResponse>

    /** binds (or changes) the signed-in account's e-mail or phone */
    @POST("api/user/bind")
    fun bind(@Body body: BindPhoneOrEmailBody): Call<BaseResponse>

    @POST("api/user/delete")
    fun deleteAccount(): Call<BaseResponse>

    @POST("api/user/reset-password")
    fun resetPassword(@Body body: ResetPwdBody): Call<BaseResponse>

    /** the feedback form: the FeedbackBody as JSON and the picked pictures or videos */
    @Multipart
    @POST("api/feedback")
    fun feedback(@Part("body") body: FeedbackBody, @Part files: List<MultipartBody.Part>): Call<FeedbackResponse>

    /** the signed-in user's cloud folders (the sync, data.SyncManager) */
    @GET("api/folder/all")
    fun getAllFolders(): Call<AllFolderResponse>

    /** creates the cloud folder of the body's localId, or updates it */
    @POST("api/folder/update")
    fun updateFolder(@Body body: UpdateFolderBody): Call<UpdateFolderResponse>

    @POST("api/folder/delete")
    fun deleteFolder(@Query("id") id: Int): Call<BaseResponse>

    @GET("api/note/all")
    fun getAllNotes(): Call<AllNoteResponse>

    /** creates or updates the cloud note of the body's localId; its content goes to the answer's url */
    @POST("api/note/update")
    fun updateNote(@Body body: UpdateNoteBody): Call<UpdateNoteResponse>

    @POST("api/note/delete")
    fun deleteNote(@Query("id") id: Int): Call<BaseResponse>

    /** a note's Markdown to the url its update answered */
    @PUT
    fun uploadNote(@Url url: String, @Body content: RequestBody): Call<BaseResponse>

    @GET
    fun downloadNote(@Url url: String): Call<ResponseBody>
}
