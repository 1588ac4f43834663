/*
 * Carries the first-level account list payload: the user id and token, flags for which kinds of
 * accounts are bound, and the rebate and trading account lists. The data class compares all
 * thirteen fields for equality.
 */
package cn.com.velsatro.bean.page.common

/**
 * The demo account count arrives as a string and must be parsed before any arithmetic; both lists
 * are mutable and may be null.
 */
data class AccountListFirstObj(
        /**
         * userId
         */
        var userId: String?,
        /**
         * token
         */
        var token: String?,


        /**
         * 绑定邮箱号
         */
        var email: String?,
        /**
         * 是否绑定邮箱
         */
        var bindingEmail: Boolean?,
        /**
         * 是否绑定交易账号
         */
        var havingAccount: Boolean?,
        /**
         * 是否开启过 绩效
         */
        var isAppraisal: Boolean?,
        /**
         * ib返佣账号集合
         * */
        var listRebateAccount: MutableList<AcountIBDetail>?,
        /**
         * 普通交易账号集合
         * */
        var listTradingAccount: MutableList<AccountTradeBean>?,
        /**
         * 是否绑定模拟交易账号
         */
        var havingDemoAccount: Boolean?,
        /**
         * 是否绑定STTB账号
         */
        var havingStAccount: Boolean?,
        /**
         * 是否绑定缴纳保证金的STTB账号
         */
        var havingAuditWritesStAccount: Boolean?,
        /**
         * 首页是否显示STTB产品
         */
        var showStAccount: Boolean?,
        /**
         * 模拟账号数量
         */
        var demoAccountNum: String?
)
