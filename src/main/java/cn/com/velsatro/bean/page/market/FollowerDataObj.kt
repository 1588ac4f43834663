/*
 * Holds follower growth figures with their time points; every field defaults to null, so any can
 * be omitted.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class FollowerDataObj(
    var followerAddNetPer: String ? = null,
    var followerInSevenDays: Double ? = null,
    var timePoints: ArrayList<TimePoint>? = null,
) : Serializable
