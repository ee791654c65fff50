/*
 * Password login screen: it reads the phone, country code and e-mail from intent extras, shows the
 * account in tvContent, and on tvLogin sends the typed password to LoginViewModel.login, using the
 * phone when present and the e-mail otherwise. The binding, view model and extras are lazies, so
 * each is produced on first use, which onCreate triggers. View-model LiveData is observed against
 * this activity's lifecycle, while App.loginStateLiveData is observed forever and so must be
 * removed in onDestroy. The forgot-password link opens ForgetPwdActivity with an integer type
 * extra.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import callbacks.ErrorMessageObserver;
import callbacks.SendCodeResultObserver;
import callbacks.StringResolver;
import callbacks.UserInfoStore;

import com.blankj.utilcode.util.KeyboardUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityLoginPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView; every
     * later call returns the same binding.
     */
    public final Lazy binding$delegate = LazyKt.lazy(new BindingInflater());

    /**
     * Created on the first getViewModel call through the three getter objects and held in this
     * activity's ViewModelStore, so it outlives a configuration change.
     */
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreGetter(this), new DefaultFactoryGetter(this), new CreationExtrasGetter(this));

    /**
     * Each extra is read from the intent at most once and then cached, so a later setIntent would
     * not change these values.
     */
    public final Lazy email$delegate = LazyKt.lazy(new EmailGetter());

    public final Lazy countryCode$delegate = LazyKt.lazy(new CountryCodeGetter());

    public final Lazy phone$delegate = LazyKt.lazy(new PhoneGetter());

    /**
     * The same instance goes to observeForever in onCreate and to removeObserver in onDestroy;
     * removing a different instance would leave this one registered.
     */
    public final StringResolver sessionObserver = new StringResolver(this, 2);

    public static final int NO_FLAGS = 0;

    /**
     * Compares the clicked view against binding views in turn; the first match does its work and
     * returns, and a view matching none does nothing.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().ivBack)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().tvLogin)) {
            // Logged before any check, so a tap with an empty password is still counted.
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_inputpassword_log");
            KeyboardUtils.hideSoftInput(getBinding().etPwd);
            String pwd = String.valueOf(getBinding().etPwd.getText());
            // An empty password stops here: the prompt text goes to showShortToast, the field
            // gets the error border, and no login request is made.
            if (pwd.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_pwd)");
                showShortToast(string);
                getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            // A phone number takes precedence over an e-mail address
            String phone = getPhone();
            if (phone != null && !StringsKt.isBlank(phone)) {
                LoginViewModel vm = getViewModel();
                String currentPhone = getPhone();
                // The lazy returns the same cached value checked just above, so this check cannot
                // fail here.
                Intrinsics.checkNotNull(currentPhone);
                // The phone path fills the second, third and fifth arguments; the others stay
                // null.
                vm.login(null, getCountryCode(), currentPhone, null, pwd, null);
                return;
            }
            String email = getEmail();
            if (email != null && !StringsKt.isBlank(email)) {
                LoginViewModel vm2 = getViewModel();
                String currentEmail = getEmail();
                Intrinsics.checkNotNull(currentEmail);
                // The e-mail path fills only the fourth and fifth arguments.
                vm2.login(null, null, null, currentEmail, pwd, null);
                return;
            }
            // With neither value set, the tap ends with no request and no message.
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().civPwdVisibility)) {
            // Toggled first, so isChecked below reads the new state: checked shows the password in
            // plain text.
            getBinding().civPwdVisibility.toggle();
            TextView textView = getBinding().etPwd;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.etPwd");
            if (getBinding().civPwdVisibility.isChecked()) {
                textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Places the cursor after the last character once the transformation has been swapped.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().tvForgetPwd)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_inputpassword_forget");
            Context context = getAppContext();
            String email = getEmail();
            // 1 when an e-mail address was given, 0 otherwise
            int type = (email == null || StringsKt.isBlank(email)) ? 0 : 1;
            Intent intent = new Intent(context, ForgetPwdActivity.class);
            // A phone-only screen and one with neither value both send 0.
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        // A blank phone shows the e-mail line, even when the e-mail extra is also absent and null
        // goes in as the format argument.
        String phone = getPhone();
        if (phone != null && !StringsKt.isBlank(phone)) {
            TextView textView = getBinding().tvContent;
            String string = getString(R.string.current_phone, new Object[]{getCountryCode(), getPhone()});
            textView.setText(string);
        } else {
            TextView textView2 = getBinding().tvContent;
            String string2 = getString(R.string.current_email, new Object[]{getEmail()});
            textView2.setText(string2);
        }
        // These observers are tied to this activity's lifecycle and stop on destroy without an
        // explicit removal.
        getViewModel().loading.observe(this, new UserInfoStore(this, 0));
        getViewModel().getSendCodeResult().observe(this, new SendCodeResultObserver(this, 1));
        getViewModel().getErrorMessage().observe(this, new ErrorMessageObserver(this, 2));
        // Posted so the keyboard request runs on a later main-thread pass, after the content view
        // set above is attached.
        getBinding().etPwd.post(() -> showSoftInput(getBinding().etPwd));
        getBinding().layoutContent.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().civPwdVisibility.setOnClickListener(this);
        getBinding().layoutPwd.setOnClickListener(this);
        // Login and forgot-password taps go through an ActivityClickListener built on this
        // activity rather than straight to onClick.
        getBinding().tvLogin.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvForgetPwd.setOnClickListener(new ActivityClickListener(this));
        // Not bound to any lifecycle, which is why onDestroy removes it.
        App.loginStateLiveData.observeForever(this.sessionObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this, the static App.loginStateLiveData keeps the observer, which was
        // constructed with this activity, reachable after destroy.
        App.loginStateLiveData.removeObserver(this.sessionObserver);
    }

    public final ActivityLoginPwdBinding getBinding() {
        return (ActivityLoginPwdBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * May return null when the extra was not passed; callers test for null and blank before use.
     */
    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final String getCountryCode() {
        return (String) this.countryCode$delegate.getValue();
    }

    public final String getPhone() {
        return (String) this.phone$delegate.getValue();
    }

    // Inflates the view binding on first access
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses this activity's inflater; the root is attached later by setContentView in
            // onCreate.
            return ActivityLoginPwdBinding.inflate(LoginPwdActivity.this.getLayoutInflater());
        }
    }

    private final class EmailGetter extends Lambda implements Function0 {
        EmailGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("email");
        }
    }

    // Falls back to "86" when no country code was passed
    private final class CountryCodeGetter extends Lambda implements Function0 {
        CountryCodeGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = LoginPwdActivity.this.getIntent().getStringExtra("countryCode");
            return stringExtra == null ? "86" : stringExtra;
        }
    }

    private final class PhoneGetter extends Lambda implements Function0 {
        PhoneGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return LoginPwdActivity.this.getIntent().getStringExtra("phone");
        }
    }
}
