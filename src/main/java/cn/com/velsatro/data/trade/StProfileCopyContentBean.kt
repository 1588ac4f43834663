/*
 * Describes one follower with their nullable list of StrategyCopyListItemBean entries, plus
 * account id and number.
 */
package cn.com.velsatro.data.trade

data class StProfileCopyContentBean(
    val followerUserId: String?,
    val avatar: String?,
    val name: String?,
    val strategyCopyListItem: List<StrategyCopyListItemBean>?,
    val followerAccountId: String?,
    val followerAccountNo: String?
)
