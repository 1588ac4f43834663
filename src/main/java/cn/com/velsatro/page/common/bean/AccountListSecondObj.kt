/*
 * Pairs nullable lists of rebate and trading account details.
 */
package cn.com.velsatro.page.common.bean

data class AccountListSecondObj(
    var listRebateAccount: List<AccountIBSecondDetail>?,
    var listTradingAccount: List<AccountTradeSecondDetail>?
)
