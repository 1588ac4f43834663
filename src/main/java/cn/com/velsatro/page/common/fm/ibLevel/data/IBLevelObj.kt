/*
 * Groups optional IBLevelMt4Users, IbLevelAccountMt4 and IBLevelUser records with string totals,
 * and both Int counts default to zero.
 */
package cn.com.velsatro.page.common.fm.ibLevel.data

data class IBLevelObj(
    //1.拥有用户信息的data类
    var mt4Users: IBLevelMt4Users? = null,
    //累计有效量
    var volume: String?,
    //佣金
    var pipCommission: String?,
    val accountMt4: IbLevelAccountMt4? = null,
    val user: IBLevelUser? = null,
    //2.入金
    var accountMt4SubCount:Int=0,
    //3.盈利人数
    var profitCount: String?,
    //4.登录数
    var loginCount: Int=0,

)
