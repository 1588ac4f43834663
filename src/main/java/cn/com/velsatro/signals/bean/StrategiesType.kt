/*
 * Three strategy listing states, each mapped to an integer code from 0 to 2.
 */
package cn.com.velsatro.signals.bean

enum class StrategiesType(val value: Int) {
    PUBLIC(0),
    DELISTED(1),
    DRAFT(2)
}
