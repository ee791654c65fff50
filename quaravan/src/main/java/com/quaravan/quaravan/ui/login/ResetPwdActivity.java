/*
 * Lets the user set a new password after a verification step, using the email or phone, country
 * code and verification code passed in the launching Intent. Each Intent extra and the view
 * binding are read lazily on first access. onCreate registers text watchers and observers on the
 * LoginViewModel's login and reset results. The reset click checks both password fields locally,
 * then sends the request by phone when a non-blank phone extra exists, otherwise by email. The
 * visibility toggles switch each field between masked and plain text.
 */
package com.quaravan.quaravan.ui.login;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import logincallbacks.ConfigChangeObserver;
import logincallbacks.ConfirmPwdTextWatcher;
import logincallbacks.InitialFocusRunnable;
import logincallbacks.LoginResultObserver;
import logincallbacks.PwdTextWatcher;


import com.blankj.utilcode.util.KeyboardUtils;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityResetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;



public final class ResetPwdActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_CODE = 0;

    /**
     * ViewModelLazy takes the LoginViewModel from this activity's ViewModelStore on the first
     * getViewModel call, so the same instance survives configuration changes.
     */
    public final Lazy viewModelLazy;
    public final Lazy emailLazy;
    public final Lazy phoneLazy;
    public final Lazy countryCodeLazy;
    public final Lazy codeLazy;
    public final Lazy typeLazy;
    public final Lazy bindingLazy;

    public ResetPwdActivity() {
        // Only the Lazy is created here; inflation waits until the first getBinding call in
        // onCreate, when the activity's layout inflater is ready.
        bindingLazy = LazyKt.lazy(new BindingProvider());
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
        this.emailLazy = LazyKt.lazy(new EmailProvider());
        this.phoneLazy = LazyKt.lazy(new PhoneProvider());
        this.countryCodeLazy = LazyKt.lazy(new CountryCodeProvider());
        this.codeLazy = LazyKt.lazy(new CodeProvider());
        this.typeLazy = LazyKt.lazy(new TypeProvider());
    }

    public final LoginViewModel getViewModel() {
        Object value = this.viewModelLazy.getValue();
        return (LoginViewModel) value;
    }

    public final ActivityResetPwdBinding getBinding() {
        return (ActivityResetPwdBinding) this.bindingLazy.getValue();
    }

    @Override
    public void onClick(View v) {
        // A tap on the empty content area only dismisses the soft keyboard.
        if (v == getBinding().contentLayout) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (v == getBinding().back) {
            finish();
            return;
        }
        if (v == getBinding().reset) {
            // The analytics event is recorded before validation, so it counts every tap, including
            // ones that fail the checks below.
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "reset_reset_finish");
            KeyboardUtils.hideSoftInput(this);
            String value = String.valueOf(getBinding().pwd.getText());
            String value2 = String.valueOf(getBinding().confirmPwd.getText());
            // The checks run in a fixed order: empty password, empty confirmation, mismatch, then
            // format. The first failure shows a toast, marks the offending field or fields with
            // the error border, and returns.
            if (value.length() == 0) {
                showShortToast(getString(com.milevio.norberen.R.string.please_input_pwd));
                getBinding().pwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            if (value2.length() == 0) {
                showShortToast(getString(com.milevio.norberen.R.string.please_input_pwd));
                getBinding().confirmPwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            if (!value.equals(value2)) {
                showShortToast(getString(com.milevio.norberen.R.string.pwd_do_not_match));
                getBinding().pwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                getBinding().confirmPwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            // The password must contain at least one digit and one ASCII letter, and be 8 to 32
            // characters long in total. For example, "abc12345" passes, "abcdefgh" fails for
            // lacking a digit, and "a1" fails on length. Only value is matched because it already
            // equals value2.
            Pattern compile = Pattern.compile("^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,32})$");
            if (!compile.matcher(value).matches()) {
                showShortToast(getString(com.milevio.norberen.R.string.pwd_does_not_meet_requirements));
                getBinding().pwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                getBinding().confirmPwdLayout.setBackgroundResource(com.milevio.norberen.R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            // The phone path takes priority: any non-blank phone extra sends country code, phone,
            // new password and code, with email passed as null.
            if (!(((String) this.phoneLazy.getValue()) == null || StringsKt.isBlank((String) this.phoneLazy.getValue()))) {
                LoginViewModel viewModel = getViewModel();
                String str = (String) this.phoneLazy.getValue();
                String str2 = (String) this.countryCodeLazy.getValue();
                String str3 = (String) this.codeLazy.getValue();
                // The last argument marks which parameters are left at their defaults
                viewModel.resetPassword(null, str2, str, value, str3);
                return;
            }
            // With neither a usable phone nor an email the click ends silently, with no toast and
            // no request.
            if (((String) this.emailLazy.getValue()) == null || StringsKt.isBlank((String) this.emailLazy.getValue())) {
                return;
            }
            LoginViewModel viewModel2 = getViewModel();
            String str4 = (String) this.emailLazy.getValue();
            String str5 = (String) this.codeLazy.getValue();
            // The email path passes null for country code and phone.
            viewModel2.resetPassword(str4, null, null, value, str5);
            return;
        }
        if (v == getBinding().pwdVisibility) {
            // toggle() flips the checked state first, so isChecked below reads the new state;
            // checked means the text is shown in plain form.
            getBinding().pwdVisibility.toggle();
            TextView textView = getBinding().pwd;
            if (getBinding().pwdVisibility.isChecked()) {
                textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Changing the transformation method can move the caret, so it is put back after the
            // last character.
            getBinding().pwd.setSelection(getBinding().pwd.length());
            return;
        }
        if (v == getBinding().confirmPwdVisibility) {
            getBinding().confirmPwdVisibility.toggle();
            TextView textView2 = getBinding().confirmPwd;
            if (getBinding().confirmPwdVisibility.isChecked()) {
                textView2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                textView2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            getBinding().confirmPwd.setSelection(getBinding().confirmPwd.length());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), com.milevio.norberen.R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        ClearEditText clearEditText = getBinding().pwd;
        // Both fields get their own watcher before any observers or click handlers are attached.
        clearEditText.addTextChangedListener(new PwdTextWatcher(this));
        ClearEditText clearEditText2 = getBinding().confirmPwd;
        clearEditText2.addTextChangedListener(new ConfirmPwdTextWatcher(this));
        // Results from the view model are delivered through these LiveData observers, which are
        // bound to this activity's lifecycle.
        getViewModel().getLoginResult().observe(this, new LoginResultObserver(this, 0));
        getViewModel().getResetPwdResult().observe(this, new ConfigChangeObserver( this, 1));
        // post defers the runnable to the view's message queue, so it runs after onCreate returns
        // and the layout is attached.
        getBinding().pwd.post(new InitialFocusRunnable(this, 0));
        getBinding().contentLayout.setOnClickListener(this);
        getBinding().back.setOnClickListener(this);
        getBinding().pwdVisibility.setOnClickListener(this);
        getBinding().confirmPwdVisibility.setOnClickListener(this);
        // The reset button goes through ActivityClickListener rather than this activity directly.
        // The reset branch of onClick runs only when that listener forwards the click.
        getBinding().reset.setOnClickListener(new ActivityClickListener(this));
    }

    public final class BindingProvider extends Lambda implements Function0 {
        public BindingProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivityResetPwdBinding.inflate(ResetPwdActivity.this.getLayoutInflater());
        }
    }

    public final class EmailProvider extends Lambda implements Function0 {
        public EmailProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ResetPwdActivity.this.getIntent().getStringExtra("email");
        }
    }

    public final class PhoneProvider extends Lambda implements Function0 {
        public PhoneProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ResetPwdActivity.this.getIntent().getStringExtra("phone");
        }
    }

    public final class CountryCodeProvider extends Lambda implements Function0 {
        public CountryCodeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = ResetPwdActivity.this.getIntent().getStringExtra("countryCode");
            // A missing countryCode extra falls back to "86", so the phone path never sends a null
            // country code.
            return stringExtra == null ? "86" : stringExtra;
        }
    }

    public final class CodeProvider extends Lambda implements Function0 {
        public CodeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = ResetPwdActivity.this.getIntent().getStringExtra("code");
            // A missing code extra becomes an empty string rather than null.
            return stringExtra == null ? "" : stringExtra;
        }
    }

    public final class TypeProvider extends Lambda implements Function0 {
        public TypeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing type extra yields 5.
            return ResetPwdActivity.this.getIntent().getIntExtra("type", 5);
        }
    }
}
