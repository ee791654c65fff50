/*
 * Converts dp and sp values to whole pixels by scaling with the display density and rounding.
 */
package app.utils

import android.content.Context
import android.content.res.Resources

/**
 * dp and sp to pixels; the names are the ones callers use.
 */
object DensityUtil {
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
     * 0.5, which becomes 28 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Int = (dp.toFloat() * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dp2px(context: Context, dp: Number): Int = dpToPx(context, dp)

    @JvmStatic
    fun dip2px(context: Context, dp: Number): Int = dpToPx(context, dp)

    /**
     * This overload reads the system resources' metrics instead of a context's.
     */
    @JvmStatic
    fun spToPx(sp: Number): Int = (sp.toFloat() * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun spToPx(context: Context, sp: Number): Int = (sp.toFloat() * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
