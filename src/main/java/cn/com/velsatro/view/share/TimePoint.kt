/*
 * Plain holder pairing a time string with a numeric value.
 */
package cn.com.velsatro.view.share

data class TimePoint(var time: String = "", var value: Double = 0.0)
