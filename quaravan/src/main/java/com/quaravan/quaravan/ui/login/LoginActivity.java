/*
 * Login screen that switches between phone and email input and between code and password login,
 * tracking the choice in isPhoneMode and isCodeLogin. The show methods set view visibility and
 * texts and are the only places those two flags change, so the flags match what is on screen.
 * Pressing login logs an analytics event, validates the input, then asks LoginViewModel either to
 * send a login code or to verify the account. Results arrive through the LiveData observers
 * registered in onCreate. The config observer is added with observeForever in onCreate and removed
 * again in onDestroy.
 */
package com.quaravan.quaravan.ui.login;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import loginparts.ConfigChangeObserver;
import loginparts.EmailTextWatcher2;
import loginparts.LoginDataObserver;
import loginparts.LoginStateCallback;
import loginparts.PhoneTextWatcher2;
import loginparts.PrivacyPolicySpan;
import loginparts.UserAgreementSpan;

import kotlin.LazyKt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.databinding.ActivityLoginBinding;
import com.quaravan.quaravan.widget.ClearEditText;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClickableLinkMovementMethod;
import com.umeng.analytics.MobclickAgent;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import user.UserInfoHolder;

public final class LoginActivity extends BaseActivity implements View.OnClickListener {
    // the country-code picker, named by class name until it is in the build
    static final String COUNTRY_CODE_PICK_ACTIVITY = "com.quaravan.quaravan.ui.login.CountryCodePickActivity";
    /**
     * Dial code without the plus sign, "86" by default and again when the picker returns no value;
     * it sets the phone length limit and the phone format check.
     */
    public String countryCode = "86";
    /**
     * The binding is inflated on the first getBinding call and reused afterwards, so every view
     * lookup in this class goes to the same view tree that setContentView attaches.
     */
    public final Lazy binding$delegate = (Lazy) LazyKt.lazy(new Function0() {
        @Override
        // functions.Function0
        public final ActivityLoginBinding invoke() {
            return ActivityLoginBinding.inflate(LoginActivity.this.getLayoutInflater());
        }
    });
    /**
     * View model built by ViewModelLazy from the three provider objects on the first getViewModel
     * call and reused after that.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    /**
     * True while the phone row is shown, false while the email field is shown; set only by
     * showPhoneInput and showEmailInput.
     */
    public boolean isPhoneMode = true;
    /**
     * True for code login, false for password login; set only by showCodeLoginViews and
     * showPasswordLoginViews, and read by the login button to choose between sendCode and
     * verifyAccount.
     */
    public boolean isCodeLogin = true;

    /**
     * Registered with observeForever, which does not follow the activity lifecycle, so onDestroy
     * has to remove it by this same reference.
     */
    public final ConfigChangeObserver configObserver = new ConfigChangeObserver(this, 0);

    public final ActivityLoginBinding getBinding() {
        return (ActivityLoginBinding) this.binding$delegate.getValue();
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Code mode hides the code-login link and the forgotten-password link and offers the password
     * link instead; INVISIBLE keeps their space so the row does not shift when modes swap.
     */
    public final void showCodeLoginViews() {
        getBinding().tvCodeLogin.setVisibility(View.INVISIBLE);
        getBinding().tvPwdLogin.setVisibility(View.VISIBLE);
        getBinding().tvForgetPwd.setVisibility(View.INVISIBLE);
        this.isCodeLogin = true;
    }

    /**
     * Mirror of showCodeLoginViews: the code-login and forgotten-password links appear and the
     * password link hides.
     */
    public final void showPasswordLoginViews() {
        getBinding().tvCodeLogin.setVisibility(View.VISIBLE);
        getBinding().tvPwdLogin.setVisibility(View.INVISIBLE);
        getBinding().tvForgetPwd.setVisibility(View.VISIBLE);
        this.isCodeLogin = false;
    }

    /**
     * Phone input removes the email field from layout, shows the phone row, offers the switch to
     * email and hides the switch to phone.
     */
    public final void showPhoneInput() {
        getBinding().etEmail.setVisibility(View.GONE);
        getBinding().layoutPhone.setVisibility(View.VISIBLE);
        getBinding().layoutEmailLogin.setVisibility(View.VISIBLE);
        getBinding().layoutPhoneLogin.setVisibility(View.INVISIBLE);
        this.isPhoneMode = true;
    }

    /**
     * Used at start-up in the domestic version and for every switch back to phone code login; the
     * texts are set after the views so the prompt matches the mode just chosen.
     */
    public final void showPhoneCodeLogin() {
        showPhoneInput();
        showCodeLoginViews();
        getBinding().tvContent.setText(getString(R.string.phone_code_login_or_register_content));
        getBinding().tvLogin.setText(getString(R.string.login_or_register));
    }

    public final void showEmailInput() {
        getBinding().etEmail.setVisibility(View.VISIBLE);
        getBinding().layoutPhone.setVisibility(View.GONE);
        getBinding().layoutEmailLogin.setVisibility(View.INVISIBLE);

        ConfigResponse configResponse = App.config;
        ConfigResponse.Data data;
        ConfigResponse.OtherInfo otherInfo;
        // Each level of App.config is checked for null in turn; any missing level gives false
        // instead of throwing.
        boolean showPhone = configResponse != null && (data = configResponse.getData()) != null && (otherInfo = data.getOtherInfo()) != null && otherInfo.is_show_phone();
        // The phone login switch stays visible when the config enables it or in the domestic version
        getBinding().layoutPhoneLogin.setVisibility(showPhone || App.INSTANCE.isDomestic() ? View.VISIBLE : View.INVISIBLE);
        this.isPhoneMode = false;
    }

    /**
     * Email code login; the domestic version's prompt and button say login only, the other
     * version's say login or register.
     */
    public final void showEmailLogin() {
        showEmailInput();
        showCodeLoginViews();
        if (App.INSTANCE.isDomestic()) {
            getBinding().tvContent.setText(getString(R.string.email_code_login_content));
            getBinding().tvLogin.setText(getString(R.string.login));
            return;
        }
        getBinding().tvContent.setText(getString(R.string.email_code_login_or_register_content));
        getBinding().tvLogin.setText(getString(R.string.login_or_register));
    }

    /**
     * setContentView triggers the lazy inflation, and the starting mode is chosen before the
     * keyboard post so that post opens the field that is actually visible.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        if (App.INSTANCE.isDomestic()) {
            showPhoneCodeLogin();
        } else {
            showEmailLogin();
        }

        // The loading state, the user info, the login event and the result event are all observed
        // with this activity as owner, so they stop when it is destroyed.
        getViewModel().loading.observe(this, new LoginStateCallback(this, 1));
        // a finished sign-in or registration (on the code screen that follows) closes this screen
        UserInfoHolder.userInfoLiveData.observe(this, info -> {
            if (UserInfoHolder.isLogin()) finish();
        });
        LiveData protectedUnPeekLiveData = getViewModel().getLoginEvent();
        // The login event stream is observed through FunctionObserver, so LoginResultHandler
        // receives each event as a plain function call.
        protectedUnPeekLiveData.observe(this, new FunctionObserver(new LoginResultHandler(this)));
        getViewModel().getResultEvent().observe(this, new LoginDataObserver(this, 0));

        // The picker arrow is hidden in the domestic version, where a tap on the country code row
        // does nothing.
        getBinding().ivCountryCodeIcon.setVisibility(App.INSTANCE.isDomestic() ? View.GONE : View.VISIBLE);
        ClearEditText clearEditText = getBinding().etEmail;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "binding.etEmail");
        clearEditText.addTextChangedListener(new EmailTextWatcher2(this));
        ClearEditText clearEditText2 = getBinding().etPhone;
        Intrinsics.checkNotNullExpressionValue(clearEditText2, "binding.etPhone");
        clearEditText2.addTextChangedListener(new PhoneTextWatcher2(this));

        // Posted to the root view so the keyboard request runs after layout; isPhoneMode is read
        // when the post runs, not when it is queued.
        getBinding().getRoot().post(() -> showSoftInput(isPhoneMode ? getBinding().etPhone : getBinding().etEmail));

        getBinding().tvAgreement.setMovementMethod(new ClickableLinkMovementMethod(this));
        // A highlight colour of 0 stops a tapped link from being tinted.
        getBinding().tvAgreement.setHighlightColor(0);
        // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so each link span covers only its own
        // string; a zero-width space follows each link.
        getBinding().tvAgreement.setText(new SpannableStringBuilder().append(getString(R.string.read_and_agree)).append(getString(R.string.use_agreement), new UserAgreementSpan(this), 33).append("\u200b").append(getString(R.string.and)).append(getString(R.string.privacy_policy), new PrivacyPolicySpan(this), 33).append("\u200b"));

        getBinding().layoutContent.setOnClickListener(this);
        getBinding().ivBack.setOnClickListener(this);
        getBinding().layoutEmailLogin.setOnClickListener(this);
        getBinding().layoutPhoneLogin.setOnClickListener(this);
        getBinding().tvPwdLogin.setOnClickListener(this);
        getBinding().tvCodeLogin.setOnClickListener(this);
        getBinding().civAgreement.setOnClickListener(this);
        getBinding().tvLogin.setOnClickListener(new com.quaravan.quaravan.widget.ActivityClickListener(this));
        getBinding().layoutCountryCode.setOnClickListener(new com.quaravan.quaravan.widget.ActivityClickListener(this));
        getBinding().tvForgetPwd.setOnClickListener(new com.quaravan.quaravan.widget.ActivityClickListener(this));
        // Registered last, after all views are wired, and paired with the removeObserver call in
        // onDestroy.
        App.configLiveData.observeForever(this.configObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Every span is stripped from the agreement text, which drops the link spans that were
        // built with this activity.
        CharSequence text = getBinding().tvAgreement.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) text;
            Object[] spans = spannable.getSpans(0, spannable.length(), Object.class);
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(start, end, T::class.java)");
            for (Object obj : spans) {
                spannable.removeSpan(obj);
            }
        }
        App.configLiveData.removeObserver(this.configObserver);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when opening the picker, and -1 is Activity.RESULT_OK; a
        // cancelled pick or missing intent leaves the country code unchanged.
        if (requestCode == 1000 && resultCode == -1 && data != null) {
            String stringExtra = data.getStringExtra("returnData");
            if (stringExtra == null) {
                stringExtra = "86";
            }
            this.countryCode = stringExtra;
            TextView textView = getBinding().tvCountryCode;
            // Shown with a leading plus, e.g. a returned "44" displays as "+44".
            String format = String.format("+%s", Arrays.copyOf(new Object[]{this.countryCode}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // The field accepts 11 characters for code 86 and 30 for any other code; picking "44"
            // therefore allows up to 30 characters in the field.
            getBinding().etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Intrinsics.areEqual(this.countryCode, "86") ? 11 : 30)});
        }
    }

    /**
     * Dispatches by comparing the clicked view with binding views in turn; each matching branch
     * ends the method, so one click runs one action.
     */
    @Override
    public void onClick(View view) {
        if (Intrinsics.areEqual(view, getBinding().ivBack)) {
            finish();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().tvLogin)) {
            // The analytics payload differs by mode: code login records the page and the phone or
            // email way, password login records only the way.
            if (this.isCodeLogin) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", "登录页");
                map.put("way", this.isPhoneMode ? "手机号" : "邮箱");
                MobclickAgent.onEventObject(App.INSTANCE.getContext(), "logreg_logreg_sendcode", map);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("way", this.isPhoneMode ? "手机号" : "邮箱");
                MobclickAgent.onEventObject(App.INSTANCE.getContext(), "log_passwordlog_next", map);
            }

            String obj = String.valueOf(getBinding().etPhone.getText());
            String obj2 = String.valueOf(getBinding().etEmail.getText());
            // Checks run in order and stop at the first failure: empty field, then format, then
            // the agreement box. Each failure passes its message to showShortToast. Phone and
            // email failures also give the field the error border.
            if (this.isPhoneMode && obj.length() == 0) {
                String string = getString(R.string.please_input_phone);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_phone)");
                showShortToast(string);
                getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }
            // With code 86 the number must be exactly 11 digits; with any other code it must be 7
            // to 11. E.g. code 44 with 10 digits passes, code 86 with 10 digits fails, and code 44
            // with 12 digits fails.
            if (this.isPhoneMode && ((Intrinsics.areEqual(this.countryCode, "86") && obj.length() != 11) || (!Intrinsics.areEqual(this.countryCode, "86") && obj.length() < 7) || obj.length() > 11)) {
                String string2 = getString(R.string.phone_format_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.phone_format_error)");
                showShortToast(string2);
                getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            } else if (!this.isPhoneMode && obj2.length() == 0) {
                String string3 = getString(R.string.please_input_email);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_input_email)");
                showShortToast(string3);
                getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            } else if (!this.isPhoneMode && !RegexUtils.isEmail(obj2)) {
                String string4 = getString(R.string.email_format_error);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.email_format_error)");
                showShortToast(string4);
                getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                return;
            }

            // The agreement check runs only after the field checks pass, and a failure here marks
            // no field.
            if (!getBinding().civAgreement.isChecked()) {
                String string5 = getString(R.string.please_agree_agreement);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_agree_agreement)");
                showShortToast(string5);
                return;
            }
            // The keyboard is hidden through the email field in both modes.
            KeyboardUtils.hideSoftInput(getBinding().etEmail);
            // The two flags pick one of four requests: code login sends a "Login" code to the
            // phone with its dial code or to the email, and password login verifies the phone
            // account with its dial code or the email account.
            if (this.isCodeLogin && this.isPhoneMode) {
                getViewModel().sendCode("Login", this.countryCode, obj, null);
                return;
            } else if (this.isCodeLogin && !this.isPhoneMode) {
                getViewModel().sendCode("Login", null, null, obj2);
                return;
            } else if (!this.isCodeLogin && this.isPhoneMode) {
                getViewModel().verifyAccount(null, this.countryCode, obj);
                return;
            } else if (this.isCodeLogin || this.isPhoneMode) {
                return;
            } else {
                getViewModel().verifyAccount(obj2, null, null);
                return;
            }
        }

        // Switching between email and phone always lands in code login, whatever mode was active
        // before.
        if (Intrinsics.areEqual(view, getBinding().layoutEmailLogin)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_log_emaillog");
            showEmailLogin();
            return;
        }
        if (Intrinsics.areEqual(view, getBinding().layoutPhoneLogin)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_log_phonelog");
            showPhoneCodeLogin();
            return;
        }
        // Returns to code login while keeping the current phone or email choice.
        if (Intrinsics.areEqual(view, getBinding().tvCodeLogin)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_passwordlog_codelog");
            if (this.isPhoneMode) {
                showPhoneCodeLogin();
                return;
            } else {
                showEmailLogin();
                return;
            }
        }
        // Password login keeps the current phone or email choice and only swaps the code and
        // password views and the texts.
        if (Intrinsics.areEqual(view, getBinding().tvPwdLogin)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_log_passwordlog");
            if (this.isPhoneMode) {
                showPhoneInput();
                showPasswordLoginViews();
                getBinding().tvContent.setText(getString(R.string.phone_pwd_login_content));
                getBinding().tvLogin.setText(getString(R.string.login));
                return;
            }
            showEmailInput();
            showPasswordLoginViews();
            getBinding().tvContent.setText(getString(R.string.email_pwd_login_content));
            getBinding().tvLogin.setText(getString(R.string.login));
            return;
        }
        // The domestic version has no picker; otherwise the picker is opened by class name with
        // request code 1000, and its answer is handled in onActivityResult.
        if (Intrinsics.areEqual(view, getBinding().layoutCountryCode)) {
            if (App.INSTANCE.isDomestic()) {
                return;
            }
            startActivityForResult(new Intent().setClassName(this, COUNTRY_CODE_PICK_ACTIVITY), 1000);
        } else if (Intrinsics.areEqual(view, getBinding().civAgreement) || Intrinsics.areEqual(view, getBinding().tvAgreement)) {
            // Taps on the check box and on the agreement text both flip the same check box the
            // login button reads.
            getBinding().civAgreement.toggle();
        } else if (Intrinsics.areEqual(view, getBinding().tvForgetPwd)) {
            MobclickAgent.onEvent(App.INSTANCE.getContext(), "log_passwordlog_forget");
            Context context = getAppContext();
            // 1 for email, 0 for phone
            int type = !this.isPhoneMode ? 1 : 0;
            // The reset screen is started from the application context with the current mode
            // passed as the "type" extra.
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, ForgetPwdActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }
}
