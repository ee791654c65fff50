/*
 * Models a three-level response in which each Data entry groups Topics, and each Topic holds its
 * own Params, with separate input limits for non-members and members.
 */
package com.quaravan.quaravan.bean

data class AiSquareResponse(
    val data: List<Data>
) {
    data class Data(
        val id: String,
        val title: String,
        val topics: List<Topic>
    )

    /**
     * Holds the input limit for each membership case in its own field, so callers choose one by
     * membership; params lists this topic's further inputs.
     */
    data class Topic(
        val id: String,
        val title: String,
        val inputTitle: String,
        val inputExample: String,
        val inputCountLimitNotVip: Int,
        val inputCountLimitVip: Int,
        val imageUrl: String,
        val params: List<Param>
    )

    data class Param(
        val id: String,
        val title: String, // 参数标题
        val type: String,
        val example: String, // 示例
        val limitNotVip: Int, // 非会员输入限制
        val limitVip: Int, // 会员输入限制
        val valuesArray: Array<String>,
        val required: Boolean
    )
}
