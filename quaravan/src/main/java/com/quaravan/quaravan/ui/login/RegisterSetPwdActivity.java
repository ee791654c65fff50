/*
 * Password step of registration: it shows the phone or e-mail from the intent, checks the typed
 * password against a letter-and-digit rule, and calls LoginViewModel.register with the account,
 * the password and the code extra. The skip link registers with a null password and no check.
 * Phone is preferred over e-mail on every path. The binding, view model and extras are lazies set
 * up in the constructor and first used in onCreate. Loading and login-state LiveData follow this
 * activity's lifecycle, so nothing needs removing in onDestroy.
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

import callbacks.LoginStateCallback;
import callbacks.PwdTextWatcher;
import callbacks.UserInfoCallback;

import com.blankj.utilcode.util.KeyboardUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityRegisterSetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RegisterSetPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * All five lazies are created in the constructor and evaluated only on the first getter call.
     */
    public final Lazy binding$delegate;

    public final Lazy viewModel$delegate;

    public final Lazy email$delegate;

    public final Lazy code$delegate;

    public final Lazy phone$delegate;

    public final Lazy countryCode$delegate;

    public static final int NO_FLAGS = 0;

    /**
     * The intent is attached only after construction, so every intent read is wrapped in a lazy
     * that runs later, in onCreate or in a click.
     */
    public RegisterSetPwdActivity() {
        Lazy lazy = LazyKt.lazy(new BindingInflater());
        this.binding$delegate = lazy;
        // Scoped to this activity's ViewModelStore through the three Register getter objects.
        Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new RegisterViewModelStoreGetter(this), new RegisterDefaultFactoryGetter(this), new RegisterCreationExtrasGetter(this));
        this.viewModel$delegate = viewModelLazy;
        this.email$delegate = LazyKt.lazy(new EmailGetter());
        this.code$delegate = LazyKt.lazy(new CodeGetter());
        this.phone$delegate = LazyKt.lazy(new PhoneGetter());
        this.countryCode$delegate = LazyKt.lazy(new CountryCodeGetter());
    }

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
        // At least one digit and one letter, 8 to 32 characters
        String regex3 = "^(?=.*[0-9])(?=.*[a-zA-Z])(.{8,32})$";

        if (Intrinsics.areEqual(view, getBinding().tvRegister)) {
            // Logged before validation, so rejected attempts are counted too.
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "reg_setpassword_finish");
            KeyboardUtils.hideSoftInput(this);
            String pwd = String.valueOf(getBinding().etPwd.getText());
            // Checked before the pattern so that an empty field gets its own message rather than
            // the requirements one.
            if (pwd.length() == 0) {
                String string = getString(R.string.please_input_pwd);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_pwd)");
                showShortToast(string);
                getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            // matches() requires the whole password to fit the pattern, and "." does not match a
            // line break.
            if (!Pattern.compile(regex3).matcher(pwd).matches()) {
                String string2 = getString(R.string.pwd_does_not_meet_requirements);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pwd_does_not_meet_requirements)");
                showShortToast(string2);
                getBinding().layoutPwd.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            String phone = getPhone();
            // Blank counts as absent, so a phone made of spaces falls through to the e-mail.
            if (phone != null && !StringsKt.isBlank(phone)) {
                LoginViewModel vm = getViewModel();
                String currentPhone = getPhone();
                // The lazy yields the same value tested above, so this check holds.
                Intrinsics.checkNotNull(currentPhone);
                // Phone path: country code, phone, password and code fill the second, third, fifth
                // and sixth arguments.
                vm.register(null, getCountryCode(), currentPhone, null, pwd, getCode());
                return;
            }
            String email = getEmail();
            if (email != null && !StringsKt.isBlank(email)) {
                LoginViewModel vm2 = getViewModel();
                String currentEmail = getEmail();
                Intrinsics.checkNotNull(currentEmail);
                // E-mail path: e-mail, password and code fill the fourth, fifth and sixth
                // arguments.
                vm2.register(null, null, null, currentEmail, pwd, getCode());
                return;
            }
            // With neither phone nor e-mail, the password has passed every check but no request is
            // sent.
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().civPwdVisibility)) {
            // Toggled before isChecked is read, so checked means the password is shown in plain
            // text.
            getBinding().civPwdVisibility.toggle();
            TextView textView = getBinding().etPwd;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.etPwd");
            if (getBinding().civPwdVisibility.isChecked()) {
                textView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor to the end of the text after the transformation swap.
            getBinding().etPwd.setSelection(getBinding().etPwd.length());
            return;
        }
        // Skip never reads the password field; it makes the same phone-then-e-mail choice and
        // sends null in the fifth argument.
        if (Intrinsics.areEqual(view, getBinding().tvSkip)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "reg_setpassword_pass");
            // Registers without a password
            String phone = getPhone();
            if (phone != null && !StringsKt.isBlank(phone)) {
                LoginViewModel vm3 = getViewModel();
                String currentPhone = getPhone();
                Intrinsics.checkNotNull(currentPhone);
                vm3.register(null, getCountryCode(), currentPhone, null, null, getCode());
                return;
            }
            String email = getEmail();
            if (email != null && !StringsKt.isBlank(email)) {
                LoginViewModel vm4 = getViewModel();
                String currentEmail = getEmail();
                Intrinsics.checkNotNull(currentEmail);
                // With neither value set, skip ends silently, like the register path.
                vm4.register(null, null, null, currentEmail, null, getCode());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        ClearEditText etPwd = getBinding().etPwd;
        Intrinsics.checkNotNullExpressionValue(etPwd, "binding.etPwd");
        etPwd.addTextChangedListener(new PwdTextWatcher(this));
        String phone = getPhone();
        // When neither phone nor e-mail is set, tvContent keeps whatever text the layout gives it.
        if (phone != null && !StringsKt.isBlank(phone)) {
            TextView textView = getBinding().tvContent;
            String string = getString(com.milevio.norberen.R.string.current_phone, getCountryCode(), getPhone());
            textView.setText(string);
        } else {
            String email = getEmail();
            if (email != null && !StringsKt.isBlank(email)) {
                TextView textView2 = getBinding().tvContent;
                String string2 = getString(com.milevio.norberen.R.string.current_email, getEmail());
                textView2.setText(string2);
            }
        }
        // Both observers follow this activity's lifecycle and are dropped on destroy.
        getViewModel().loading.observe(this, new UserInfoCallback(this, 2));
        getViewModel().getLoginState().observe(this, new LoginStateCallback(this, 2));
        // Posted so the keyboard is requested after the newly set content view is attached.
        getBinding().etPwd.post(() -> showSoftInput(getBinding().etPwd));
        getBinding().layoutContent.setOnClickListener(this);
        // Back, register and skip go through an ActivityClickListener built on this activity;
        // background and visibility taps go straight to onClick.
        getBinding().ivBack.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvRegister.setOnClickListener(new ActivityClickListener(this));
        getBinding().tvSkip.setOnClickListener(new ActivityClickListener(this));
        getBinding().civPwdVisibility.setOnClickListener(this);
    }

    public final ActivityRegisterSetPwdBinding getBinding() {
        return (ActivityRegisterSetPwdBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Null when the extra is absent; each caller checks for null and blank first.
     */
    public final String getEmail() {
        return (String) this.email$delegate.getValue();
    }

    public final String getCode() {
        return (String) this.code$delegate.getValue();
    }

    public final String getPhone() {
        return (String) this.phone$delegate.getValue();
    }

    public final String getCountryCode() {
        return (String) this.countryCode$delegate.getValue();
    }

    // Inflates the view binding on first access
    private final class BindingInflater extends Lambda implements Function0 {
        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with this activity's inflater and attached by setContentView in onCreate.
            return ActivityRegisterSetPwdBinding.inflate(RegisterSetPwdActivity.this.getLayoutInflater());
        }
    }

    private final class EmailGetter extends Lambda implements Function0 {
        EmailGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return RegisterSetPwdActivity.this.getIntent().getStringExtra("email");
        }
    }

    // Falls back to an empty code when none was passed
    private final class CodeGetter extends Lambda implements Function0 {
        CodeGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = RegisterSetPwdActivity.this.getIntent().getStringExtra("code");
            return stringExtra == null ? "" : stringExtra;
        }
    }

    private final class PhoneGetter extends Lambda implements Function0 {
        PhoneGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // May be null; a null or blank phone hands every path to the e-mail.
            return RegisterSetPwdActivity.this.getIntent().getStringExtra("phone");
        }
    }

    // Falls back to "86" when no country code was passed
    private final class CountryCodeGetter extends Lambda implements Function0 {
        CountryCodeGetter() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String stringExtra = RegisterSetPwdActivity.this.getIntent().getStringExtra("countryCode");
            return stringExtra == null ? "86" : stringExtra;
        }
    }
}
