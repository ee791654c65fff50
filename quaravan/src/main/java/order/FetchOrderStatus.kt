package order

import com.milevio.norberen.R
import com.quaravan.quaravan.App
import com.quaravan.quaravan.ui.subscribe.SubscribeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import report.reportError
import user.UserInfoHolder
import utils.DimenUtils

/**
 * After Alipay reports success the server learns of the payment on its own time: asks for the order's
 * status (1 = paid) up to five times, a second apart. Once paid, the user's info (with the VIP state)
 * is fetched again and the page is told to close; if it never turns paid, the payment counts as failed.
 */
suspend fun fetchOrderStatus(viewModel: SubscribeViewModel, orderNo: String) {
    for (attempt in 1..5) {
        val state = try {
            withContext(Dispatchers.IO) { viewModel.getApi().getPaymentState(orderNo) }
        } catch (e: Exception) {
            reportError(e)
            null
        }
        if (state != null && state.isSuccess && state.data.status == 1) {
            try {
                UserInfoHolder.userInfoLiveData.value = withContext(Dispatchers.IO) { viewModel.getApi().getUserInfo() }
                App.vipLiveData.value = UserInfoHolder.isVip()
            } catch (e: Exception) {
                reportError(e)
            }
            viewModel.showMessage(DimenUtils.getString(R.string.payment_success))
            viewModel.paymentResult.value = true
            return
        }
        if (attempt < 5) delay(1000)
    }
    viewModel.showMessage(DimenUtils.getString(R.string.payment_fail))
    viewModel.paymentResult.value = false
}
