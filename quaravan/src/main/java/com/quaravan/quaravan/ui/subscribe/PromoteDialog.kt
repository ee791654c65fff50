package com.quaravan.quaravan.ui.subscribe

import android.content.Context
import com.quaravan.quaravan.bean.SubscribePromoteBean
import dialog.PromoteDialogBase

/**
 * The subscription page's promotion (plan A or B); its buttons go to the page's callback.
 */
class PromoteDialog(context: Context, bean: SubscribePromoteBean, private val callback: Callback) :
    PromoteDialogBase(context, bean) {

    interface Callback {
        fun onLeftClick(dialog: PromoteDialogBase)
        fun onRightClick(dialog: PromoteDialogBase)
    }

    override fun onLeftClick() = callback.onLeftClick(this)

    override fun onRightClick() = callback.onRightClick(this)
}
