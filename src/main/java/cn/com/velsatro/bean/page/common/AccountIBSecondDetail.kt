/*
 * Holds one IB rebate account's values for the second-level list, where AccountListSecondObj
 * collects them in listRebateAccount; amounts and counts are nullable strings, not numbers.
 */
package cn.com.velsatro.bean.page.common

/**
 * No parameter has a default, so every field must be passed, even as null.
 */
data class AccountIBSecondDetail(
        /**
         * 账号cd
         */
        var acountCd: String?,
        /**
         * 货币类型
         */
        var currencyType: String?,

        /**
         * 佣金
         */
        var comsion: String?,
        /**
         * 当日佣金
         */
        var todayComsion: String?,

        /**
         * 客户人数
         */
        var custNum: String?,
        /**
         * readyOnlyAccount
         * true 只读 false 不是只读账号
         */
        var readyOnlyAccount: Boolean?,
        /**
         * 上次登录时间
         */
        var lastLoginDate: String?
)
