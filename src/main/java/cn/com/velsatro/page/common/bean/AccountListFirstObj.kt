/*
 * Holds a user's id, token and email flags together with their rebate and trading account lists,
 * all nullable.
 */
package cn.com.velsatro.page.common.bean

data class AccountListFirstObj(
    var userId: String?,
    var token: String?,
    var email: String?,
    var bindingEmail: Boolean?,
    var havingAccount: Boolean?,
    var isAppraisal: Boolean?,
    var listRebateAccount: List<AcountIBDetail>?,
    var listTradingAccount: List<AcountTradeBean>?
)
