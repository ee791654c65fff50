/*
 * Holds the signed-in user's info in one process-wide LiveData that screens observe. isLogin and
 * isVip read its current value and answer false while it is empty. refreshUserInfo asks the server
 * again only when an authorization is stored, and it posts only successful answers, so a failed
 * request keeps the previous value.
 */
package user;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.UserInfoResponse;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SpUtils;

/**
 * The signed-in user as the server last described it; empty until a sign-in fills it.
 */
public final class UserInfoHolder {
    public static final UserInfoHolder INSTANCE = new UserInfoHolder();

    public static final MutableLiveData<UserInfoResponse> userInfoLiveData = new MutableLiveData<>();

    public static boolean isLogin() {
        UserInfoResponse info = userInfoLiveData.getValue();
        // A held response must carry data, because getData is read without a null check.
        return info != null && info.getData().getLogined();
    }

    public static boolean isVip() {
        UserInfoResponse info = userInfoLiveData.getValue();
        return info != null && info.getData().getVipInfo().isVip();
    }

    /** asks the server for the signed-in user again; nothing to ask while signed out */
    public static void refreshUserInfo() {
        if (SpUtils.getString("AUTHORIZATION").isEmpty()) return;
        ApiClient.serviceProvider.get().userInfo().enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                UserInfoResponse body = response.body();
                // postValue can be called from any thread. An empty body or an unsuccessful answer
                // leaves the held user unchanged.
                if (body != null && body.isSuccess()) userInfoLiveData.postValue(body);
            }

            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
