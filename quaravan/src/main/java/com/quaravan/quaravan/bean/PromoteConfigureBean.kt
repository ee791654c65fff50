/*
 * Promotion settings whose property names match the serialized keys directly, with no renaming
 * annotations. promote_a holds text, icon and app link content; promote_b holds image, video and
 * download links.
 */
package com.quaravan.quaravan.bean

data class PromoteConfigureBean(
    val n: Int,
    val promote: Boolean,
    val max_show: Int,
    val promote_model: Int,
    val package_name: String,
    val promote_a: PromoteContent,
    val promote_b: PromoteContent2
) {
    data class PromoteContent(
        val title: String,
        val sub_title: String,
        val button_title: String,
        val icon: String,
        val icon_pro: String,
        val app_url: String
    )

    data class PromoteContent2(
        val image_url: String,
        val video_url: String,
        val download_url: String
    )
}
