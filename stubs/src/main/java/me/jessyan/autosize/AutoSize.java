// Stand-in for the AndroidAutoSize library (me.jessyan.autosize, not served): only the members
// NorbeRen calls. Rescales the display density so that the screen width set in AutoSizeConfig
// spans the design width in dp; without a design width the system density stays.
package me.jessyan.autosize;

import android.app.Activity;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        config.readMetaData(activity.getApplicationContext());
        int designWidth = config.getDesignWidthInDp();
        int screenWidth = config.getScreenWidth();
        if (designWidth <= 0 || screenWidth <= 0) {
            return;
        }
        float density = screenWidth * 1.0f / designWidth;
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = system.density == 0 ? 1f : system.scaledDensity / system.density;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        applyTo(activity.getResources().getDisplayMetrics(), density, densityDpi, fontScale);
        applyTo(system, density, densityDpi, fontScale);
    }

    private static void applyTo(DisplayMetrics metrics, float density, int densityDpi, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = density * fontScale;
    }
}
