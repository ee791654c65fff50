package com.quaravan.quaravan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.IpInfoResponse;
import com.quaravan.quaravan.bean.LanguageEnum;
import com.quaravan.quaravan.bean.SimpleEvent;
import com.quaravan.quaravan.bean.UserInfoResponse;

import java.util.Locale;

import user.UserInfoHolder;
import api.ApiClient;

import util.SpUtils;

/**
 * Process-wide state the screens read: the application context, the server config (null until a
 * config answer arrives: screens then use their defaults) and the app-wide events.
 */
public final class App {
    public static final App INSTANCE = new App();
    /** the same object under the name most screens use */
    public static final App settings = INSTANCE;
    public static final App AppSettings = INSTANCE;
    public static final App appSettings = INSTANCE;

    public static ConfigResponse config;
    public static IpInfoResponse.Data ipInfo;
    public static final MutableLiveData<CheckVersionResponse> checkVersion = new MutableLiveData<>();
    /** the chosen theme (night mode); each new value recreates the open screens */
    public static final MutableLiveData<Integer> themeLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> vipLiveData = new MutableLiveData<>(false);
    /** true after an opened file could not be imported, until the screen that is up has told it */
    public static final MutableLiveData<Boolean> importFailed = new MutableLiveData<>();

    /** the number of AI answers written so far */
    public static final MutableLiveData<Integer> usageLiveData = new MutableLiveData<>();

    public static int getUsage() {
        return SpUtils.getInt("USAGE_TIMES", 0);
    }

    /** the editor text size chosen in the settings: 0 small, 1 middle, 2 large */
    public static int getTextSize() {
        return SpUtils.getInt("TEXT_SIZE", 0);
    }

    /** the server config each time it arrives */
    public static final MutableLiveData<ConfigResponse> configLiveData = new MutableLiveData<>();

    /** the signed-in user's id, "" when nobody is signed in */
    public static String getUserId() {
        UserInfoResponse info = UserInfoHolder.userInfoLiveData.getValue();
        return info == null ? "" : String.valueOf(info.getData().getUserId());
    }

    /** opens the app's page in the store */
    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static ConfigResponse.OtherInfo otherInfo() {
        return config == null || config.getData() == null ? null : config.getData().getOtherInfo();
    }

    private static boolean isHarmonious() {
        return config != null && config.getData() != null && config.getData().isHarmonious();
    }

    /** the user agreement for the app language (the Harmonious build has its own), null before a config */
    public static String getAgreementUrl() {
        ConfigResponse.OtherInfo info = otherInfo();
        if (info == null) return null;
        boolean en = getLanguage() == LanguageEnum.EN;
        if (isHarmonious()) return en ? info.getHarmoniousEnTermsURL() : info.getHarmoniousCnTermsURL();
        return en ? info.getEnTermsURL() : info.getCnTermsURL();
    }

    /** the privacy policy for the app language (the Harmonious build has its own), null before a config */
    public static String getPrivacyUrl() {
        ConfigResponse.OtherInfo info = otherInfo();
        if (info == null) return null;
        boolean en = getLanguage() == LanguageEnum.EN;
        if (isHarmonious()) return en ? info.getHarmoniousEnPrivacyURL() : info.getHarmoniousCnPrivacyURL();
        return en ? info.getEnPrivacyURL() : info.getCnPrivacyURL();
    }

    /** the Harmonious build shows no tutorial */
    public static boolean isTutorialHidden() {
        return isHarmonious();
    }

    /** the domestic (mainland China) service: phone sign-in with the fixed +86 code */
    public static boolean isDomestic() {
        return ipInfo != null && ipInfo.getInChina();
    }

    /** true after each sign-in, false after a sign-out */
    public static final MutableLiveData<Boolean> loginStateLiveData = new MutableLiveData<>();

    /** app-wide events between screens (SimpleEvent codes) */
    public static final MutableLiveData<SimpleEvent> eventLiveData = new MutableLiveData<>();

    /** the signed-in user, the same LiveData as UserInfoHolder's */
    public static final MutableLiveData<UserInfoResponse> userInfoLiveData = UserInfoHolder.userInfoLiveData;

    /** the message of the last failed account call */
    public static final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public static Context getContext() {
        return QuaraVanApplication.instance;
    }

    public static Context getAppContext() {
        return QuaraVanApplication.instance;
    }

    public static boolean isSubscribed() {
        return UserInfoHolder.isVip();
    }

    /** the app language follows the system: simplified or traditional Chinese, else English */
    public static LanguageEnum getLanguage() {
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) return LanguageEnum.EN;
        String script = locale.getScript();
        String country = locale.getCountry();
        if ("Hant".equals(script) || "TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
            return LanguageEnum.HANT;
        }
        return LanguageEnum.HANS;
    }

    /** asks the server for its config off the main thread; without an answer the defaults stay */
    public static void loadConfig() {
        new Thread(() -> {
            try {
                ConfigResponse response = ApiClient.serviceProvider.get().getConfig().execute().body();
                if (response != null && response.isSuccess()) {
                    config = response;
                    configLiveData.postValue(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /** the in-market build (isHarmonious) leaves out the AI abilities */
    public static boolean isAbilityHidden() {
        return isHarmonious();
    }

    /** the account name of a user who has not signed in: the device's id */
    public String defaultId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
