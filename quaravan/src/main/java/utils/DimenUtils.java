/*
 * Resolves strings through the application context, converts dp to pixels with the screen density,
 * and turns objects into JSON text through one shared Gson. The conversions that return int round
 * to the nearest pixel by adding 0.5 before truncating, while dp2px with a float keeps the exact
 * value.
 */
package utils;

import android.content.Context;

import com.google.gson.Gson;
import com.quaravan.quaravan.App;

/**
 * Strings and sizes for code that has no resources at hand, and JSON text of objects.
 */
public final class DimenUtils {
    private static final Gson gson = new Gson();

    public static String getString(int resId) {
        return App.getContext().getString(resId);
    }

    public static int dpToPx(Context context, int dp) {
        // At density 2.625, 10 dp gives 26.25 + 0.5 = 26.75, which truncates to 26. The added 0.5
        // makes halves round up for positive values.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, Integer dp) {
        return dpToPx(context, dp.intValue());
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int dp(Context context, int dp) {
        return dp(context, (double) dp);
    }

    public static int dp(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String asString(Object value) {
        // A String comes back unchanged rather than quoted: asString("a") gives a, while
        // toJson("a") gives "a" with quotes.
        return value instanceof String ? (String) value : gson.toJson(value);
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
