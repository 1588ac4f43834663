/*
 * Pairs an account id with whether its check succeeded.
 */
package cn.com.velsatro.bean.page.market

data class CheckAccountBean(
    val isCheckSuc: Boolean,
    val accountId: String
)
