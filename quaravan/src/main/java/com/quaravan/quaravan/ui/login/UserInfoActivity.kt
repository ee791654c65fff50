/*
 * Shows the account screen and turns taps on its rows into analytics events followed by navigation
 * or a dialog. onCreate calls setContentView with the lazily inflated binding before touching any
 * view. It then shifts the title bar below the status bar and subscribes three observers: two on
 * LoginViewModel live data and one on the shared UserInfoHolder user info, all tied to this
 * activity's lifecycle. The back arrow uses this activity as its listener, while the other five
 * views each get an ActivityClickListener built around this activity; onClick picks a branch by
 * comparing the tapped view with the binding's views.
 */
package com.quaravan.quaravan.ui.login

import account.DeleteAccountDialog
import account.DeleteAccountListener
import account.LoginDataObserver
import account.LoginStateCallback
import account.UserInfoCallback
import action.CancelAction
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import account.LogoutAction
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.BarUtils
import com.milevio.norberen.R
import com.quaravan.quaravan.App
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.databinding.ActivityUserInfoBinding
import com.quaravan.quaravan.widget.ActivityClickListener
import com.umeng.analytics.MobclickAgent
import dialog.ConfirmDialog
import user.UserInfoHolder

class UserInfoActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val defaultValue = 0
    }

    val binding by lazy {
        ActivityUserInfoBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveStatusBar()
        setLightStatusBar(true)
        setContentView(binding.root)

        // 沉浸式
        binding.titleBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = BarUtils.getStatusBarHeight()
        }

        // Each observer uses this activity as lifecycle owner, so LiveData only delivers while it
        // is active and drops the observer once it is destroyed.
        viewModel.loading.observe(this, UserInfoCallback(this, 3))
        viewModel.messageLiveData.observe(this, LoginStateCallback(this, 3))
        UserInfoHolder.userInfoLiveData.observe(this, LoginDataObserver(this, 1))

        binding.ivBack.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(ActivityClickListener(this))
        binding.layoutPhone.setOnClickListener(ActivityClickListener(this))
        binding.layoutEmail.setOnClickListener(ActivityClickListener(this))
        binding.layoutPwd.setOnClickListener(ActivityClickListener(this))
        binding.tvDeleteAccount.setOnClickListener(ActivityClickListener(this))
    }

    override fun onClick(v: View?) {
        // The when compares the view by equality with each binding view; a null or unmatched view
        // falls through every branch and nothing happens.
        when (v) {
            binding.ivBack -> {
                finish()
            }
            binding.tvLogout -> {
                MobclickAgent.onEvent(App.getContext(), "account_account_signout")
                val confirmDialog = ConfirmDialog(this)
                confirmDialog.setTitle(getString(R.string.confirm_logout_dialog_title))
                // Buttons are added in order, cancel first, and the second one runs a LogoutAction
                // that holds this activity.
                confirmDialog.addButton(getString(R.string.cancel), CancelAction.INSTANCE)
                confirmDialog.addButton(getString(R.string.confirm_logout_dialog_ok), LogoutAction(this))
                confirmDialog.show()
            }
            binding.layoutPhone -> {
                MobclickAgent.onEvent(App.getContext(), "account_account_phone")
                val context = appContext
                context.startActivity(Intent(context, UserBindInfoActivity::class.java).apply {
                    // The type extra selects what UserBindInfoActivity binds: 1 from the phone row
                    // here, 0 from the email row below.
                    putExtra("type", 1)
                })
            }
            binding.layoutEmail -> {
                MobclickAgent.onEvent(App.getContext(), "account_account_email")
                val context = appContext
                context.startActivity(Intent(context, UserBindInfoActivity::class.java).apply {
                    putExtra("type", 0)
                })
            }
            binding.layoutPwd -> {
                MobclickAgent.onEvent(App.getContext(), "account_account_password")
                val context = appContext
                context.startActivity(Intent(context, ChangePwdActivity::class.java))
            }
            binding.tvDeleteAccount -> {
                MobclickAgent.onEvent(App.getContext(), "account_account_deleteacc")
                DeleteAccountDialog(appContext).apply {
                    // The listener is assigned inside apply, so it is set before show; it holds
                    // this activity while the dialog itself is built on appContext.
                    listener = DeleteAccountListener(this@UserInfoActivity)
                }.show()
            }
        }
    }
}
