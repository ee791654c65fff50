/*
 * Shows the user's binding details for either email (type 0, the default) or phone (type 1), with
 * the type taken from the launching Intent. onCreate observes the shared UserInfoHolder user-info
 * LiveData. A tap on the bind button records an analytics event that depends on whether an email
 * or mobile is already on record, then opens BindActivity with the same type.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import logincallbacks.SendCodeResultObserver;


import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityUserBindInfoBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import user.UserInfoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class UserBindInfoActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public final Lazy bindingLazy;
    public final Lazy typeLazy;

    public UserBindInfoActivity() {
        this.bindingLazy = LazyKt.lazy(new BindingProvider());
        this.typeLazy = LazyKt.lazy(new TypeProvider());
    }

    public final ActivityUserBindInfoBinding getBinding() {
        return (ActivityUserBindInfoBinding) this.bindingLazy.getValue();
    }

    /**
     * The extra is read once and cached by typeLazy, so later changes to the Intent are not seen.
     */
    public final int getType() {
        return ((Number) this.typeLazy.getValue()).intValue();
    }

    @Override
    public void onClick(View v) {
        if (v == getBinding().ivBack) {
            finish();
            return;
        }
        if (v == getBinding().tvBind) {
            UserInfoHolder userInfoHolder = UserInfoHolder.INSTANCE;
            UserInfoResponse value = UserInfoHolder.userInfoLiveData.getValue();
            String str = null;
            UserInfoBean data;
            // mobile stays null whenever the user info, or its data, has not been loaded yet. That
            // case is counted as "bind" rather than "change".
            String mobile = value != null && (data = value.getData()) != null ? data.getMobile() : null;
            UserInfoResponse value2 = UserInfoHolder.userInfoLiveData.getValue();
            if (value2 != null) {
                UserInfoBean data2 = value2.getData();
                if (data2 != null) {
                    str = data2.getEmail();
                }
            }
            // The event is chosen by type and by whether a value already exists. For type 1 with
            // no mobile the event is "bind", and with a mobile it is "change". Type 0 works the
            // same way using email. Any other type records nothing.
            if (getType() == 1 && mobile == null) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "change_changephone_bind");
            } else if (getType() == 1 && mobile != null) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "change_changephone_change");
            } else if (getType() == 0 && str == null) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "change_changeemail_bind");
            } else if (getType() == 0 && str != null) {
                MobclickAgent.onEvent(App.INSTANCE.getContext(), "change_changeemail_change");
            }
            // Only types 0 and 1 open BindActivity, and the type is passed through unchanged. Any
            // other value makes the click do nothing further.
            int type = getType();
            if (type == 0) {
                Context appContext = getAppContext();
                appContext.startActivity(new Intent(appContext, BindActivity.class).putExtra("type", 0));
            } else if (type == 1) {
                Context appContext2 = getAppContext();
                appContext2.startActivity(new Intent(appContext2, BindActivity.class).putExtra("type", 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), com.milevio.norberen.R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        UserInfoHolder userInfoHolder = UserInfoHolder.INSTANCE;
        // The observer is bound to this activity's lifecycle, so user-info updates stop once the
        // screen is destroyed.
        UserInfoHolder.userInfoLiveData.observe(this, new SendCodeResultObserver(this, 2));
        getBinding().ivBack.setOnClickListener(this);
        // The bind button goes through ActivityClickListener, while ivBack uses this activity
        // directly.
        getBinding().tvBind.setOnClickListener(new ActivityClickListener(this));
    }

    public final class BindingProvider extends Lambda implements Function0 {
        public BindingProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivityUserBindInfoBinding.inflate(UserBindInfoActivity.this.getLayoutInflater());
        }
    }

    public final class TypeProvider extends Lambda implements Function0 {
        public TypeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing extra defaults to 0, which is the email case.
            return UserBindInfoActivity.this.getIntent().getIntExtra("type", 0);
        }
    }
}
