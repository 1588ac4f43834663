/*
 * Pairs a code with a message text, as PopupWindowObj's demoAccount.
 */
package cn.com.velsatro.bean.page.home

data class PopWindowDemoAccount(
    /**
     * nie活动code
     */
    val demoCode: String = "",

    /**
     *弹窗内容
     */
    val demoMsg: String = ""

)
