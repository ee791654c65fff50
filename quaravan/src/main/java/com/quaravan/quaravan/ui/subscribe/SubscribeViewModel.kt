/*
 * Starts a subscription payment for a chosen plan and reacts to its outcome. startPayment gets
 * payment data from the API on the IO dispatcher, hands the payload to an AlipayTask on its own
 * thread, and logs a subscribe event. The outcome comes back through paymentCallback, which sits
 * in PaymentManager.callbacks under this instance's hash code until onCleared removes it.
 */
package com.quaravan.quaravan.ui.subscribe

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.milevio.norberen.R
import com.kunminx.architecture.domain.message.MutableResult
import com.quaravan.quaravan.base.BaseViewModel
import com.quaravan.quaravan.bean.PayInfoBean
import com.quaravan.quaravan.bean.PaymentBody
import com.quaravan.quaravan.bean.PaymentPlan
import com.quaravan.quaravan.bean.SubscribeRecordBean
import com.quaravan.quaravan.App
import order.fetchOrderStatus
import manager.AlipayTask
import manager.EventTracker
import manager.PaymentManager
import user.UserInfoHolder
import report.reportError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import utils.DimenUtils

class SubscribeViewModel:BaseViewModel() {
    val paymentResult =  MutableResult<Boolean>()

    // Declared before init, which registers it: properties are set up in declaration order
    val paymentCallback by lazy { object : PaymentManager.Callback {
        override fun onResult(bean: PayInfoBean, type: Int) {
            when(type){
                // Type 0 means cancel, 1 success, and any other value is a failure.
                0 ->{
                    //取消
                    showMessage(DimenUtils.getString(R.string.payment_cancel))
                }
                1 ->{
                    //成功
                    viewModelScope.launch {
                        // On success, the order status is fetched in viewModelScope, so the fetch
                        // stops if the ViewModel is cleared.
                        fetchOrderStatus(this@SubscribeViewModel,bean.orderNo)
                    }
                }
                else ->{
                    showMessage(DimenUtils.getString(R.string.payment_fail))
                }
            }
        }
    } }

    init {
        // Reading paymentCallback here creates the lazy object; the same key is used in onCleared
        // for removal.
        PaymentManager.callbacks[hashCode().toString()] = paymentCallback
    }

    override fun onCleared() {
        super.onCleared()
        PaymentManager.callbacks.remove(hashCode().toString())
    }


    fun startPayment(activity: Activity,paymentPlan: PaymentPlan) {
        viewModelScope.launch {
        val flow = flow {
            val body = PaymentBody(paymentPlan.id)
            emit(getApi().pay(body))
        }.flowOn(Dispatchers.IO).catch {
            it.printStackTrace()
            reportError(it)
        }.let {
            handleLoading(it)
        }
            flow.collect {
                val payInfoBean = PayInfoBean(
                    it.data.payment.id,
                    paymentPlan.statistics,
                    String.format("%.2f", it.data.payment.price)
                )
                Thread(AlipayTask(activity,it.data.alipayPayload,this@SubscribeViewModel,payInfoBean)).start()
                //订阅
                EventTracker.track(
                    "SUBSCRIBE_RECORD", DimenUtils.toJson(
                        SubscribeRecordBean(
                            UserInfoHolder.userInfoLiveData.value?.data?.userId?.toString()
                                ?: App.appSettings.defaultId(),
                            paymentPlan.statistics,
                            UserInfoHolder.currentTime()
                        )
                    )
                )

            }
        }
    }


}
