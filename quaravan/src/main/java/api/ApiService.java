package api;

import com.quaravan.quaravan.bean.UserInfoResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The server API of QuaraVan. Its calls are declared together with the screens that make them.
 */
public interface ApiService {
    /** the signed-in user (the token goes in the X-Client-Token header) */
    @GET("api/user/info")
    Call<UserInfoResponse> userInfo();
}
