/*
 * Pairs a signal nickname with a list of time points; serializing a non-null list needs each
 * TimePointItem to be Serializable.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class ProjectionObj(

    var signalNickname: String? = null,
    var timePointList: ArrayList<TimePointItem>? = null,
) : Serializable
