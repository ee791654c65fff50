/*
 * A screen whose binding is inflated lazily, and that first access also sets the content view.
 * initListeners sends cancel and both buttons to onClick. Cancel and the first button only close
 * the screen. The second button stores true under "is_open_touch" in PreferenceStore before
 * closing. initViews lets the layout draw behind a transparent status bar.
 */
package com.milevio.norberen.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.milevio.norberen.databinding.ActivityOpenTouchBinding
import me.jessyan.autosize.utils.AutoSizeUtils
import app.work.ViewUtils
import app.utils.PreferenceStore
import app.utils.ScreenMetrics

class OpenTouchActivity : BaseActivity(), View.OnClickListener {
    // Inflated through the binding's static inflate method, then set as the content view
    private val binding: ActivityOpenTouchBinding by lazy {
        // inflate is static, so it is invoked with a null receiver; a reflection failure throws at
        // the first binding access.
        val inflated = ActivityOpenTouchBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityOpenTouchBinding
        setContentView(inflated.root)
        inflated
    }

	override fun onClick(view: View) {
		when (view.id) {
            // Reading ids from binding here inflates it if nothing earlier touched it.
            binding.firstButton.id, binding.cancelBtn.id -> {
				finish()
			}
            binding.secondButton.id -> {
                PreferenceStore.putBoolean(this, "is_open_touch", true)
				finish()
			}
		}
	}

	override fun initListeners() {
        binding.cancelBtn.setOnClickListener(this)
        binding.firstButton.setOnClickListener(this)
        binding.secondButton.setOnClickListener(this)
	}

	override fun initData() {}

	override fun initViews() {
		// Laying out under a transparent status bar is why cancel needs the extra top margin
		// below.
		window.apply {
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			statusBarColor = Color.TRANSPARENT
        }
        // Because the layout extends under the status bar, cancel is pushed down by 10dp plus
        // ScreenMetrics.statusBarHeight.
        ViewUtils.setMargins(binding.cancelBtn, top = AutoSizeUtils.dp2px(this, 10f) + ScreenMetrics.statusBarHeight)
    }
}
