/*
 * Groups the second-level rebate, trading and ST account lists; any of the three may be null.
 */
package cn.com.velsatro.bean.page.common

data class AccountListSecondObj(
        /**
         * ib返佣账号集合
         * */
        var listRebateAccount: MutableList<AccountIBSecondDetail>?,
        /**
         * 普通交易账号集合
         * */
        var listTradingAccount: MutableList<AccountTradeSecondDetail>?,
        /**
         * ST账号集合
         * */
        var listStAccount: MutableList<AccountSTSecondDetail>?

)
