package com.quaravan.quaravan;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.IpInfoResponse;
import com.quaravan.quaravan.bean.LanguageEnum;

import java.util.Locale;

import api.ApiClient;

import user.UserInfoHolder;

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
    /** each config that arrives, for the screens open at that time */
    public static final MutableLiveData<ConfigResponse> configLiveData = new MutableLiveData<>();
    public static IpInfoResponse.Data ipInfo;
    public static final MutableLiveData<CheckVersionResponse> checkVersion = new MutableLiveData<>();
    /** the chosen theme (night mode); each new value recreates the open screens */
    public static final MutableLiveData<Integer> themeLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> vipLiveData = new MutableLiveData<>(false);
    /** true after an opened file could not be imported */
    public static final MutableLiveData<Boolean> importFailed = new MutableLiveData<>();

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
        return config != null && config.getData() != null && config.getData().isHarmonious();
    }

    public static String getPrivacyUrl() {
        ConfigResponse.OtherInfo info = config == null || config.getData() == null ? null : config.getData().getOtherInfo();
        if (info == null) return null;
        boolean harmonious = config.getData().isHarmonious();
        if (getLanguage() == LanguageEnum.EN) return harmonious ? info.getHarmoniousEnPrivacyURL() : info.getEnPrivacyURL();
        return harmonious ? info.getHarmoniousCnPrivacyURL() : info.getCnPrivacyURL();
    }

    public static String getAgreementUrl() {
        ConfigResponse.OtherInfo info = config == null || config.getData() == null ? null : config.getData().getOtherInfo();
        if (info == null) return null;
        boolean harmonious = config.getData().isHarmonious();
        if (getLanguage() == LanguageEnum.EN) return harmonious ? info.getHarmoniousEnTermsURL() : info.getEnTermsURL();
        return harmonious ? info.getHarmoniousCnTermsURL() : info.getCnTermsURL();
    }

    /** the account name of a user who has not signed in: the device's id */
    public String defaultId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
