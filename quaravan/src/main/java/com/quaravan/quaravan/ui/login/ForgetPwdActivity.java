/*
 * Screen for requesting a password-reset verification code by phone or by email. The constructor
 * sets up a lazily inflated binding, a lazily resolved LoginViewModel and a default state of phone
 * mode with country code 86. onCreate picks the starting mode from the "type" extra, wires click
 * listeners and text watchers, and starts observing the view model and App.errorMessage. Tapping
 * the country-code row opens a picker with request 1000, whose result updates the code and the
 * phone length limit. Tapping send validates the field of the current mode and asks the view model
 * for a "ChangePassword" code, and onDestroy removes the error observer that onCreate added.
 */
package com.quaravan.quaravan.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import callbacks.ErrorMessageObserver;
import callbacks.EmailTextWatcher;
import callbacks.PhoneTextWatcher;
import callbacks.StringResolver;
import callbacks.UserInfoCallback;

import kotlin.LazyKt;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.databinding.ActivityForgetPwdBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matches the default of the "type" extra read in onCreate: that value opens in phone mode,
     * and any other value opens in email mode.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView; later
     * calls return the same binding.
     */
    public final Lazy binding$delegate;

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Resolves the activity-scoped LoginViewModel on the first getViewModel call and returns that
     * same instance afterwards.
     */
    public final Lazy viewModelLazy;

    /**
     * Decides which field the send-code click validates and which sendCode arguments are filled;
     * only showPhoneReset and showEmailReset change it after construction.
     */
    public boolean isPhoneMode;
    public String countryCode;

    /**
     * Kept in a field so onDestroy can remove the same instance that onCreate registered.
     */
    public final ErrorMessageObserver observer;

    public final ActivityForgetPwdBinding getBinding() {
        return (ActivityForgetPwdBinding) this.binding$delegate.getValue();
    }

    /**
     * The switch control for the mode already shown becomes INVISIBLE, keeping its space, while
     * the control for the other mode stays visible. The phone row takes the place of the email
     * field.
     */
    public final void showPhoneReset() {
        this.getBinding().layoutEmailResetPwd.setVisibility(View.VISIBLE);
        this.getBinding().layoutPhoneResetPwd.setVisibility(View.INVISIBLE);
        this.getBinding().layoutPhone.setVisibility(View.VISIBLE);
        this.getBinding().etEmail.setVisibility(View.GONE);
        this.getBinding().tvContent.setText(this.getString(R.string.reset_pwd_by_phone_content));
        this.isPhoneMode = true;
    }

    public final void showEmailReset() {
        this.getBinding().layoutEmailResetPwd.setVisibility(View.INVISIBLE);
        this.getBinding().layoutPhoneResetPwd.setVisibility(View.VISIBLE);
        this.getBinding().layoutPhone.setVisibility(View.GONE);
        this.getBinding().etEmail.setVisibility(View.VISIBLE);
        this.getBinding().tvContent.setText(this.getString(R.string.reset_pwd_by_email_content));
        this.isPhoneMode = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, and 1000 is the request code used when the country-code row starts the
        // picker; cancelled or empty results leave the code unchanged.
        if (requestCode == 1000 && resultCode == -1 && data != null) {
            String returnData = data.getStringExtra("returnData");
            if (returnData == null) {
                // A result that lacks the extra falls back to 86.
                returnData = "86";
            }

            this.countryCode = returnData;
            TextView countryCodeText = this.getBinding().tvCountryCode;
            Object[] formatArgs = new Object[]{this.countryCode};
            // For example, a returned "852" is shown as "+852".
            String formatted = String.format("+%s", Arrays.copyOf(formatArgs, formatArgs.length));
            countryCodeText.setText(formatted);
            // Replaces any earlier filter: code 86 caps input at 11 characters, and other codes
            // cap it at 30.
            this.getBinding().etPhone.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(Objects.equals(this.countryCode, "86") ? 11 : 30)});
        }

    }

    @Override
    public void onClick(View v) {
        if (Objects.equals(v, this.getBinding().ivBack)) {
            this.finish();
        } else if (Objects.equals(v, this.getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Objects.equals(v, this.getBinding().layoutPhoneResetPwd)) {
            this.showPhoneReset();
        } else if (Objects.equals(v, this.getBinding().layoutEmailResetPwd)) {
            this.showEmailReset();
        } else {
            String email;
            String phone;
            if (Objects.equals(v, this.getBinding().layoutCountryCode)) {
                // When isDomestic is true the row does nothing, and onCreate hides its icon in the
                // same case.
                if (App.INSTANCE.isDomestic()) {
                    return;
                }

                startActivityForResult(new Intent().setClassName(this, LoginActivity.COUNTRY_CODE_PICK_ACTIVITY), 1000);
            } else if (Objects.equals(v, this.getBinding().tvSendCode)) {
                email = String.valueOf(this.getBinding().etEmail.getText());
                phone = String.valueOf(this.getBinding().etPhone.getText());
                // Each failed check shows a toast, marks the field with the error border and
                // returns before any request is sent. Only the field of the current mode is
                // checked.
                if (this.isPhoneMode && phone.length() == 0) {
                    String message = this.getString(R.string.please_input_phone);
                    this.showShortToast(message);
                    this.getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                    return;
                }

                // Phone length rules: with code 86 the number must be exactly 11 characters;
                // otherwise it must be 7 to 11, since any length above 11 also fails. For example,
                // code 1 fails with 6 digits and passes with 10, and code 86 fails with 10.
                if (this.isPhoneMode && (Objects.equals(this.countryCode, "86") && phone.length() != 11 || !Objects.equals(this.countryCode, "86") && phone.length() < 7 || phone.length() > 11)) {
                    String message = this.getString(R.string.phone_format_error);
                    this.showShortToast(message);
                    this.getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                    return;
                }

                if (!this.isPhoneMode && email.length() == 0) {
                    String message = this.getString(R.string.please_input_email);
                    this.showShortToast(message);
                    this.getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                    return;
                }

                if (!this.isPhoneMode && !RegexUtils.isEmail(email)) {
                    String message = this.getString(R.string.email_format_error);
                    this.showShortToast(message);
                    this.getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
                    return;
                }

                if (this.isPhoneMode) {
                    // Only the identifier for the current mode is sent, and the other arguments
                    // are null.
                    this.getViewModel().sendCode("ChangePassword", this.countryCode, phone, null);
                } else {
                    this.getViewModel().sendCode("ChangePassword", null, null, email);
                }
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStatusBarColor(ContextCompat.getColor(this.getAppContext(), R.color.color_page_strong_bg), true);
        this.setContentView(this.getBinding().getRoot());
        if (this.getIntent().getIntExtra("type", 0) == 0) {
            this.showPhoneReset();
        } else {
            this.showEmailReset();
        }

        this.getBinding().ivCountryCodeIcon.setVisibility(App.INSTANCE.isDomestic() ? View.GONE : View.VISIBLE);
        // Posted so it runs after the current setup, and focus goes to the field of the mode
        // chosen just above.
        this.getBinding().etPhone.post(() -> showSoftInput(isPhoneMode ? getBinding().etPhone : getBinding().etEmail));
        ClearEditText emailEditText = this.getBinding().etEmail;
        emailEditText.addTextChangedListener(new EmailTextWatcher(this));
        ClearEditText phoneEditText = this.getBinding().etPhone;
        phoneEditText.addTextChangedListener(new PhoneTextWatcher(this));
        this.getViewModel().loading.observe(this, new StringResolver(this, 1));
        this.getViewModel().getResultEvent().observe(this, new UserInfoCallback(this, 1));
        this.getBinding().layoutContent.setOnClickListener(this);
        this.getBinding().ivBack.setOnClickListener(this);
        this.getBinding().layoutPhoneResetPwd.setOnClickListener(this);
        this.getBinding().layoutEmailResetPwd.setOnClickListener(this);
        this.getBinding().layoutCountryCode.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().tvSendCode.setOnClickListener(new ActivityClickListener(this));
        // observeForever is not bound to the activity lifecycle, so the removal in onDestroy is
        // what stops callbacks into a destroyed activity.
        App.errorMessage.observeForever(this.observer);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        App.errorMessage.removeObserver(this.observer);
    }

    public ForgetPwdActivity() {
        super();
        final class BindingInflater extends Lambda implements Function0 {
            BindingInflater() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivityForgetPwdBinding.inflate(ForgetPwdActivity.this.getLayoutInflater());
            }
        }

        // Built here, but the inflater only runs on the first getBinding call.
        this.binding$delegate = (Lazy) LazyKt.lazy(new BindingInflater());
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));
        // These defaults give a phone-mode screen with code 86 until onCreate or a picker result
        // changes them.
        this.isPhoneMode = true;
        this.countryCode = "86";
        this.observer = new ErrorMessageObserver(this, 1);
    }
}
