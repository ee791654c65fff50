package com.quaravan.quaravan;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.quaravan.quaravan.bean.CheckVersionResponse;
import com.quaravan.quaravan.bean.ConfigResponse;
import com.quaravan.quaravan.bean.IpInfoResponse;
import com.quaravan.quaravan.bean.LanguageEnum;

import java.util.Locale;

import user.UserInfoHolder;
import util.SpUtils;

/**
 * Process-wide state the screens read: the application context, the server config (null until a
 * config answer arrives: screens then use their defaults) and the app-wide events.
 */
public final class App {
    public static final App INSTANCE = new App();
    /** the same object under the name most screens use */
    public static final App settings = INSTANCE;

    public static ConfigResponse config;
    public static IpInfoResponse.Data ipInfo;
    public static final MutableLiveData<CheckVersionResponse> checkVersion = new MutableLiveData<>();
    /** the chosen theme (night mode); each new value recreates the open screens */
    public static final MutableLiveData<Integer> themeLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> vipLiveData = new MutableLiveData<>(false);
    /** true after an opened file could not be imported */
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
}
