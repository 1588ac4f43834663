/*
 * Holds one mutable reviewDeadline value, which stays null until set.
 */
package cn.com.velsatro.data.trade

data class StStrategyCopySubmitBean (
    var reviewDeadline: String?=null
)
