/*
 * Holds two integer account type fields, each zero unless set.
 */
package cn.com.velsatro.page.common.fm.ibLevel.data

data class IbLevelAccountMt4(

    var mt4_account_type: Int = 0,
    var accountDealType: Int = 0
)
