/*
 * Three copier review states, each with a string value equal to its name.
 */
package cn.com.velsatro.signals.bean

enum class CopierReviewType(val value: String) {
    PENDING("PENDING"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
}
