/*
 * Gives the login screens their server calls: verifying and sending codes, login, registration,
 * account checks, binding, password reset and deletion. Each method launches a loginsupport task
 * in viewModelScope and passes this view model to it. The MutableResult fields hold each call's
 * outcome for the screens to observe, and several of them can also be reached under a second name
 * through getter aliases. A separate 60-second countdown, begun by startCountdown, posts the
 * seconds left to the countdown LiveData.
 */
package com.quaravan.quaravan.ui.login

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.LoginResponse
import com.quaravan.quaravan.bean.RegisterResponse
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.bean.VerifyAccountResultBean
import com.quaravan.quaravan.bean.VerifyCodeResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import loginsupport.BindAccountTask
import loginsupport.CheckAccountTask
import loginsupport.DeleteAccountTask
import loginsupport.LoginTask
import loginsupport.RegisterTask
import loginsupport.ResetPasswordTask
import loginsupport.SendCodeTask
import loginsupport.VerifyAccountTask
import loginsupport.VerifyCodeTask

class LoginViewModel : BaseViewModel() {

    val sendCodeResult = MutableResult<SendCodeResult>()

    val verifyCodeResult = MutableResult<BaseResult<VerifyCodeResultBean>>()

    val loginResult = MutableResult<BaseResult<LoginResponse>>()

    val registerResult = MutableResult<BaseResult<RegisterResponse>>()

    /**
     * boolResult1 has no alias here, while boolResult2 and boolResult3 are read through
     * messageLiveData and resetPwdResult below.
     */
    val boolResult1 = MutableResult<Boolean>()
    val boolResult2 = MutableResult<Boolean>()
    val verifyAccountResult = MutableResult<VerifyAccountResultBean>()
    val boolResult3 = MutableResult<Boolean>()
    val resendCodeResult = MutableResult<SendCodeResult>()
    /**
     * Seconds left in the countdown, posted about once a second by startCountdown and ending at 0.
     */
    val countdown = MutableLiveData<Int>()

    /** the names the login screen reads them under: the code sent, and the account found */
    val resultEvent get() = sendCodeResult
    /**
     * Each alias is a getter that returns the same instance, so a value set under either name
     * reaches observers of both.
     */
    val loginEvent get() = verifyAccountResult
    /** the registration's result, as the set-password screen reads it */
    val loginState get() = registerResult
    /** a failed call's message (the toast shows it too) */
    val errorMessage = MutableResult<String>()
    /** a bind's result, as the account page reads it */
    val messageLiveData get() = boolResult2
    /** a new password's result, as the reset screen reads it */
    val resetPwdResult get() = boolResult3
    /**
     * Set by startCountdown and checked there, so a second call made while a countdown runs does
     * nothing.
     */
    private var countdownJob: Job? = null

    fun verifyCode(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
        code: String,
        type: String = "Login",
    ) {
        // Returns at once. The task runs as the coroutine body, gets this view model, and is
        // cancelled along with viewModelScope when the model is cleared.
        viewModelScope.launch(block = VerifyCodeTask(areaCode, phone, code, this, account, type))
    }

    fun login(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
        email: String? = null,
        password: String? = null,
        code: String? = null,
    ) {
        viewModelScope.launch(block = LoginTask(areaCode, phone, email, password, this, account, code))
    }

    fun register(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
        email: String? = null,
        password: String?,
        code: String? = null,
    ) {
        viewModelScope.launch(block = RegisterTask(areaCode, phone, email, password, this, account, code))
    }

    fun sendCode(
        type: String?,
        areaCode: String? = null,
        phone: String? = null,
        email: String? = null,
    ) {
        // SendCodeTask takes phone first and areaCode last, unlike this method's parameter order,
        // so keep the positions matched when either signature changes.
        viewModelScope.launch(block = SendCodeTask(phone, this, type, email, areaCode))
    }

    fun verifyAccount(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
    ) {
        viewModelScope.launch(block = VerifyAccountTask(account, this, areaCode, phone))
    }

    fun checkAccount(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
        isRegister: Boolean,
    ) {
        viewModelScope.launch(block = CheckAccountTask(account, this, areaCode, phone, isRegister))
    }

    fun bindAccount(
        type: String?,
        areaCode: String? = null,
        phone: String? = null,
        email: String? = null,
        code: String,
    ) {
        viewModelScope.launch(block = BindAccountTask(phone, this, type, email, code, areaCode))
    }

    fun startCountdown() {

        // Only a job that is still active blocks a restart; a null or finished job lets a new
        // 60-second run begin.
        if (countdownJob?.isActive == true) {
            return
        }

        // elapsedRealtime counts from boot and ignores wall-clock changes, so adjusting the device
        // time cannot stretch or cut the 60 seconds.
        val startTime = SystemClock.elapsedRealtime()
        val duration = 60_000L

        countdownJob = viewModelScope.launch {
            flow {
                while (true) {
                    val elapsed = SystemClock.elapsedRealtime() - startTime
                    if (elapsed >= duration) {
                        emit(0)
                        break
                    }
                    // The time left is recomputed from the clock on each pass and truncated. For
                    // example, 1,500 ms after the start gives 58,500 / 1000 = 58, so a late
                    // wake-up skips a number instead of drifting.
                    emit(((startTime + duration - SystemClock.elapsedRealtime()) / 1000).toInt())
                    delay(1000)
                }
            }.flowOn(Dispatchers.IO).collect {
                countdown.postValue(it)
            }
        }
    }

    fun resetPassword(
        account: String? = null,
        areaCode: String? = null,
        phone: String? = null,
        password: String?,
        code: String?,
    ) {
        viewModelScope.launch(block = ResetPasswordTask(areaCode, phone, password, code, this, account))
    }

    /** deletes the signed-in account on the server, then forgets the sign-in here */
    fun deleteAccount() {
        viewModelScope.launch(block = DeleteAccountTask(this))
    }
}
