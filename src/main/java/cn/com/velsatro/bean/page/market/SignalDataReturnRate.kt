/*
 * Every field defaults to zero or null, so construction with no arguments works.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable
import java.util.ArrayList

data class SignalDataReturnRate(var year: Int = 0, var timePoints: ArrayList<TimePoint>? = null, var total: Double = 0.0) :
    Serializable
