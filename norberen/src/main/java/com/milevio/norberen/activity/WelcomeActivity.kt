/*
 * Runs the splash screen. It plays a language-specific animation, and when the animation ends it
 * opens either the guide or the main screen, enqueues PermanentlyDeleteExpiredFilesWorker and
 * finishes. onCreate caches screen and system-bar sizes before the base class runs. initData reads
 * the first_launcher preference to decide whether the animation starts at once or waits for the
 * privacy dialog. On first launch, PrivacyDialogListener starts the animation when the user
 * agrees, or finishes the activity on decline so nothing is opened. For send and view intents, the
 * incoming uri is forwarded to MainActivity as an import.
 */
package com.milevio.norberen.activity

import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.dialog.PrivacyPolicyDialog
import app.listener.DeleteTempFilesCoroutine
import app.utils.ScreenMetrics
import app.utils.PreferenceStore
import app.utils.launchIo
import com.milevio.norberen.NoteApplication
import com.milevio.norberen.R
import com.milevio.norberen.databinding.ActivityWelcomeBinding
import me.jessyan.autosize.AutoSizeConfig
import kotlin.math.max
import kotlin.math.min

open class WelcomeActivity : BaseActivity() {
    /**
     * Lazy, so the first access inflates the layout and also calls setContentView as a side
     * effect; whichever method touches binding first installs the screen's content.
     */
    val binding: ActivityWelcomeBinding by lazy(BindingInitializer(this))

    companion object {
        const val initialValue = 0
    }

    /**
     * Calls the generated static inflate(LayoutInflater) through reflection, with null as the
     * receiver because the method is static, then sets the root view on the given activity before
     * returning the binding.
     */
    class BindingInitializer(private val activity: Activity): () -> ActivityWelcomeBinding {
        override fun invoke(): ActivityWelcomeBinding {
            val layoutInflater = activity.layoutInflater
            val inflateMethod = ActivityWelcomeBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            )
            val binding = inflateMethod.invoke(null, layoutInflater) as ActivityWelcomeBinding
            activity.setContentView(binding.root)
            return binding
        }
    }

    override fun initData() {
        // A missing preference reads as true, so a fresh install is treated as a first launch.
        firstLaunch = PreferenceStore.getBoolean(this, "first_launcher", true)
        val language = getString(R.string.locale)
        // Picks the animation from the locale string resource; any value other than these four
        // sets no animation file.
        when (language) {
            "zh-rCN" -> binding.animationView.setAnimation("welcome_ch.json")
            "zh-rTW" -> binding.animationView.setAnimation("welcome_chtw.json")
            "en" -> binding.animationView.setAnimation("welcome_en.json")
            "es" -> binding.animationView.setAnimation("welcome_es.json")
        }
        // On first launch the animation is not started here; it only plays after the user agrees
        // in the dialog, and its end is what moves on to the next screen.
        if (firstLaunch) {
            val privacyDialog = PrivacyPolicyDialog(this@WelcomeActivity)
            privacyDialog.show()
            privacyDialog.listener = PrivacyDialogListener(privacyDialog, this)
        } else {
            binding.animationView.playAnimation()
        }

        launchIo({ DeleteTempFilesCoroutine().run() })
    }

    override fun initViews() {
        val decorView = window.decorView
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        decorView.systemUiVisibility = option
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun initListeners() {
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            // Navigation happens only here, so the next screen opens once the animation has run.
            override fun onAnimationEnd(animation: Animator) {
                if (firstLaunch) {
                    val intent = Intent(this@WelcomeActivity, GuideActivity::class.java)
                    startActivity(intent)
                } else {
                    val intent = Intent(this@WelcomeActivity, MainActivity::class.java)
                    // SEND and SEND_MULTIPLE prefer the intent data and fall back to EXTRA_STREAM;
                    // VIEW checks EXTRA_STREAM first and falls back to data. If neither yields a
                    // uri, MainActivity starts without the import extras.
                    if (hasShareIntent()) {
                        val sourceIntent = this@WelcomeActivity.intent
                        var uri: Uri? = null
                        if ((sourceIntent.action == Intent.ACTION_SEND_MULTIPLE) or (sourceIntent.action == Intent.ACTION_SEND)) {
                            uri = sourceIntent.data
                            if (uri == null)
                                uri = sourceIntent.getParcelableExtra(Intent.EXTRA_STREAM)
                        }
                        if (sourceIntent.action == Intent.ACTION_VIEW) {
                            uri = sourceIntent.getParcelableExtra(Intent.EXTRA_STREAM)
                            if (uri == null)
                                uri = sourceIntent.data
                        }
                        uri?.also {
                            intent.putExtra("is_import", true)
                            intent.putExtra("uri", it)
                        }
                    }

                    startActivity(intent)
                    if (hasShareIntent()) {
                        PendingIntent.getActivity(this@WelcomeActivity, 0, this@WelcomeActivity.intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    }
                }

                // Enqueued in both branches, after the next screen has been started; the splash
                // then finishes so back does not return to it.
                val mRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(
                    PermanentlyDeleteExpiredFilesWorker::class.java).build()
                WorkManager.getInstance(this@WelcomeActivity).enqueue(mRequest)
                this@WelcomeActivity.finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }
        })
    }

    var firstLaunch = false

    fun hasShareIntent(): Boolean {
        return (intent.action == Intent.ACTION_SEND_MULTIPLE) or (intent.action == Intent.ACTION_SEND) or (intent.action == Intent.ACTION_VIEW)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = applicationContext
        // Each bar height is looked up only while its cached value is still 0, so a nonzero value
        // from an earlier start is kept.
        if (ScreenMetrics.statusBarHeight == 0) {
            ScreenMetrics.statusBarHeight = context.resources.getDimensionPixelSize(
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            )
        }
        if (ScreenMetrics.navigationBarHeight == 0) {
            ScreenMetrics.navigationBarHeight = context.resources.getDimensionPixelSize(
                context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            )
        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        ScreenMetrics.screenWidth = dm.widthPixels
        ScreenMetrics.screenHeight = dm.heightPixels
        // AutoSize gets the shorter side as width and the longer side as height, so the result
        // does not depend on orientation: 2340 by 1080 in landscape still gives width 1080 and
        // height 2340.
        AutoSizeConfig.getInstance().screenWidth = min(ScreenMetrics.screenHeight, ScreenMetrics.screenWidth)
        AutoSizeConfig.getInstance().screenHeight = max(ScreenMetrics.screenHeight, ScreenMetrics.screenWidth)
        super.onCreate(savedInstanceState)
    }

    /**
     * Agreeing dismisses the dialog, starts the welcome animation and only then initializes
     * analytics. Declining finishes the activity without playing the animation, so no screen is
     * opened and no worker is enqueued.
     */
    class PrivacyDialogListener(private val dialog: PrivacyPolicyDialog, private val activity: WelcomeActivity) : PrivacyPolicyDialog.PrivacyPolicyListener {
        override fun onAgree() {
            // Agree
            dialog.dismiss()
            activity.binding.animationView.playAnimation()
            NoteApplication.initAnalytics()
        }

        override fun onDecline() {
            // Decline
            activity.finish()
        }
    }

}
