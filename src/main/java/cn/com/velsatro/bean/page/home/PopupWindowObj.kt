/*
 * Gathers the popup payload carried by PopupWindowData. The optional nested sections (app event,
 * version, demo account and both gift activities) default to null. The flags, isID, supervise and
 * tokenExpire have no defaults, so every constructor call must supply them.
 */
package cn.com.velsatro.bean.page.home

data class PopupWindowObj(
    /**
     * 应用程序事件
     */
    val appEvent: PopWindowAppEvent ?=null,

    /**
     * app版本
     */
    val appVersion: PopWindowAppVersion ?=null,

    val demoAccount: PopWindowDemoAccount ?=null,
    /**
     * 分别表示是否弹出活动的HTML相关数据
     */
    val display: Boolean,

    val eeaCountry: Boolean,

    val currentSwitch: Boolean,

    /**
     * 是否是Id用户
     */
    val isID: Int,
    /**
     * 新用户赠金
     */
    val newerGiftActivity: NewerGiftActivity?=null,

    val newerGiftActivityV2: NewerGiftActivityV2 ?=null,

    val realAccount: Boolean,

    val supervise: String,

    /**
     * 令牌到期
     */
    val tokenExpire: Int



)
