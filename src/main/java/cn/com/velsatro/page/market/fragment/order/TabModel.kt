/*
 * Defines three order tabs, each paired with a fixed string model value.
 */
package cn.com.velsatro.page.market.fragment.order

enum class TabModel(val model: String) {
    OPEN("open"), PENDING_REVIEW("PendingReview"), REJECTED("Rejected")
}
