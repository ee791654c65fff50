package user;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.UserInfoResponse;

/**
 * The signed-in user as the server last described it; empty until a sign-in fills it.
 */
public final class UserInfoHolder {
    public static final UserInfoHolder INSTANCE = new UserInfoHolder();

    public static final MutableLiveData<UserInfoResponse> userInfoLiveData = new MutableLiveData<>();

    public static boolean isLogin() {
        UserInfoResponse info = userInfoLiveData.getValue();
        return info != null && info.getData().getLogined();
    }

    public static boolean isVip() {
        UserInfoResponse info = userInfoLiveData.getValue();
        return info != null && info.getData().getVipInfo().isVip();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
