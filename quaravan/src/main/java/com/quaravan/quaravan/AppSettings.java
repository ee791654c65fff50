package com.quaravan.quaravan;

import android.content.Context;

import com.quaravan.quaravan.bean.LanguageEnum;

/**
 * The settings the note editor reads: language, AI switches (off in the Harmonious build the
 * config names) and the editor zoom (the text size chosen in the settings).
 */
public final class AppSettings {
    private AppSettings() {
    }

    public static Context getContext() {
        return App.getContext();
    }

    public static LanguageEnum getLanguage() {
        return App.getLanguage();
    }

    public static boolean isAiDisabled() {
        return App.config != null && App.config.getData() != null && App.config.getData().isHarmonious();
    }

    public static boolean isAiWriteHidden() {
        return isAiDisabled();
    }

    public static int getZoomLevel() {
        return App.getTextSize();
    }
}
