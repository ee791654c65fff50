/*
 * Shows the subscription screen: payment plans from the app config fill a horizontal list, and the
 * subscribe button starts payment for the selected plan through the view model. Leaving the
 * screen, by the back key or the close icon, runs a chain of checks that may show one of two
 * promotion dialogs instead of closing. A persisted close counter picks between the two dialogs. A
 * true payment result from the view model dismisses any open dialog and finishes the screen. The
 * screen is opened through start, whose auto-open flag feeds the analytics labels and the
 * first-launch exit rule.
 */
package com.quaravan.quaravan.ui.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.quaravan.quaravan.App
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.SubscribePromoteBean
import com.quaravan.quaravan.databinding.ActivitySubscribeBinding
import com.quaravan.quaravan.ui.common.SimpleWebActivity
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent
import util.SpUtils
import user.UserInfoHolder
import dialog.PromoteDialogBase
import java.util.HashMap
import com.milevio.norberen.R

class SubscribeActivity : BaseActivity(), View.OnClickListener {
    private val binding: ActivitySubscribeBinding by lazy {
        ActivitySubscribeBinding.inflate(layoutInflater)
    }

    private val viewModel: SubscribeViewModel by viewModels()

    private val adapter = SubscribeAdapter()

    /**
     * Read once from the isAutoOpen extra written by start; false when the screen is opened
     * without it.
     */
    private val autoOpen by lazy {
        intent.getBooleanExtra("isAutoOpen", false)
    }

    /**
     * Keeps the promotion dialog shown from onBackPressed so that a successful payment can dismiss
     * it before finishing.
     */
    private var dialog: PromoteDialog? = null

    /**
     * Every exit goes through here, including the dialog and payment-success exits, so the
     * slide-down animation plays on each close.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_none, R.anim.anim_slide_out_bottom)
    }

    /**
     * The checks run in order and each can end the screen at once: a VIP user, the first app
     * launch when auto-opened, and a promotion switch that is not exactly true (a null config
     * counts as off). Only after all three pass is the close counter advanced and a dialog
     * possibly shown. While a dialog is shown, the screen stays open.
     */
    override fun onBackPressed() {
        if (autoOpen) {
            MobclickAgent.onEvent(App.getContext(), "startbuy_buy_close")
        }
        if (UserInfoHolder.isVip()) {
            finish()
            return
        }
        if (SpUtils.getInt(
                "APP_LAUNCH_TIMES",
                0
            ) == 1 && autoOpen
        ) {
            finish()
            return
        }
        if (App.config?.data?.promotion_plan_switch != true) {
            finish()
            return
        }
        val base = App.config?.data?.promotion_plan_base_value
        val promoteA: SubscribePromoteBean? = App.config?.data?.promotion_plan_A
        val promoteB: SubscribePromoteBean? = App.config?.data?.promotion_plan_B
        // The counter starts at 1 when unset and is saved already incremented before the decision.
        // Each qualifying close therefore uses a new value, even when the screen then just
        // finishes.
        val count = SpUtils.getInt("CLOSE_SUBSCRIBE_TIMES", 1)
        SpUtils.putInt("CLOSE_SUBSCRIBE_TIMES", count + 1)
        // With base 3, closes 1 and 2 show plan A, close 3 shows plan B, closes 4 and 5 show A
        // again, and close 6 shows B. A missing base finishes the screen. A missing plan A still
        // lets multiples of base show B, and all other counts finish.
        if (base == null || count % base == 0 || promoteA == null) {
            if (base != null && count % base == 0 && promoteB != null) {
                // The labels are written into the plan B object held by App.config, replacing
                // whatever button text the config supplied.
                promoteB.left_btn = getString(R.string.subscribe_promote_b_dialog_left_btn)
                promoteB.right_btn = getString(R.string.subscribe_promote_b_dialog_right_btn)
                dialog = PromoteDialog(appContext, promoteB, object : PromoteDialog.Callback {
                    override fun onLeftClick(dialog: PromoteDialogBase) {
                        // The source label tells analytics whether the page was auto-opened or
                        // opened normally.
                        val source = if (autoOpen) "app启动内购页" else "正常内购页"
                        val properties = HashMap<String, Any>()
                        properties["type"] = source
                        MobclickAgent.onEventObject(
                            App.getContext(),
                            "startbuy_pop2_refuse",
                            properties
                        )
                        // Declining closes both the dialog and the screen.
                        dialog.dismiss()
                        finish()
                    }

                    override fun onRightClick(dialog: PromoteDialogBase) {
                        val source = if (autoOpen) "app启动内购页" else "正常内购页"
                        val properties = HashMap<String, Any>()
                        properties["type"] = source
                        MobclickAgent.onEventObject(
                            App.getContext(),
                            "startbuy_pop2_buy",
                            properties
                        )
                        // The promoted plan is matched by id against the config's plan list. If no
                        // plan matches, nothing happens and the dialog stays open.
                        val paymentPlan =
                            App.config?.data?.paymentPlans?.find { it.id == promoteB.payment_plan_id }
                        paymentPlan?.let { viewModel.startPayment(this@SubscribeActivity, it) }
                    }
                })
                dialog?.show()
            } else {
                finish()
            }
        } else {
            // Plan A follows the same flow as plan B but uses its own button labels and analytics
            // event names.
            promoteA.left_btn = getString(R.string.subscribe_promote_a_dialog_left_btn)
            promoteA.right_btn = getString(R.string.subscribe_promote_a_dialog_right_btn)
            dialog = PromoteDialog(appContext, promoteA, object : PromoteDialog.Callback {
                override fun onLeftClick(dialog: PromoteDialogBase) {
                    val source = if (autoOpen) "app启动内购页" else "正常内购页"
                    val properties = HashMap<String, Any>()
                    properties["type"] = source
                    MobclickAgent.onEventObject(
                        App.getContext(),
                        "startbuy_pop1_after",
                        properties
                    )
                    dialog.dismiss()
                    finish()
                }

                override fun onRightClick(dialog: PromoteDialogBase) {
                    val source = if (autoOpen) "app启动内购页" else "正常内购页"
                    val properties = HashMap<String, Any>()
                    properties["type"] = source
                    MobclickAgent.onEventObject(
                        App.getContext(),
                        "startbuy_pop1_buy",
                        properties
                    )
                    val paymentPlan =
                        App.config?.data?.paymentPlans?.find { it.id == promoteA.payment_plan_id }
                    paymentPlan?.let { viewModel.startPayment(this@SubscribeActivity, it) }
                }
            })
            dialog?.show()
        }
    }

    /**
     * The close icon takes the same path as the back key, so it also goes through the promotion
     * checks.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.ivClose -> {
                onBackPressed()
            }

            binding.tvPrivacy -> {
                val context = appContext
                val url = App.getPrivacyUrl()
                val title = getString(R.string.privacy)
                val intent = Intent(context, SimpleWebActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }

            binding.tvAgreement -> {
                val context = appContext
                val url = App.getAgreementUrl()
                val title = getString(R.string.agreement)
                val intent = Intent(context, SimpleWebActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("title", title)
                context.startActivity(intent)
            }

            binding.tvSubscribe -> {
                // Returns without acting when the list is empty or the selected index lies outside
                // it, for example -1 from a row clicked while its adapter position was unknown.
                val paymentPlan = adapter.items.getOrNull(adapter.selectedIndex) ?: return
                // Only the analytics event name differs between VIP and non-VIP users; both start
                // the same payment.
                if (UserInfoHolder.isVip()) {
                    val properties = HashMap<String, Any?>()
                    properties["subscribe"] = paymentPlan.statistics
                    MobclickAgent.onEventObject(
                        App.getContext(), "buy_buy_buyagain",
                        properties
                    )
                } else {
                    val properties = HashMap<String, Any?>()
                    properties["subscribe"] = paymentPlan.statistics
                    MobclickAgent.onEventObject(
                        App.getContext(), "buy_buy_buy",
                        properties
                    )
                }
                viewModel.startPayment(this, paymentPlan)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        setLightStatusBar(true)
        setContentView(binding.root)

        // titlebar上移至状态栏高度
        binding.titleBar.apply {
            val params = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = BarUtils.getStatusBarHeight()
            }
            layoutParams = params
        }
        // The adapter sets the item widths so that they split this horizontal list's width evenly.
        binding.rvSubscribe.layoutManager = LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubscribe.adapter = adapter
        // One flag hides or shows all three views of the first ability row together.
        binding.ivAbility1.visibility = if (App.isAbilityHidden()) View.GONE else View.VISIBLE
        binding.tvAbilityTitle1.visibility = if (App.isAbilityHidden()) View.GONE else View.VISIBLE
        binding.tvAbilityContent1.visibility = if (App.isAbilityHidden()) View.GONE else View.VISIBLE

        // Each config update replaces the whole plan list and moves the selection back to the
        // first plan. A null config or null data leaves the current list untouched.
        App.configLiveData.observe(this) { config ->
            if (config == null || config.data == null) {
                return@observe
            }
            binding.tvSubscribeTitle.text = config.data!!.magic_subscribe_title
            binding.tvSubscribeTip.text = config.data!!.magic_subscribe_info
            val plans = config.data!!.paymentPlans
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            if (plans != null) {
                adapter.items.addAll(plans)
            }
            adapter.notifyDataSetChanged()
            adapter.selectedIndex = 0
        }
        // Only a true result closes the screen; false or null leave it open.
        viewModel.paymentResult.observe(this) { success ->
            if (success == true) {
                dialog?.dismiss()
                finish()
            }
        }
        // Any non-null user info resets the selection to the first plan and redraws the rows.
        UserInfoHolder.userInfoLiveData.observe(this) { userInfo ->
            if (userInfo != null) {
                adapter.selectedIndex = 0
                adapter.notifyDataSetChanged()
            }
        }

        // The close icon calls the activity directly. The other three clicks go through an
        // ActivityClickListener that wraps the same onClick.
        binding.ivClose.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(ActivityClickListener(this))
        binding.tvAgreement.setOnClickListener(ActivityClickListener(this))
        binding.tvSubscribe.setOnClickListener(ActivityClickListener(this))
    }

    companion object {
        /**
         * The flag becomes the isAutoOpen extra. The slide-in animation is applied only when the
         * caller is an Activity; other contexts skip it.
         */
        fun start(context: Context, autoOpen: Boolean) {
            val intent = Intent(context, SubscribeActivity::class.java)
            intent.putExtra("isAutoOpen", autoOpen)
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_none)
            }
        }
    }
}
