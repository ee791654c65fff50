package aisquare

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Observer
import com.quaravan.quaravan.bean.UserInfoResponse
import com.quaravan.quaravan.ui.square.AiSquareDetailsActivity
import user.UserInfoHolder

/**
 * The limits follow the account: the upgrade tip shows for non-VIP users, and the content and
 * parameter limits are set again for the current state.
 */
class UserInfoObserverFn(private val activity: AiSquareDetailsActivity) : Observer<UserInfoResponse?> {
    override fun onChanged(value: UserInfoResponse?) {
        val binding = activity.binding
        binding.tvUpgradeTip.visibility = if (UserInfoHolder.isVip()) View.GONE else View.VISIBLE
        val item = activity.item ?: return
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(item.contentMaxLength))
        binding.tvInputCount.text = String.format("%d/%d", binding.etContent.text.length, item.contentMaxLength)
        activity.paramsAdapter.notifyDataSetChanged()
    }
}
