/*
 * Holds a parsed configuration response as one data payload. The payload covers payment plans,
 * count limits, IP region, two promotion plans with their settings, and an OtherInfo block of
 * terms, privacy and tutorial URLs plus score settings. A local isCache flag sits outside the
 * constructor.
 */
package com.quaravan.quaravan.bean

/**
 * The generated equals, hashCode and copy use only the data property, so isCache never affects
 * equality, and copy() returns an instance whose isCache is back to false.
 */
data class ConfigResponse(
    val data: Data
) : BaseResponse() {

    /**
     * The field is JVM-transient, so serializers that skip transient fields leave it out. It
     * starts as false on every new instance.
     */
    @Transient
    var isCache = false

    /**
     * Only promotion_plan_base_value and open_auto_subscrip_switch are declared nullable, so
     * callers must handle them being absent.
     */
    data class Data(
        val otherInfo: OtherInfo,
        val paymentPlans: List<PaymentPlan>,
        val vipMaxCount: Int,
        val freeMaxCount: Int,
        val ipInfo: IpInfo,
        val promotion_plan_A: SubscribePromoteBean,
        val promotion_plan_B: SubscribePromoteBean,
        val promotion_plan_base_value: Int?,
        val open_auto_subscrip_switch: Boolean?,
        val promote_configure: PromoteConfigureBean,
        val isHarmonious:Boolean,
        val promotion_plan_switch:Boolean,
        val magic_subscribe_title: String?,
        val magic_subscribe_info: String?
    )

    /**
     * The score fields are var and can be changed after parsing. All the other fields are
     * read-only.
     */
    data class OtherInfo(
        val cnTermsURL: String,
        val enTermsURL: String,
        val cnPrivacyURL: String,
        val enPrivacyURL: String,

        var scoreSwitch: Boolean,
        var scoreBaseValue: Int,
        var scoreMaxPopCount: Int,

        val h5UrlEnUsTutorial: String,
        val h5UrlEnUsVideoCourse: String,
        val h5UrlZhHansCnTutorial: String,
        val h5UrlZhHansCnVideoCourse: String,
        val h5UrlZhHansTcTutorial: String,
        val h5UrlZhHansTcVideoCourse: String,

        val harmoniousCnTermsURL: String,
        val harmoniousEnTermsURL: String,
        val harmoniousCnPrivacyURL: String,
        val harmoniousEnPrivacyURL: String,

        val is_show_phone:Boolean,
        val is_open_login:Boolean

    )

    data class IpInfo(
        val inChina: Boolean
    )

}
