package com.quaravan.quaravan.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.milevio.norberen.R
import com.quaravan.quaravan.base.BaseActivity
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.databinding.ActivityVerifyCodeBinding

/**
 * The verify-code screen (extras email, or phone with countryCode, and the code's type): the
 * 4-digit code typed is checked with the server; a right code signs in an existing account or
 * goes on to registration (RegisterSetPwdActivity), a ChangePassword code to the new password
 * (ResetPwdActivity), a ChangeMobile/ChangeEmail code binds; a wrong one is cleared. The code can be sent
 * again once the countdown has run out.
 */
class VerifyCodeActivity : BaseActivity(), View.OnClickListener {
    val binding by lazy { ActivityVerifyCodeBinding.inflate(layoutInflater) }
    val viewModel by lazy { ViewModelProvider(this)[LoginViewModel::class.java] }

    private val email get() = intent.getStringExtra("email")
    private val phone get() = intent.getStringExtra("phone")
    private val countryCode get() = intent.getStringExtra("countryCode")
    private val type get() = intent.getStringExtra("type") ?: "Login"
    private val code get() = binding.etCode.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvContent.text = getString(R.string.code_sent_to, email ?: "+$countryCode $phone")
        val boxes = listOf(binding.tvCode1, binding.tvCode2, binding.tvCode3, binding.tvCode4)
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                boxes.forEachIndexed { i, box -> box.text = if (i < text.length) text[i].toString() else "" }
                if (text.length == 4) viewModel.verifyCode(email, countryCode, phone, text, type)
            }
        })
        viewModel.loading.observe(this) {
            binding.loadingBinding.root.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.verifyCodeResult.observe(this) {
            if (!it.isSuccess) binding.etCode.setText("")
            else if (type == "ChangePassword") {
                // a right ChangePassword code leads on to the new password
                val next = Intent(this, ResetPwdActivity::class.java)
                next.putExtra("email", email)
                next.putExtra("phone", phone)
                next.putExtra("countryCode", countryCode)
                next.putExtra("code", code)
                next.putExtra("type", type)
                startActivity(next)
                finish()
            } else if (type == "ChangeMobile" || type == "ChangeEmail") {
                viewModel.bindAccount(type, countryCode, phone, email, code)
            } else viewModel.checkAccount(email, countryCode, phone, false)
        }
        // a bound phone or e-mail ends here
        viewModel.boolResult2.observe(this) { if (it) finish() }
        // a known account signs in with the code; a new one is registered
        viewModel.verifyAccountResult.observe(this) {
            viewModel.login(email, countryCode, phone, email, null, code)
        }
        viewModel.boolResult1.observe(this) {
            val next = Intent(this, RegisterSetPwdActivity::class.java)
            next.putExtra("email", email)
            next.putExtra("phone", phone)
            next.putExtra("countryCode", countryCode)
            next.putExtra("code", code)
            startActivity(next)
            finish()
        }
        viewModel.loginResult.observe(this) { if (it.isSuccess) finish() }
        viewModel.countdown.observe(this) {
            binding.tvCountdown.text = getString(R.string.resend_countdown, it)
            binding.tvCountdown.visibility = if (it > 0) View.VISIBLE else View.GONE
            binding.tvSendAgain.visibility = if (it > 0) View.GONE else View.VISIBLE
        }
        viewModel.startCountdown()
        binding.ivBack.setOnClickListener(this)
        binding.tvSendAgain.setOnClickListener(this)
        binding.etCode.requestFocus()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivBack -> finish()
            binding.tvSendAgain -> viewModel.sendCode(type, countryCode, phone, email)
        }
    }

    companion object {
        /** Opens the code screen for a code the server has sent (the extras this screen reads). */
        @JvmStatic
        fun start(context: Context, result: SendCodeResult) {
            context.startActivity(Intent(context, VerifyCodeActivity::class.java)
                .putExtra("email", result.email)
                .putExtra("phone", result.phone)
                .putExtra("countryCode", result.countryCode)
                .putExtra("type", result.type))
        }
    }
}
