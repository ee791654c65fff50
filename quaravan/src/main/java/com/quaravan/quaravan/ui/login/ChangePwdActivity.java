/*
 * Shows the screen for setting or resetting the account password through a verification code sent
 * to the user's email or phone. onCreate reads the current user from
 * UserInfoHolder.userInfoLiveData and closes the screen when no logged-in user is present.
 * Otherwise it picks the titles and the contact cards to show from the user's fields. Tapping a
 * card logs a MobclickAgent event and asks LoginViewModel to send a ChangePassword code to that
 * contact. The binding and the view model are both created lazily on first access, and the
 * login-state observer is added in onCreate and removed in onDestroy.
 */
package com.quaravan.quaravan.ui.login;


import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;


import callback.LoginStateCallback;
import callback.StringResolver;
import callback.UserInfoCallback;

import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityChangePwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



import user.UserInfoHolder;

public final class ChangePwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Observer of App.loginStateLiveData, kept in a field so the same instance added with
     * observeForever in onCreate can be removed in onDestroy; observeForever is not tied to the
     * lifecycle.
     */
    public final StringResolver loginStateObserver;
    /**
     * Inflates the layout on the first getBinding call only, and later calls return the same
     * binding, so every view reference points into the content set in onCreate.
     */
    public final Lazy binding = LazyKt.lazy(new Function0<ActivityChangePwdBinding>() {
        @Override
        public ActivityChangePwdBinding invoke() {
            return ActivityChangePwdBinding.inflate(getLayoutInflater());
        }
    });
    public final Lazy viewModel;

    public ChangePwdActivity() {
        // ViewModelLazy builds LoginViewModel on the first getViewModel call, and reads this
        // activity's store, default factory and creation extras through the three providers only
        // at that point.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ChangePwdActivity$ViewModelStoreProvider(this), new ChangePwdActivity$DefaultViewModelFactoryProvider(this), new ChangePwdActivity$CreationExtrasProvider(this));
        this.loginStateObserver = new StringResolver(this, 0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        UserInfoResponse userInfoResponse = (UserInfoResponse) UserInfoHolder.userInfoLiveData.getValue();
        UserInfoBean userInfoBean2 = null;
        // A missing response or missing data both count as not logged in, which leads to finish()
        // below.
        UserInfoBean userInfoBean = userInfoResponse != null ? userInfoResponse.getData() : null;
        boolean logined = false;
        if (userInfoBean != null) {
            logined = userInfoBean.getLogined();
        }
        if (logined) {
            UserInfoResponse userInfoResponse2 = UserInfoHolder.userInfoLiveData.getValue();
            // passwordSet is read again from the live data. A null response or null data counts as
            // no password and gives the set-password wording instead of the reset wording.
            if ((userInfoResponse2 == null || (userInfoBean2 = userInfoResponse2.getData()) == null) ? false : userInfoBean2.getPasswordSet()) {
                getBinding().tvTitle.setText(getString(R.string.reset_pwd));
                getBinding().tvEmailChangePwd.setText(getString(R.string.reset_pwd_by_email));
                getBinding().tvPhoneChangePwd.setText(getString(R.string.reset_pwd_by_phone));
            } else {
                getBinding().tvTitle.setText(getString(R.string.set_pwd));
                getBinding().tvEmailChangePwd.setText(getString(R.string.verify_by_email));
                getBinding().tvPhoneChangePwd.setText(getString(R.string.verify_by_phone));
            }
            // Card layout by available contacts: with both mobile and email, two stacked cards get
            // top- and bottom-rounded backgrounds. With only mobile, just the phone card shows and
            // the email card is GONE. With only email, just the email card shows. With neither,
            // visibility stays as the layout defines it.
            if (userInfoBean.getMobile() == null || userInfoBean.getEmail() == null) {
                if (userInfoBean.getMobile() != null) {
                    getBinding().layoutEmailChangePwd.setBackgroundResource(R.drawable.radius_10pt_card_strong_bg);
                    getBinding().layoutPhoneChangePwd.setBackgroundResource(R.drawable.radius_10pt_card_strong_bg);
                    getBinding().layoutEmailChangePwd.setVisibility(8);
                    getBinding().layoutPhoneChangePwd.setVisibility(0);
                } else if (userInfoBean.getEmail() != null) {
                    getBinding().layoutEmailChangePwd.setBackgroundResource(R.drawable.radius_10pt_card_strong_bg);
                    getBinding().layoutPhoneChangePwd.setBackgroundResource(R.drawable.radius_10pt_card_strong_bg);
                    getBinding().layoutEmailChangePwd.setVisibility(0);
                    getBinding().layoutPhoneChangePwd.setVisibility(8);
                }
            } else {
                getBinding().layoutEmailChangePwd.setBackgroundResource(R.drawable.radius_top_10pt_card_strong_bg);
                getBinding().layoutPhoneChangePwd.setBackgroundResource(R.drawable.radius_bottom_10pt_card_strong_bg);
                getBinding().layoutEmailChangePwd.setVisibility(0);
                getBinding().layoutPhoneChangePwd.setVisibility(0);
            }
            // These observers are bound to this activity's lifecycle, so they are added only for a
            // logged-in user and stop on destroy without an explicit removal.
            getViewModel().loading.observe(this, new UserInfoCallback(this, 0));
            getViewModel().getResultEvent().observe(this, new LoginStateCallback(this, 0));
            getBinding().ivBack.setOnClickListener(this);
            getBinding().layoutEmailChangePwd.setOnClickListener(new ActivityClickListener(this));
            getBinding().layoutPhoneChangePwd.setOnClickListener(new ActivityClickListener(this));
        } else {
            finish();
        }
        // Registered on both branches, including right after finish(); onDestroy still runs after
        // finish, so the matching removeObserver is reached either way.
        App.loginStateLiveData.observeForever(this.loginStateObserver);
    }

    @Override
    public final void onClick(View view) {
        // i ends as 1 only when the current user has a password set, and in both card branches it
        // selects which analytics event name is logged.
        int i = 1;
        if (Intrinsics.areEqual(view, getBinding().ivBack)) {
            finish();
        } else if (Intrinsics.areEqual(view, getBinding().layoutEmailChangePwd)) {
            UserInfoResponse value = UserInfoHolder.userInfoLiveData.getValue();
            UserInfoBean data = value != null ? value.getData() : null;
            if (data == null || !data.getPasswordSet()) {
                i = 0;
            }
            if (i != 0) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "set_setpassword_change");
            } else {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "set_setpassword_set");
            }
            UserInfoResponse value2 = UserInfoHolder.userInfoLiveData.getValue();
            if (value2 != null) {
                UserInfoBean data2 = value2.getData();
                if (data2 != null) {
                    String email = data2.getEmail();
                    if (email != null) {
                        // The email code is requested only when the response, its data and the
                        // email are all non-null; otherwise the tap does nothing beyond the
                        // analytics event.
                        getViewModel().sendCode("ChangePassword", null, null, email);
                    }
                }
            }
        } else if (Intrinsics.areEqual(view, getBinding().layoutPhoneChangePwd)) {
            UserInfoResponse value3 = UserInfoHolder.userInfoLiveData.getValue();
            UserInfoBean data3 = value3 != null ? value3.getData() : null;
            if (data3 == null || !data3.getPasswordSet()) {
                i = 0;
            }
            if (i != 0) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "set_setpassword_change");
            } else {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "set_setpassword_set");
            }
            UserInfoResponse value4 = UserInfoHolder.userInfoLiveData.getValue();
            if (value4 != null) {
                UserInfoBean data4 = value4.getData();
                if (data4 != null) {
                    String phone = data4.getPhone();
                    if (phone != null) {
                        UserInfoResponse value5 = UserInfoHolder.userInfoLiveData.getValue();
                        if (value5 != null) {
                            UserInfoBean data5 = value5.getData();
                            if (data5 != null) {
                                String mobile = data5.getCountryCode();
                                if (mobile != null) {
                                    // A phone code needs both the phone number and the country
                                    // code. The country code goes in the second argument and the
                                    // number in the third, with no email.
                                    getViewModel().sendCode("ChangePassword", mobile, phone, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App.loginStateLiveData.removeObserver(this.loginStateObserver);
    }

    public final ActivityChangePwdBinding getBinding() {
        // The first call inflates through the Lazy above; later calls return the cached binding.
        return (ActivityChangePwdBinding) this.binding.getValue();
    }

    public final LoginViewModel getViewModel() {
        // The first call creates or fetches LoginViewModel through ViewModelLazy; later calls
        // return the same instance.
        return (LoginViewModel) this.viewModel.getValue();
    }
}
