/*
 * Base for the app's screens: it sets the status bar colour and icon shade, keeps text size from
 * following the system font scale, and picks orientation by device type. In onCreate it requests
 * the orientation, picks dark status icons unless night mode is on, and subscribes to
 * App.themeLiveData and App.importFailed for this activity's lifecycle. Helpers show and hide the
 * soft keyboard and show toasts.
 */
package com.quaravan.quaravan.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Observer
import com.milevio.norberen.R
import com.blankj.utilcode.util.ToastUtils
import com.quaravan.quaravan.App

open class BaseActivity : AppCompatActivity() {
    /**
     * appContext returns this activity itself, made once on first read.
     */
    private val contextLazy = lazy { this }
    val appContext: Context get() = contextLazy.value
    /**
     * 设置状态栏颜色
     *
     * @param color          颜色值
     * @param isDarkIcon     true-状态栏图标为深色，false-状态栏图标为浅色
     */
    fun setStatusBarColor(@ColorInt color: Int, isDarkIcon: Boolean) {
        val window = window
        // The flag lets the window paint the status bar, so the colour set next is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        setLightStatusBar(isDarkIcon)
    }

    /**
     * 设置浅色状态栏，Android 6.0
     *
     * @param dark 状态栏图标是否为深色
     */
    fun setLightStatusBar(dark: Boolean) {
        val window: Window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23; below that the icons are left as
        // they are.
        if (Build.VERSION.SDK_INT >= 23) {
            if (dark) {
                decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Masking with the inverse clears only the light-bar bit and keeps the other
                // flags.
                decor.systemUiVisibility = decor.systemUiVisibility and (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
            }
        }
    }

    // 字体大小不跟随系统缩放
    final override fun getResources(): Resources {
        return super.getResources().let {
            val originalConfig = it.configuration
            // With a system scale such as 1.3, the shared Resources are updated in place with a
            // default Configuration, whose fontScale is 1, so sp text keeps its size and later
            // calls skip this branch.
            if (originalConfig.fontScale != 1f) {
                val newConfig = Configuration()
                newConfig.setToDefaults()
                it.updateConfiguration(newConfig, it.displayMetrics)
            }
            it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the orientation is requested before the activity's setup.
        applyOrientation()
        super.onCreate(savedInstanceState)
        // Under MODE_NIGHT_FOLLOW_SYSTEM the night bits of the application's uiMode decide; dark
        // icons are chosen only when night mode is off.
        setLightStatusBar(
            !(if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                Configuration.UI_MODE_NIGHT_YES ==
                    (App.getContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            } else {
                AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
            })
        )
        // A theme emission that differs from the theme at creation recreates the activity; the
        // observer is bound to this activity's lifecycle.
        val themeAtCreate = App.themeLiveData.value
        // LiveData hands over its current value when the observer becomes active; that equals
        // themeAtCreate, so only a later, different theme recreates.
        App.themeLiveData.observe(this, Observer { theme ->
            if (theme != themeAtCreate) {
                recreate()
            }
        })
        // a failed import is told once, by the screen that is up
        App.importFailed.observe(this, Observer { failed ->
            if (failed == true) {
                // Reset before the toast, so other screens observing the flag see false and do not
                // repeat it.
                App.importFailed.value = false
                showToast(getString(R.string.import_failed))
            }
        })
    }

    fun showSoftInput(view: View) {
        try {
            // The input method shows the keyboard only for a focused view.
            view.requestFocus()
            val manager = this
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun hideKeyboard() {
        try {
            val focus = this.currentFocus
            if (focus != null) {
                val token = focus.windowToken
                val manager = this
                    .getSystemService(
                        INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                manager.hideSoftInputFromWindow(
                    token,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showToast(message: String) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    // 透明状态栏，内容延伸到其下方（标题栏自己下移状态栏高度）
    fun setStatusBar() {
        setFullScreen()
    }

    // 内容延伸到状态栏下方，状态栏透明
    fun setFullScreen(darkIcon: Boolean = false) {
        val window: Window = window
        val decor = window.decorView
        val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // The flags are assigned, not added; setStatusBarColor runs after so its light-icon bit
        // survives this overwrite.
        decor.systemUiVisibility = option
        setStatusBarColor(0, darkIcon)
    }

    open fun applyOrientation() {
        try {
            // Tablets follow the sensor, phones stay portrait; if the resource lookup throws, the
            // orientation is left unchanged.
            val tabletMode: Boolean = resources.getBoolean(R.bool.isTablet)
            requestedOrientation = if (tabletMode) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /** the content reaches under a transparent status bar */
    fun setImmersiveStatusBar() {
        setStatusBarColor(android.graphics.Color.TRANSPARENT, true)
        // setFullScreen replaces the UI flags and applies dark icons again, so the result matches
        // its call alone.
        setFullScreen(true)
    }

    fun showShortToast(text: String) {
        ToastUtils.showShort(text)
    }
}
