/*
 * Shows the screen after a successful password reset. The back button, the login button and the
 * system back press each post the same SimpleEvent with code 1004 on App.eventLiveData and then
 * close the screen.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;


import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.databinding.ActivityResetPwdSuccessBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ResetPwdSuccessActivity extends BaseActivity implements View.OnClickListener {
    public final Lazy bindingLazy;

    public ResetPwdSuccessActivity() {
        this.bindingLazy = LazyKt.lazy(new BindingProvider());
    }

    public final ActivityResetPwdSuccessBinding getBinding() {
        return (ActivityResetPwdSuccessBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // The event is posted before finish so observers of the app-wide LiveData receive it.
        // super is not called, so finish is the only way the screen closes here.
        App.eventLiveData.postValue(new SimpleEvent(1004, null, 2, null));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The back and login buttons behave identically, and any other view is ignored.
        if (v == getBinding().back || v == getBinding().login) {
            App.eventLiveData.postValue(new SimpleEvent(1004, null, 2, null));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), com.milevio.norberen.R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        getBinding().back.setOnClickListener(this);
        getBinding().login.setOnClickListener(this);
    }

    public final class BindingProvider extends Lambda implements Function0 {
        public BindingProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivityResetPwdSuccessBinding.inflate(ResetPwdSuccessActivity.this.getLayoutInflater());
        }
    }
}
