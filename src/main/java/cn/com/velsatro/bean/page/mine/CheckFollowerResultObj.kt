/*
 * Holds the follower check result. Unlike the wrappers around it, all three fields are declared
 * non-nullable.
 */
package cn.com.velsatro.bean.page.mine

data class CheckFollowerResultObj(
    val followerResultIds: List<String>,
    val outstandingPerformanceFee: String,
    val hasFollow: Boolean
)
