package api;

import com.quaravan.quaravan.bean.BaseResponse;
import com.quaravan.quaravan.bean.BindPhoneOrEmailBody;
import com.quaravan.quaravan.bean.ResetPwdBody;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.LoginBody;
import com.quaravan.quaravan.bean.LoginResponse;
import com.quaravan.quaravan.bean.RegisterBody;
import com.quaravan.quaravan.bean.RegisterResponse;
import com.quaravan.quaravan.bean.SendCodeBody;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.bean.VerifyAccountResponse;
import com.quaravan.quaravan.bean.VerifyCodeBody;
import com.quaravan.quaravan.bean.VerifyCodeResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server API of QuaraVan. Its calls are declared together with the screens that make them.
 */
public interface ApiService {
    /** the signed-in user (the token goes in the X-Client-Token header) */
    @GET("api/user/info")
    Call<UserInfoResponse> userInfo();

    @GET("api/config")
    Call<ConfigResponse> config();

    /** sends a verification code to the e-mail or phone (codePurpose: Login, ChangePassword, ...) */
    @POST("api/user/send-code")
    Call<BaseResponse> sendCode(@Body SendCodeBody body);

    @POST("api/user/verify-code")
    Call<VerifyCodeResponse> verifyCode(@Body VerifyCodeBody body);

    /** whether an account exists for the e-mail or phone ("+cc phone") */
    @GET("api/user/check-account")
    Call<VerifyAccountResponse> checkAccount(@Query("account") String account);

    @POST("api/user/register")
    Call<RegisterResponse> register(@Body RegisterBody body);

    @POST("api/user/login")
    Call<LoginResponse> login(@Body LoginBody body);

    /** binds (or changes) the signed-in account's e-mail or phone */
    @POST("api/user/bind")
    Call<BaseResponse> bind(@Body BindPhoneOrEmailBody body);

    @POST("api/user/delete")
    Call<BaseResponse> deleteAccount();

    @POST("api/user/reset-password")
    Call<BaseResponse> resetPassword(@Body ResetPwdBody body);
}
