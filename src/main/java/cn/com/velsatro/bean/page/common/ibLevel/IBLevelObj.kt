/*
 * Record bundling optional user and account parts, string volume, commission and profit figures,
 * and two counts that default to zero.
 */
package cn.com.velsatro.bean.page.common.ibLevel

data class IBLevelObj(
    var mt4Users: IBLevelMt4Users? = null,
    var volume: String?,
    var pipCommission: String?,
    val accountMt4: IbLevelAccountMt4? = null,
    val user: IBLevelUser? = null,
    var accountMt4SubCount: Int = 0,
    var profitCount: String?,
    var loginCount: Int = 0
)
