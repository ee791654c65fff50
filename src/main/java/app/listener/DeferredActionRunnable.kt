/*
 * A Runnable with two jobs, chosen by type. Type 0 re-measures the screen after a configuration
 * change, reapplies AutoSize density to the activity, and then posts BaseActivityConfigRunnable.
 * Any other type swaps a new SurfaceTexture into a SphericalGLSurfaceView. param1 and param2 are
 * untyped and cast according to type, so a pair that does not match the type throws
 * ClassCastException.
 */
package app.listener

import android.content.Context
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.util.DisplayMetrics
import android.view.Surface
import android.view.WindowManager
import app.utils.ScreenMetrics
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.activity.BaseActivity
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class DeferredActionRunnable(
    private val param1: Any,
    private val param2: Any,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> activityConfigChangeRunnable(param1 as BaseActivity, param2 as Configuration)
            else -> surfaceTextureUpdateRunnable(
                param1 as SphericalGLSurfaceView,
                param2 as SurfaceTexture
            )
        }
    }

    private fun activityConfigChangeRunnable(activity: BaseActivity, configuration: Configuration) {
        // Screen metrics are refreshed only on large screens; otherwise the AutoSize setup below
        // uses the values already stored in ScreenMetrics.
        if (NoteApplication.isLargeScreen()) {
            val app = activity.application
            // A height of 0 means the value has not been read yet, so each bar height is looked up
            // from system resources at most once while it stays non-zero.
            if (ScreenMetrics.statusBarHeight == 0) {
                val resourceId =
                    app.resources.getIdentifier("status_bar_height", "dimen", "android")
                ScreenMetrics.statusBarHeight = app.resources.getDimensionPixelSize(resourceId)
            }
            if (ScreenMetrics.navigationBarHeight == 0) {
                val resourceId =
                    app.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                ScreenMetrics.navigationBarHeight = app.resources.getDimensionPixelSize(resourceId)
            }
            val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            ScreenMetrics.screenWidth = metrics.widthPixels
            ScreenMetrics.screenHeight = metrics.heightPixels
        }
        // The smaller side becomes the design width and the larger side the design height,
        // regardless of rotation; for example, 2400x1080 gives width 1080 and height 2400.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenMetrics.screenHeight.coerceAtMost(ScreenMetrics.screenWidth))
        AutoSizeConfig.getInstance().setScreenHeight(ScreenMetrics.screenWidth.coerceAtLeast(ScreenMetrics.screenHeight))
        AutoSize.autoConvertDensityOfGlobal(activity)
        val decorView = activity.window.decorView
        // Posting to the decor view queues the activity's config handling behind the current work
        // on the UI thread, so it runs after the density change above.
        decorView.post(BaseActivityConfigRunnable(activity, configuration))
    }

    private fun surfaceTextureUpdateRunnable(
        view: SphericalGLSurfaceView,
        surfaceTexture: SurfaceTexture
    ) {
        // The old g and h are read first, then replaced by the new texture and a Surface built on
        // it. The new surface is passed to L on i when i is set, and only then are the old ones
        // released.
        val oldSurfaceTexture = view.g
        val oldSurface = view.h
        view.g = surfaceTexture
        val surface = Surface(surfaceTexture)
        view.h = surface
        val surfaceHandler = view.i
        if (surfaceHandler != null) {
            (surfaceHandler as k1.r0_2).L(surface)
        }
        oldSurfaceTexture?.release()
        oldSurface?.release()
    }
}
