/*
 * Builds the settings screen and routes taps on its rows to the matching actions: analytics
 * events, web pages, the login or account screens, a text-size popup and clipboard copy. onCreate
 * fills the labels from App.settings, sets row visibility from App.config, a build-flavor switch
 * and a stored read flag, then attaches click listeners. It also observes App.configLiveData and
 * UserInfoHolder.userInfoLiveData for the activity's lifetime and finally asks UserInfoHolder to
 * refresh the user. One onClick method handles every row by comparing the tapped view against each
 * binding view in turn.
 */
package com.quaravan.quaravan.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quaravan.quaravan.App;
import com.quaravan.quaravan.base.BaseActivity;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.FlavorEnum;
import com.quaravan.quaravan.databinding.ActivitySettingBinding;
import com.quaravan.quaravan.ui.common.SimpleWebActivity;
import com.quaravan.quaravan.ui.login.LoginActivity;
import com.quaravan.quaravan.ui.login.UserInfoActivity;
import com.quaravan.quaravan.widget.ActivityClickListener;
import com.umeng.analytics.MobclickAgent;

import callback.TextSizeListener;

import settings.LoginResultHandler;
import settings.TextSizePopup;
import settings.UserInfoChangeHandler;

import util.SpUtils;
import user.UserInfoHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    // the subscription screen (other work), named by class name until it is in the build
    static final String SUBSCRIBE_ACTIVITY = "com.quaravan.quaravan.ui.subscribe.SubscribeActivity";
    /**
     * Holds the view binding; inflation is deferred until the first getBinding() call.
     */
    public final Lazy bindingLazy;

    public SettingActivity() {
        // Runs only when bindingLazy is first read. That is after the activity is attached, which
        // getLayoutInflater() needs, so inflating in the constructor itself would fail.
        final class BindingInitializer extends Lambda implements Function0 {
            public BindingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivitySettingBinding.inflate(SettingActivity.this.getLayoutInflater());
            }
        }
        bindingLazy = LazyKt.lazy(new BindingInitializer());
    }

    public final ActivitySettingBinding getBinding() {
        return (ActivitySettingBinding) bindingLazy.getValue();
    }

    /**
     * The login rows are shown only when App.config, its data, its other-info and is_open_login()
     * are all present and true; any null link in that chain hides them.
     */
    public final void updateLoginVisibility() {
        boolean isOpenLogin = false;
        ConfigResponse config = App.config;
        if (config != null) {
            ConfigResponse.Data data = config.getData();
            if (data != null) {
                ConfigResponse.OtherInfo otherInfo = data.getOtherInfo();
                if (otherInfo != null && otherInfo.is_open_login()) {
                    isOpenLogin = true;
                }
            }
        }
        // Both rows change together: 0 is View.VISIBLE and 8 is View.GONE, so hidden rows take no
        // space.
        if (isOpenLogin) {
            getBinding().userInfoLayout.setVisibility(0);
            getBinding().accountLayout.setVisibility(0);
        } else {
            getBinding().userInfoLayout.setVisibility(8);
            getBinding().accountLayout.setVisibility(8);
        }
    }

    public final void updateTextSizeLabel() {
        // For example, a stored size of 3 matches neither 1 nor 2, so the label falls through to
        // small.
        int textSize = App.settings.getTextSize();
        // 1 = middle, 2 = large, anything else = small
        getBinding().textSizeText.setText(textSize != 1
                ? textSize != 2 ? getString(com.milevio.norberen.R.string.small) : getString(com.milevio.norberen.R.string.large)
                : getString(com.milevio.norberen.R.string.middle));
    }

    /**
     * The first binding view that equals v decides the action; a view matching none of them does
     * nothing.
     */
    @Override
    public void onClick(View v) {
        if (Intrinsics.areEqual(v, getBinding().back)) {
            finish();
        } else if (Intrinsics.areEqual(v, getBinding().contactUsLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "set_set_contact");
            // The analytics event is logged before the contact dialog is shown.
            new ContactDialog(getAppContext()).show();
        } else if (Intrinsics.areEqual(v, getBinding().favourableCommentLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "set_set_rate");
            App.settings.rateApp(getAppContext());
        } else if (Intrinsics.areEqual(v, getBinding().agreementLayout)) {
            // Opens the agreement page in SimpleWebActivity, which receives the page address as
            // "url" and the screen heading as "title".
            Context appContext = getAppContext();
            String url = App.settings.getAgreementUrl();
            String string = getString(com.milevio.norberen.R.string.agreement);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.agreement)");
            Intent intent = new Intent(appContext, SimpleWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", string);
            appContext.startActivity(intent);
        } else if (Intrinsics.areEqual(v, getBinding().privacyLayout)) {
            // Same pattern as the agreement row, using the privacy address and heading.
            Context appContext2 = getAppContext();
            String url2 = App.settings.getPrivacyUrl();
            String string2 = getString(com.milevio.norberen.R.string.privacy);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy)");
            Intent intent = new Intent(appContext2, SimpleWebActivity.class);
            intent.putExtra("url", url2);
            intent.putExtra("title", string2);
            appContext2.startActivity(intent);
        } else if (Intrinsics.areEqual(v, getBinding().vipInfoLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "buy_set_enter");
            Context appContext = getAppContext();
            // The subscription screen is started by class name, with isAutoOpen false for this
            // entry from settings.
            Intent intent = new Intent().setClassName(appContext, SUBSCRIBE_ACTIVITY);
            intent.putExtra("isAutoOpen", false);
            appContext.startActivity(intent);
            // The bottom slide-in transition is applied only when the starting context is an
            // Activity.
            if (appContext instanceof Activity) {
                ((Activity) appContext)
                        .overridePendingTransition(com.milevio.norberen.R.anim.anim_slide_in_bottom,
                        com.milevio.norberen.R.anim.anim_none);
            }
        } else if (Intrinsics.areEqual(v, getBinding().idLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "myid_setting_copy");
            // Copies the user id from App.settings to the clipboard, then confirms with a short
            // toast.
            ClipboardUtils.copyText(App.settings.getUserId());
            String string3 = getString(com.milevio.norberen.R.string.copied);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.copied)");
            showShortToast(string3);
        } else if (Intrinsics.areEqual(v, getBinding().textSizeLayout)) {
            // The popup is given the current text size and a listener built on this activity, and
            // it opens anchored below the size label.
            PopupWindow popup = new TextSizePopup(getAppContext(), App.settings.getTextSize(), new TextSizeListener(this, 1));
            TextView textView = getBinding().textSizeText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTextSize");
            popup.showAsDropDown(textView);
        } else if (Intrinsics.areEqual(v, getBinding().userInfoLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "account_set_enter");
            // A logged-in user goes to UserInfoActivity and anyone else to LoginActivity. The
            // account row below does the same and logs the same event name.
            if (UserInfoHolder.INSTANCE.isLogin()) {
                Context appContext = getAppContext();
                appContext.startActivity(new Intent(appContext, UserInfoActivity.class));
            } else {
                Context appContext = getAppContext();
                appContext.startActivity(new Intent(appContext, LoginActivity.class));
            }
        } else if (Intrinsics.areEqual(v, getBinding().accountLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "account_set_enter");
            if (UserInfoHolder.INSTANCE.isLogin()) {
                Context appContext = getAppContext();
                appContext.startActivity(new Intent(appContext, UserInfoActivity.class));
            } else {
                Context appContext = getAppContext();
                appContext.startActivity(new Intent(appContext, LoginActivity.class));
            }
        } else if (Intrinsics.areEqual(v, getBinding().tutorialLayout)) {
            MobclickAgent.onEvent(App.settings.getContext(), "texttutorial_set_texttutorial");
            // str stays null unless the language branch finds a tutorial address in App.config;
            // with a null link anywhere in the chain, the click shows no page.
            String str = null;
            switch (App.settings.getLanguage()) {
                case HANT:
                    ConfigResponse config = App.config;
                    if (config != null) {
                        ConfigResponse.Data data = config.getData();
                        if (data != null) {
                            ConfigResponse.OtherInfo otherInfo = data.getOtherInfo();
                            if (otherInfo != null) {
                                str = otherInfo.getH5UrlZhHansTcTutorial();
                            }
                        }
                    }
                    break;
                case HANS:
                    ConfigResponse config2 = App.config;
                    if (config2 != null) {
                        ConfigResponse.Data data2 = config2.getData();
                        if (data2 != null) {
                            ConfigResponse.OtherInfo otherInfo2 = data2.getOtherInfo();
                            if (otherInfo2 != null) {
                                str = otherInfo2.getH5UrlZhHansCnTutorial();
                            }
                        }
                    }
                    break;
                case EN:
                    ConfigResponse config3 = App.config;
                    if (config3 != null) {
                        ConfigResponse.Data data3 = config3.getData();
                        if (data3 != null) {
                            ConfigResponse.OtherInfo otherInfo3 = data3.getOtherInfo();
                            if (otherInfo3 != null) {
                                str = otherInfo3.getH5UrlEnUsTutorial();
                            }
                        }
                    }
                    break;
                default:
                    // A language other than HANT, HANS or EN throws here instead of being ignored.
                    throw new NoWhenBranchMatchedException();
            }
            if (str != null) {
                Context appContext3 = getAppContext();
                String string4 = getString(com.milevio.norberen.R.string.setting_tutorial);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.setting_tutorial)");
                Intent intent = new Intent(appContext3, SimpleWebActivity.class);
                intent.putExtra("url", str);
                intent.putExtra("title", string4);
                appContext3.startActivity(intent);
                // After the page opens, the unread dot becomes invisible (4), and the read flag is
                // saved so onCreate keeps the dot hidden next time.
                getBinding().tutorialUnreadView.setVisibility(4);
                SpUtils.putBoolean("IS_READ_TUTORIAL", true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding() inflates the layout, and it becomes the content view before any
        // child view is used.
        setContentView(getBinding().getRoot());

        getBinding().versionText.setText(String.format("Version:%s", Arrays.copyOf(new Object[]{"1.3.4"}, 1)));
        getBinding().idText.setText(App.settings.getUserId());
        // The switch is on the fixed constant Harmonious, so the rate row is hidden (8). Normal or
        // Google would show it.
        switch (FlavorEnum.Harmonious) {
            case Harmonious:
                getBinding().favourableCommentLayout.setVisibility(8);
                break;
            case Normal:
            case Google:
                getBinding().favourableCommentLayout.setVisibility(0);
                break;
            default:
                break;
        }
        // The unread dot (0 visible, 4 invisible) reads the same IS_READ_TUTORIAL flag that a
        // successful tutorial click stores.
        getBinding().tutorialLayout.setVisibility(App.settings.isTutorialHidden() ? 8 : 0);
        getBinding().tutorialUnreadView.setVisibility(SpUtils.getBoolean("IS_READ_TUTORIAL", false) ? 4 : 0);
        // Sets the login rows from whatever config is already loaded; the config observer below
        // receives later values.
        updateLoginVisibility();
        LiveData liveData = App.configLiveData;
        LoginResultHandler function1 = new LoginResultHandler(this);
        // Observing with the activity as lifecycle owner ties delivery to this screen and ends the
        // observation when it is destroyed.
        liveData.observe(this, new FunctionObserver(function1));
        UserInfoHolder userInfoHolder = UserInfoHolder.INSTANCE;
        LiveData liveData2 = UserInfoHolder.userInfoLiveData;
        UserInfoChangeHandler function12 = new UserInfoChangeHandler(this);
        liveData2.observe(this, new FunctionObserver(function12));
        updateTextSizeLabel();
        // The back button calls onClick directly, while every other row reaches it through an
        // ActivityClickListener wrapping this activity.
        getBinding().back.setOnClickListener(this);
        getBinding().contactUsLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().favourableCommentLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().agreementLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().privacyLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().vipInfoLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().idLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().textSizeLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().userInfoLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().tutorialLayout.setOnClickListener(new ActivityClickListener(this));
        getBinding().accountLayout.setOnClickListener(new ActivityClickListener(this));

        // Called after the user-info observer is attached.
        userInfoHolder.refreshUserInfo();
    }
}
