/*
 * Holds two integer fields, each defaulting to zero when not supplied.
 */
package cn.com.velsatro.bean.page.common.ibLevel

data class IbLevelAccountMt4(
        var mt4_account_type: Int = 0,
        var accountDealType: Int = 0
)
