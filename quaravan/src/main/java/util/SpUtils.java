/*
 * Reads and writes one private preferences file, fetched anew on each call. The typed getters and
 * putters wrap SharedPreferences directly, while get and put choose the type at run time. Every
 * write uses apply, so it takes effect in memory at once and reaches disk later.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaravan.quaravan.App;

/**
 * The app's one preferences file. get/put take the type from the default or the value.
 */
public final class SpUtils {
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("quaravan_sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as the empty string.
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T def) {
        // The default decides the type: get("k", 0) reads an int and get("k", 0L) a long. Any
        // other default, null included, is cast to String, so a non-String default such as a Float
        // throws ClassCastException.
        if (def instanceof Boolean) return (T) (Boolean) getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return (T) (Integer) getInt(key, (Integer) def);
        if (def instanceof Long) return (T) (Long) sp().getLong(key, (Long) def);
        return (T) sp().getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Types other than Boolean, Integer and Long are stored as their toString text. A null
        // value reaches putString as null, which removes the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }
}
