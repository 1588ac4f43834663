/*
 * Carries the pending, approved and rejected totals as nullable strings rather than numbers.
 */
package cn.com.velsatro.data.trade

data class StProfileCopyPageTotalsBean(
    val pending: String?,
    val approved: String?,
    val rejected: String?
)
