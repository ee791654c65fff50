package manager

import com.quaravan.quaravan.bean.PayInfoBean
import java.util.concurrent.ConcurrentHashMap

/**
 * The screens waiting for a payment's outcome, by key; AlipayTask reports to the one that started it.
 */
object PaymentManager {
    @JvmField
    val callbacks = ConcurrentHashMap<String, Callback>()

    interface Callback {
        /** type: 0 cancelled, 1 paid, anything else failed */
        fun onResult(bean: PayInfoBean, type: Int)
    }
}
