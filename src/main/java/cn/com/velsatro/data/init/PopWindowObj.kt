/*
 * Holds the popup-related values as one data class, with every property nullable so any item can
 * be absent; equals, hashCode and copy cover all fourteen properties.
 */
package cn.com.velsatro.data.init

/**
 * Only the first seven parameters have defaults, and realAccount defaults to false rather than
 * null; the other seven must be passed explicitly, even as null.
 */
data class PopWindowObj(
    val appEvent: PopWindowAppEvent? = null,
    val appVersion: PopWindowAppVersion? = null,
    val demoAccount: PopWindowDemoAccount? = null,
    val tokenExpire: String? = null,
    var realAccount: Boolean? = false,          //是否交易过真实账户
    var accountApply: PushBean? = null,         //开户返佣
    var stopLossCoupon: StopLossCoupon? = null, //停损返佣弹框
    var supervise: String?,                     //交易监督
    var isID: String?,                          //一些活动
    val newerGiftActivityV2: NewerGiftActivityBean?,  //新人礼金
    val bottomGuidePopUp: InAppBean.Data?,            //底部通知栏弹窗
    val display: Boolean?,                            //开通账户开关
    val eeaCountry: Boolean?,                         //EEA国家
    val currentSwitch: Boolean?                       //今日开关
)
