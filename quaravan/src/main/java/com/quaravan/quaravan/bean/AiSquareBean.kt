/*
 * Models an AI square list where each entry is either a section title or a selectable item with
 * its content limits and parameters; both variants inherit Serializable from the sealed parent.
 */
package com.quaravan.quaravan.bean

import user.UserInfoHolder
import java.io.Serializable

sealed class AiSquareBean: Serializable {
    data class Title(val title: String) : AiSquareBean()
    data class Item(
        val id: String,
        val name: String,
        val iconUrl: String,
        val contentTitle: String,
        val contentExample: String?,
        val noVipContentMaxLength: Int,
        val vipContentMaxLength: Int,
        val params: List<AiSquareParamsBean>
    ) : AiSquareBean() {
        /**
         * VIP users get vipContentMaxLength, everyone else the lower limit (as for the parameters).
         */
        val contentMaxLength: Int
            get() = if (UserInfoHolder.isVip()) {
                // Evaluated on every read, so the limit follows the current VIP status rather than
                // one fixed at construction.
                vipContentMaxLength
            } else noVipContentMaxLength
    }
}
