package manager

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.quaravan.quaravan.bean.PayInfoBean
import com.quaravan.quaravan.bean.PayResultBean

/**
 * Hands the server's signed order to Alipay (blocking, so it runs on its own thread) and reports the
 * outcome on the main thread to the callback of the view model that started it: resultStatus 9000
 * paid, 6001 cancelled by the user, anything else failed.
 */
class AlipayTask(
    private val activity: Activity,
    private val payload: String,
    private val viewModel: Any,
    private val payInfo: PayInfoBean
) : Runnable {
    override fun run() {
        val result = PayResultBean(PayTask(activity).payV2(payload, true))
        val type = when (result.resultStatus) {
            "9000" -> 1
            "6001" -> 0
            else -> 2
        }
        activity.runOnUiThread {
            PaymentManager.callbacks[viewModel.hashCode().toString()]?.onResult(payInfo, type)
        }
    }
}
