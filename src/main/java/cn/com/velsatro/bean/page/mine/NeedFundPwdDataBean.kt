/*
 * Wraps one nullable string, obj, as the payload of NeedFundPwdBean.
 */
package cn.com.velsatro.bean.page.mine

data class NeedFundPwdDataBean(
    val obj: String?
)
