/*
 * Serializable time and value pair with non-null fields, defaulting to empty string and 0.0.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class TimePoint(
    var time: String = "",
    var value: Double = 0.0
) : Serializable
