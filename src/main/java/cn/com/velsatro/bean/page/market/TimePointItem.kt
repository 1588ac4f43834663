/*
 * Same pair as TimePoint, but both fields are nullable and default to null.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class TimePointItem(
    var time: String? = null,
    var value: Double? = null
) : Serializable
