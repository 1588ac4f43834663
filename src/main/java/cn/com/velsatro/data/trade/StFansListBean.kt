/*
 * Holds one entry of a fans list, and every field may be null.
 */
package cn.com.velsatro.data.trade

data class StFansListBean(
    val avatar: String?,
    val nickname: String?,
    val stUserId: String?,
    val tenantId: String?
)
