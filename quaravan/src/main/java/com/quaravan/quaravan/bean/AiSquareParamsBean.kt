/*
 * Models the parameters of an AI square form as a sealed, serializable family. Text, number and
 * group-number entries keep typed input in a mutable field and cap its length by VIP status.
 * Button groups and dropdowns keep option lists whose checked flags change in place.
 */
package com.quaravan.quaravan.bean

import user.UserInfoHolder
import java.io.Serializable

/**
 * Being sealed, a when over these five subclasses needs no else branch.
 */
sealed class AiSquareParamsBean: Serializable {
    // 文本输入
    data class Text(
        val id: String,
        val name: String,
        val noVipMaxLength: Int,
        val vipMaxLength: Int,
        val example: String?,
        var input: String? = null,
    ): AiSquareParamsBean() {
        /**
         * Computed on each read, so VIP changes apply at once; vipMaxLength 500 and noVipMaxLength
         * 100 give 100 until isVip() turns true.
         */
        val maxLength: Int
            get() = if (UserInfoHolder.isVip()) vipMaxLength else noVipMaxLength
    }

    // 数字输入
    data class Number(
        val id: String,
        val name: String,
        val noVipMaxLength: Int,
        val vipMaxLength: Int,
        val example: String?,
        var input: String? = null,
    ): AiSquareParamsBean() {
        val maxLength: Int
            get() = if (UserInfoHolder.isVip()) vipMaxLength else noVipMaxLength
    }

    // 组数字输入
    data class GroupNumber(
        val id: String,
        val name: String,
        val noVipMaxLength: Int,
        val vipMaxLength: Int,
        val example: String?,
        var input: String? = null,
    ): AiSquareParamsBean() {
        val maxLength: Int
            get() = if (UserInfoHolder.isVip()) vipMaxLength else noVipMaxLength
    }

    // 按钮组
    data class Buttons(
        val id: String,
        val name: String,
        val example: Int?,
        val data: List<CheckData>
    ): AiSquareParamsBean()

    // 下拉选择
    data class Dropdown(
        val id: String,
        val name: String,
        val example: Int?,
        val data: List<CheckData>
    ): AiSquareParamsBean()


    /**
     * Nested but not a subclass, so it declares Serializable itself, letting Buttons and Dropdown
     * serialize their option lists.
     */
    data class CheckData(
        val name: String,
        var isChecked: Boolean = false
    ): Serializable
}
