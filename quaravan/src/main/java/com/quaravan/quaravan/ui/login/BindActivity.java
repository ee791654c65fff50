/*
 * Lets the user bind or change the account email or phone by requesting a verification code. The
 * bind type is read lazily from the intent's "type" extra, and onCreate uses it and the cached
 * user info to set the title, the hint and which input is visible. Tapping send validates the
 * visible field and then asks LoginViewModel to send the code, and the view model's result and
 * error LiveData are observed for the outcome. The country-code picker returns its choice through
 * onActivityResult under request code 1000, which updates the shown prefix and the phone length
 * cap. A user-info observer is registered without a lifecycle in onCreate and removed in
 * onDestroy, so those two calls must stay paired.
 */
package com.quaravan.quaravan.ui.login;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import bind.EmailTextWatcher;
import bind.ErrorMessageObserver;
import bind.PhoneTextWatcher;
import bind.SendCodeResultObserver;
import bind.UserInfoObserver;


import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.milevio.norberen.R;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.UserInfoBean;
import com.quaravan.quaravan.bean.UserInfoResponse;
import com.quaravan.quaravan.databinding.ActivityBindBinding;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.quaravan.quaravan.widget.ClearEditText;

import user.UserInfoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import java.util.Arrays;

/**
 * Sends a verification code to bind or change the account email (type 0) or phone (type 1).
 */
public final class BindActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inflated on the first getBinding call, which onCreate makes before setContentView, so every
     * later access reuses the same view tree.
     */
    public final Lazy binding = LazyKt.lazy(new BindingInflater());

    /**
     * Assigned in the constructor rather than at declaration because the providers need a
     * reference to this activity.
     */
    public final Lazy viewModel;

    /**
     * The extra is read once, on the first getBindType call, and the boxed value is reused after
     * that.
     */
    public final Lazy bindType = LazyKt.lazy(new BindTypeReader());

    /**
     * Dial code without the "+". "86" is the default and also selects the phone length rules.
     */
    public String countryCode = "86";

    /**
     * Held in a field so the same instance goes to both observeForever and removeObserver; a fresh
     * instance passed to removeObserver would leave the first one registered.
     */
    public final UserInfoObserver userInfoObserver = new UserInfoObserver(this);

    public static final int TYPE_EMAIL = 0;


    public BindActivity() {
        super();
        // The lazy resolves on the first getViewModel call, so the constructor never touches the
        // activity's store.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A result without "returnData" falls back to "86".
        if (requestCode == 1000 && resultCode == -1 && data != null) {
            // This local shadows the field until the assignment below copies it across.
            String countryCode = data.getStringExtra("returnData");
            if (countryCode == null) {
                countryCode = "86";
            }
            this.countryCode = countryCode;
            TextView textView = getBinding().tvCountryCode;
            // Wrapping the single argument yields "+44" for a code of "44" and "+86" for the
            // default.
            String format = String.format("+%s", Arrays.copyOf(new Object[]{this.countryCode}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textView.setText(format);
            // Input is capped at 11 characters for "86" and at 30 for any other code.
            getBinding().etPhone.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(Intrinsics.areEqual(this.countryCode, "86") ? 11 : 30)});
        }
    }

    /**
     * Views are matched by identity against the binding, and a view that matches no branch is
     * ignored.
     */
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, getBinding().layoutContent)) {
            KeyboardUtils.hideSoftInput(this);
        } else if (Intrinsics.areEqual(v, getBinding().ivBack)) {
            finish();
        } else if (Intrinsics.areEqual(v, getBinding().tvSendCode)) {
            String phone = String.valueOf(getBinding().etPhone.getText());
            String email = String.valueOf(getBinding().etEmail.getText());
            // Checks run in order and stop at the first failure, which puts the error border on
            // that field. A code is sent only when every check passes.
            if (getBindType() == 1 && phone.length() == 0) {
                String string = getString(R.string.please_input_phone);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_phone)");
                showShortToast(string);
                getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
            } else if (getBindType() == 1 && (Intrinsics.areEqual(this.countryCode, "86") && phone.length() != 11 || !Intrinsics.areEqual(this.countryCode, "86") && phone.length() < 7 || phone.length() > 11)) {
                String string = getString(R.string.phone_format_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.phone_format_error)");
                showShortToast(string);
                getBinding().layoutPhone.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
            } else if (getBindType() == 0 && email.length() == 0) {
                String string = getString(R.string.please_input_email);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_input_email)");
                showShortToast(string);
                getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
            } else if (getBindType() == 0 && !RegexUtils.isEmail(email)) {
                String string = getString(R.string.email_format_error);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.email_format_error)");
                showShortToast(string);
                getBinding().etEmail.setBackgroundResource(R.drawable.border_1pt_radius_25pt_error_bg);
            } else {
                // A bind type other than 0 or 1 passes every check and sends nothing.
                switch (getBindType()) {
                    case 0:
                        // The email path sends no country code or phone, and the phone path sends
                        // the dial code without the "+" along with the raw input.
                        getViewModel().sendCode("ChangeEmail", null, null, email);
                        break;
                    case 1:
                        getViewModel().sendCode("ChangeMobile", this.countryCode, phone, null);
                        break;
                }
            }
        } else if (Intrinsics.areEqual(v, getBinding().layoutCountryCode)) {
            // The country code can only be changed while logged out, and the picker icon is hidden
            // to match.
            if (App.INSTANCE.isDomestic()) {
                return;
            }
            // The request code 1000 must match the check in onActivityResult, or the picked code
            // is never applied.
            startActivityForResult(new Intent().setClassName(this, LoginActivity.COUNTRY_CODE_PICK_ACTIVITY), 1000);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        setStatusBarColor(ContextCompat.getColor(getAppContext(), R.color.color_page_strong_bg), true);
        setContentView(getBinding().getRoot());
        // The title depends on whether the cached user info already holds an email or phone:
        // change if it does, bind if not. Any other type leaves the layout as inflated.
        switch (getBindType()) {
            case 0:
                // An absent response, absent data or a null email all count as not yet bound.
                UserInfoResponse value = UserInfoHolder.userInfoLiveData.getValue();
                UserInfoBean data = value != null ? value.getData() : null;
                if ((data != null ? data.getEmail() : null) != null) {
                    getBinding().tvTitle.setText(getString(R.string.change_email));
                    getBinding().tvContent.setText(getString(R.string.please_input_new_email));
                    getBinding().layoutPhone.setVisibility(8);
                    getBinding().etEmail.setVisibility(0);
                    break;
                } else {
                    getBinding().tvTitle.setText(getString(R.string.bind_email));
                    getBinding().tvContent.setText(getString(R.string.have_not_bind_email_content));
                    getBinding().layoutPhone.setVisibility(8);
                    getBinding().etEmail.setVisibility(0);
                    break;
                }
            // Unlike case 0, this case breaks only after the if/else, but both branches end the
            // switch the same way.
            case 1:
                UserInfoResponse value2 = UserInfoHolder.userInfoLiveData.getValue();
                UserInfoBean data2 = value2 != null ? value2.getData() : null;
                if ((data2 != null ? data2.getMobile() : null) != null) {
                    getBinding().tvTitle.setText(getString(R.string.change_phone));
                    getBinding().tvContent.setText(getString(R.string.please_input_new_phone));
                    getBinding().layoutPhone.setVisibility(0);
                    getBinding().etEmail.setVisibility(8);
                } else {
                    getBinding().tvTitle.setText(getString(R.string.bind_phone));
                    getBinding().tvContent.setText(getString(R.string.have_not_bind_phone_content));
                    getBinding().layoutPhone.setVisibility(0);
                    getBinding().etEmail.setVisibility(8);
                }
                break;
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        getBinding().ivCountryCodeIcon.setVisibility(App.INSTANCE.isDomestic() ? 8 : 0);
        // Text watchers go on both fields whichever is visible, so the hidden field's watcher
        // stays attached but receives no typing.
        ClearEditText clearEditText = this.getBinding().etEmail;
        Intrinsics.checkNotNullExpressionValue(clearEditText, "binding.etEmail");
        clearEditText.addTextChangedListener(new EmailTextWatcher(this));
        ClearEditText clearEditText2 = this.getBinding().etPhone;
        Intrinsics.checkNotNullExpressionValue(clearEditText2, "binding.etPhone");
        clearEditText2.addTextChangedListener(new PhoneTextWatcher(this));
        // These two observers are tied to this activity's lifecycle, so unlike the forever
        // observer below they need no manual removal.
        this.getViewModel().getSendCodeResult().observe(this, new SendCodeResultObserver(this, 0));
        this.getViewModel().getErrorMessage().observe(this, new ErrorMessageObserver(this, 0));
        this.getBinding().layoutContent.setOnClickListener(this);
        this.getBinding().ivBack.setOnClickListener(this);
        // Send and the country-code row go through ActivityClickListener, while the content area
        // and back arrow use this activity directly.
        this.getBinding().tvSendCode.setOnClickListener(new ActivityClickListener(this));
        this.getBinding().layoutCountryCode.setOnClickListener(new ActivityClickListener(this));
        // observeForever is not tied to the lifecycle, so onDestroy must remove this observer or
        // it outlives the activity.
        App.userInfoLiveData.observeForever(this.userInfoObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the exact instance registered in onCreate.
        App.userInfoLiveData.removeObserver(this.userInfoObserver);
    }

    /**
     * The lazy stores an Object, so each call casts it back to the binding type.
     */
    public final ActivityBindBinding getBinding() {
        return (ActivityBindBinding) binding.getValue();
    }

    /**
     * The lazy holds a boxed Integer, which is read as a Number and unboxed to an int.
     */
    public final int getBindType() {
        return ((Number) bindType.getValue()).intValue();
    }

    /**
     * The first call resolves LoginViewModel through the store, factory and creation-extras
     * providers given in the constructor, and later calls return the same instance.
     */
    public final LoginViewModel getViewModel() {
        return (LoginViewModel) viewModel.getValue();
    }

    /**
     * Supplies the binding lazy, inflating with this activity's layout inflater and no parent
     * view.
     */
    private final class BindingInflater extends Lambda implements Function0 {

        BindingInflater() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ActivityBindBinding.inflate(BindActivity.this.getLayoutInflater());
        }
    }

    // Reads the bind type (0 = email, 1 = phone) from the launching intent
    private final class BindTypeReader extends Lambda implements Function0 {

        BindTypeReader() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // A missing extra defaults to email.
            return BindActivity.this.getIntent().getIntExtra("type", TYPE_EMAIL);
        }
    }

}
