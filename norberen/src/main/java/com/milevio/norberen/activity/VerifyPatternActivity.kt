/*
 * Puts a follow-up screen behind the saved pattern lock or, when that is switched on, a
 * fingerprint. initViews loads the stored pattern and sends the user to the password settings page
 * if none is saved. It then picks the prompt from the request code, installs the pattern listener
 * and creates the fingerprint helper and popup that onClick needs. A matching pattern or
 * fingerprint sets result 11 and opens SetPatternLockActivity for request code 0 or
 * PrivateSpaceActivity for any other code, then finishes. Callers come in through start, which
 * passes the same code as the result request code and as the "request_code" extra.
 */
package com.milevio.norberen.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.os.CancellationSignal
import app.listener.TaggedClickListener
import app.dialog.TouchVerifyPopup
import app.utils.FingerprintCallbackAdapter
import app.utils.FingerprintHelper
import app.utils.ScreenMetrics
import app.utils.PreferenceStore
import app.work.ViewUtils
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ActivityVerifyPatternBinding
import com.itsxtt.patternlock.PatternLockView
import me.jessyan.autosize.utils.AutoSizeUtils

class VerifyPatternActivity : BaseActivity(), View.OnClickListener {
    /**
     * Holds the stored pattern as a string of cell indexes and stays empty until initViews reads
     * it.
     */
    var savedPattern: String = ""
    var requestCode: Int = 0
    @JvmField
    var popupWindow: TouchVerifyPopup?=null
    @JvmField
    var fingerprintHelper: FingerprintHelper?=null

    // Inflates the binding through its static inflate method and sets it as the content view
    private val binding: ActivityVerifyPatternBinding by lazy {
        val inflated = ActivityVerifyPatternBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityVerifyPatternBinding
        setContentView(inflated.root)
        inflated
    }

    override fun initListeners() {
        binding.cancelBtn.setOnClickListener(this)
        binding.touchLayout.setOnClickListener(this)
        binding.touchImg.setOnClickListener(this)
    }

    override fun initViews() {
        //设置App层的沉浸式效果
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        //设置Activity层的沉浸式效果
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // After the flags above the window draws under the status bar, so the cancel button is
        // pushed down by the status bar height plus 10dp.
        ViewUtils.setMargins(binding.cancelBtn, top = ScreenMetrics.statusBarHeight + AutoSizeUtils.dp2px(this, 10f))
        savedPattern = PreferenceStore.getString(this, "pattern_pwd", "") ?: ""
        // With no saved pattern there is nothing to verify, so the user is sent to the password
        // page to set one.
        if(savedPattern=="") {
            val intent = Intent(this, SettingActivity::class.java)
            intent.putExtra("firstFragment", "notePassword")
            startActivity(intent)
            finish()
        }
        requestCode = intent.getIntExtra("request_code", REQUEST_CODE_NONE)
        // Only 0 and 1 set a prompt; other codes keep the layout's text, while the success path
        // treats them the same as 1.
        when(requestCode) {
            REQUEST_CODE_NONE -> {
                binding.messageText.text = getString(R.string.please_drawing_pattern_lock)
            }
            1 -> {
                binding.messageText.text = getString(R.string.input_pattern_to_view_private_space)
            }
        }
        // The fingerprint entry points show only when the "is_open_touch" preference is on.
        val isOpenTouchVerify = PreferenceStore.getBoolean(this, "is_open_touch", false)
        if(isOpenTouchVerify) {
            binding.touchImg.visibility = View.VISIBLE
            binding.touchLayout.visibility = View.VISIBLE
        } else {
            binding.touchImg.visibility = View.GONE
            binding.touchLayout.visibility = View.GONE
        }
        binding.patternLockView.setOnPatternListener(
            object : PatternLockView.OnPatternListener {
                override fun onStarted() { }

                override fun onComplete(pattern: ArrayList<Int>): Boolean {
                    // Cell indexes are joined without separators, so [0, 4, 8] becomes "048", to
                    // compare with the stored string.
                    var myPattern = ""
                    pattern?.size?.minus(1)?.let {
                        for (j in 0..it) {
                            myPattern += pattern[j].toString()
                        }
                    }
                    // On a match, request code 0 leads to setting a new pattern and other codes
                    // lead to the private space; a mismatch vibrates for 100 ms and shows a
                    // warning in the message text.
                    return if (myPattern == savedPattern) {
                        setResult(11)
                        if(requestCode == REQUEST_CODE_NONE) {
                            SetPatternLockActivity.start(this@VerifyPatternActivity)
                        }else {
                            val intent = Intent(this@VerifyPatternActivity, PrivateSpaceActivity::class.java)
                            startActivity(intent)
                        }
                        finish()
                        true
                    } else {
                        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(100)
                        binding.messageText.text = getString(R.string.pattern_incorrect_input_again)
                        binding.messageText.setTextColor(ViewUtils.getColor(this@VerifyPatternActivity, R.color.warn_56D7CE00))
                        false
                    }
                }

                override fun onProgress(pattern: ArrayList<Int>) {

                }
            })
        fingerprintHelper = FingerprintHelper(this)
        popupWindow = TouchVerifyPopup(this)
        popupWindow!!.contentView!!.findViewById<View>(R.id.cancel_btn)!!
            .setOnClickListener(TaggedClickListener(this, 0))
    }

    override fun initData() { }

    override fun onClick(view: View) {
        when(view.id) {
            // Stops any running fingerprint scan before dismissing the popup and closing, so the
            // scan does not keep running after the screen is gone.
            R.id.cancel_btn -> {
                fingerprintHelper?.cancellationSignal?.cancel()
                popupWindow?.dismiss()
                finish()
            }
            R.id.touch_layout, R.id.touch_img -> {
                // The checks run in order, hardware support then enrolled fingerprints, and each
                // failure shows a toast and returns without starting a scan. Below Android M,
                // enrolled fingerprints count as absent.
                if(!fingerprintHelper!!.isSupported()){
                    val noFingerprintText = getString(R.string.un_support_fingerprint)
                    showToast(noFingerprintText)
                    return
                }
                val checkHelper = fingerprintHelper!!
                val hasFingerprints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkHelper.fingerprintManager?.hasEnrolledFingerprints() ?: false
                } else {
                    false
                }
                if(!hasFingerprints){
                    val noLoginFingerprintText = getString(R.string.your_device_un_set_fingerprint)
                    showToast(noLoginFingerprintText)
                    return
                }
                val helper = fingerprintHelper!!
                val fingerprintListener = object: FingerprintHelper.FingerprintListener {
                    override fun onFailed() {
                        val identifyFailed = getString(R.string.identify_failed)
                        popupWindow!!.binding.tipText.text = identifyFailed
                    }

                    override fun onSucceeded() {
                        // A fingerprint match leads where a matching pattern does.
                        setResult(11)
                        if(requestCode == REQUEST_CODE_NONE) {
                            SetPatternLockActivity.start(this@VerifyPatternActivity)
                        }else {
                            val intent = Intent(this@VerifyPatternActivity, PrivateSpaceActivity::class.java)
                            startActivity(intent)
                        }
                        popupWindow!!.dismiss()
                        finish()
                    }

                    override fun onError() {
                        val hardwareErrorText = getString(R.string.hardware_exception)
                        popupWindow!!.binding.tipText.text = hardwareErrorText
                    }
                }
                // Cancel any running authentication before starting a new one
                helper.cancellationSignal?.cancel()
                // A fresh signal for each attempt is stored on the helper, so the next tap or
                // cancel_btn can stop this scan.
                val signal = CancellationSignal()
                helper.cancellationSignal = signal
                // Results come back through the adapter to the listener above, which updates the
                // popup text on failure or error and leaves the screen on success.
                helper.fingerprintManager.authenticate(
                    null, signal, 0, FingerprintCallbackAdapter(helper, fingerprintListener), null)
                val popup = popupWindow!!
                val decorView = findViewById<View>(R.id.content_layout)
                // Repeated taps restart the scan but show the popup only once.
                if(!popup.isShowing){
                    popup.showAtLocation(decorView, Gravity.CENTER, 0, 0)
                }
            }
        }
    }

    companion object {
        /**
         * Request code that means verify and then set a new pattern; it is also the value used
         * when the extra is missing.
         */
        const val REQUEST_CODE_NONE = 0
        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, VerifyPatternActivity::class.java)
            intent.putExtra("request_code", requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
