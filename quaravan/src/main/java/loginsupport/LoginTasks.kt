/*
 * Builds the coroutine bodies that LoginViewModel launches for verification codes, sign-in,
 * registration, account checks, binding, password reset and account deletion. Most tasks first
 * turn the e-mail or phone into a kind and a target with target(). Each then runs its Retrofit
 * call inside withLoading, which posts the loading state on and off around the call and sends any
 * thrown error to fail and the task's onError. A server answer marked unsuccessful also goes to
 * fail, and most tasks post a success flag to their own result LiveData. Sign-in and registration
 * share signedIn, and DeleteAccountTask reverses what it stores.
 */
@file:JvmName("LoginTasks")

package loginsupport

import com.quaravan.quaravan.bean.BaseResult
import com.quaravan.quaravan.bean.LoginBody
import com.quaravan.quaravan.bean.RegisterBody
import com.quaravan.quaravan.bean.SendCodeBody
import com.quaravan.quaravan.bean.SendCodeResult
import com.quaravan.quaravan.bean.UserInfoBean
import com.quaravan.quaravan.bean.UserInfoResponse
import com.quaravan.quaravan.bean.VerifyAccountResultBean
import com.quaravan.quaravan.bean.VerifyCodeBody
import com.quaravan.quaravan.ui.login.LoginViewModel
import com.quaravan.quaravan.App
import kotlinx.coroutines.CoroutineScope
import retrofit2.Call
import retrofit2.await
import user.UserInfoHolder
import util.SpUtils

// The server calls of LoginViewModel: each returns the coroutine body that the view model
// launches. A failed call shows the server's message (or the error) and posts a failed result.

/** shows a failed call's message and posts it to errorMessage */
private fun LoginViewModel.fail(message: String?) {
    // showMessage gets the message even when it is null. Only a non-null message is posted to the
    // view model's errorMessage and to App.errorMessage, so a failure without text posts neither.
    showMessage(message)
    if (message != null) {
        errorMessage.postValue(message)
        App.errorMessage.postValue(message)
    }
}

/** the body of a call's answer (a failed HTTP status throws) */
private suspend fun <T : Any> Call<T>.result(): T = await()

/** "email" with the address, or "phone" with "<country code> <number>" */
private fun target(email: String?, areaCode: String?, phone: String?): Pair<String, String> =
    if (!email.isNullOrEmpty()) "email" to email else "phone" to "${areaCode ?: "86"} $phone"

/** runs a call with the loading state shown; an error shows its message, then [onError] */
private suspend fun LoginViewModel.withLoading(onError: () -> Unit = {}, call: suspend () -> Unit) {
    // postValue is used so the body can run off the main thread. The false in finally ends the
    // loading state after a success, a refused answer or a thrown error alike.
    loading.postValue(true)
    try {
        call()
    } catch (e: Exception) {
        // An exception with no message posts nothing through fail. onError runs after fail, which
        // lets each task post its failed result last.
        fail(e.message)
        onError()
    } finally {
        loading.postValue(false)
    }
}

/**
 * Shared by LoginTask and RegisterTask. It stores the token under "AUTHORIZATION", wraps the user
 * in UserInfoResponse for UserInfoHolder, and posts true as the app-wide login state.
 */
private fun signedIn(token: String, user: UserInfoBean) {
    SpUtils.putString("AUTHORIZATION", token)
    UserInfoHolder.userInfoLiveData.postValue(UserInfoResponse(user))
    App.loginStateLiveData.postValue(true)
}

/**
 * Example: with no e-mail, areaCode null and phone "5551234", target() gives ("phone", "86
 * 5551234"). An empty e-mail also falls to the phone branch. A null type is sent as "Login". A
 * thrown error posts no result here, because no onError is given.
 */
fun SendCodeTask(
    phone: String?, vm: LoginViewModel, type: String?, email: String?, areaCode: String?
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(email, areaCode, phone)
    vm.withLoading {
        // result() throws on a failed HTTP status, and withLoading turns that into fail.
        val response = vm.getApi().sendCode(SendCodeBody(codeType, type ?: "Login", target)).result()
        if (response.isSuccess) {
            // The posted SendCodeResult carries the caller's original type, so it can be null even
            // though "Login" was sent.
            vm.sendCodeResult.postValue(SendCodeResult().apply {
                this.type = type
                this.email = email
                this.phone = phone
                this.countryCode = areaCode
            })
            // The countdown starts only after a successful answer, so a refused send does not
            // start it.
            vm.startCountdown()
        } else {
            vm.fail(response.message)
        }
    }
}

/**
 * A non-empty account is used as the e-mail target; otherwise the phone with its area code is
 * used.
 */
fun VerifyCodeTask(
    areaCode: String?, phone: String?, code: String, vm: LoginViewModel, account: String?, type: String
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(account, areaCode, phone)
    vm.withLoading(onError = { vm.verifyCodeResult.postValue(BaseResult(false, null)) }) {
        val response = vm.getApi().verifyCode(VerifyCodeBody(codeType, type, target, code)).result()
        // A refused answer both shows its message and posts BaseResult(false, data). Together with
        // onError, observers of verifyCodeResult get a result whether the call is accepted,
        // refused or throws.
        if (!response.isSuccess) vm.fail(response.message)
        vm.verifyCodeResult.postValue(BaseResult(response.isSuccess, response.data))
    }
}

/**
 * email wins over account when building the target. A null code is sent as "", so a password
 * sign-in still carries a VerifyCodeBody, and its purpose here is always "Login".
 */
fun LoginTask(
    areaCode: String?, phone: String?, email: String?, password: String?, vm: LoginViewModel,
    account: String?, code: String?
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(email ?: account, areaCode, phone)
    vm.withLoading(onError = { vm.loginResult.postValue(BaseResult(false, null)) }) {
        val response = vm.getApi().login(
            LoginBody(password, VerifyCodeBody(codeType, "Login", target, code ?: ""))
        ).result()
        // response.data is read only on success. The whole response, not just its data, is then
        // posted as the login result.
        if (response.isSuccess) signedIn(response.data.token, response.data.userInfo)
        else vm.fail(response.message)
        vm.loginResult.postValue(BaseResult(response.isSuccess, response))
    }
}

/**
 * Same flow as LoginTask against the register endpoint, with the same "Login" purpose and the same
 * empty-code default.
 */
fun RegisterTask(
    areaCode: String?, phone: String?, email: String?, password: String?, vm: LoginViewModel,
    account: String?, code: String?
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(email ?: account, areaCode, phone)
    vm.withLoading(onError = { vm.registerResult.postValue(BaseResult(false, null)) }) {
        val response = vm.getApi().register(
            RegisterBody(password, VerifyCodeBody(codeType, "Login", target, code ?: ""))
        ).result()
        if (response.isSuccess) signedIn(response.data.token, response.data.userInfo)
        else vm.fail(response.message)
        vm.registerResult.postValue(BaseResult(response.isSuccess, response))
    }
}

/** asks whether the account exists: verifyAccountResult when it does, boolResult1 (false) when not */
fun CheckAccountTask(
    account: String?, vm: LoginViewModel, areaCode: String?, phone: String?, isRegister: Boolean
): suspend CoroutineScope.() -> Unit = {
    val (_, target) = target(account, areaCode, phone)
    vm.withLoading {
        // Only the target string is sent; the kind returned by target() is dropped.
        val response = vm.getApi().checkAccount(target).result()
        val found = response.data
        // Three outcomes: a refused answer shows the message only, success with data posts the
        // account details, and success with null data posts false to boolResult1.
        if (!response.isSuccess) {
            vm.fail(response.message)
        } else if (found != null) {
            vm.verifyAccountResult.postValue(
                VerifyAccountResultBean(account, phone, areaCode)
            )
        } else {
            vm.boolResult1.postValue(false)
        }
    }
}

/** the account for a password login: verifyAccountResult when it exists, else a message */
fun VerifyAccountTask(
    account: String?, vm: LoginViewModel, areaCode: String?, phone: String?
): suspend CoroutineScope.() -> Unit = {
    val (_, target) = target(account, areaCode, phone)
    vm.withLoading {
        val response = vm.getApi().checkAccount(target).result()
        // Unlike CheckAccountTask, a missing account and a refused answer both end in fail, with a
        // fallback text when the server gives none. No false result is posted.
        if (response.isSuccess && response.data != null) {
            vm.verifyAccountResult.postValue(VerifyAccountResultBean(account, phone, areaCode))
        } else {
            vm.fail(response.message ?: "no such account")
        }
    }
}

/** binds the e-mail or phone to the signed-in account (boolResult2), then refreshes the user */
fun BindAccountTask(
    phone: String?, vm: LoginViewModel, type: String?, email: String?, code: String, areaCode: String?
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(email, areaCode, phone)
    vm.withLoading(onError = { vm.boolResult2.postValue(false) }) {
        // Here the target comes from email, not account, and a null type is sent as "" rather than
        // "Login".
        val response = vm.getApi().bind(
            com.quaravan.quaravan.bean.BindPhoneOrEmailBody(VerifyCodeBody(codeType, type ?: "", target, code))
        ).result()
        // The user info is refreshed only on success, before boolResult2 carries the outcome.
        if (response.isSuccess) UserInfoHolder.refreshUserInfo() else vm.fail(response.message)
        vm.boolResult2.postValue(response.isSuccess)
    }
}

/** sets a new password with a ChangePassword code (boolResult3) */
fun ResetPasswordTask(
    areaCode: String?, phone: String?, password: String?, code: String?, vm: LoginViewModel, account: String?
): suspend CoroutineScope.() -> Unit = {
    val (codeType, target) = target(account, areaCode, phone)
    vm.withLoading(onError = { vm.boolResult3.postValue(false) }) {
        // A null password or code is sent as "". The code's purpose is "ChangePassword", so it
        // must come from a send with that type.
        val response = vm.getApi().resetPassword(
            com.quaravan.quaravan.bean.ResetPwdBody(password ?: "", VerifyCodeBody(codeType, "ChangePassword", target, code ?: ""))
        ).result()
        if (!response.isSuccess) vm.fail(response.message)
        vm.boolResult3.postValue(response.isSuccess)
    }
}

/**
 * On success it clears the stored token to "", posts a null user and a false login state, which is
 * the reverse of signedIn. There is no onError, so a thrown error only shows its message.
 */
fun DeleteAccountTask(vm: LoginViewModel): suspend CoroutineScope.() -> Unit = {
    vm.withLoading {
        val response = vm.getApi().deleteAccount().result()
        if (response.isSuccess) {
            SpUtils.putString("AUTHORIZATION", "")
            UserInfoHolder.userInfoLiveData.postValue(null)
            App.loginStateLiveData.postValue(false)
        } else {
            vm.fail(response.message)
        }
    }
}
