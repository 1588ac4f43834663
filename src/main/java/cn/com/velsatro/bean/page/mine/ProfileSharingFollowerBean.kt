/*
 * Extends BaseBean with a nullable, mutable Data holding six profit figures, each kept as a
 * nullable String rather than a number.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class ProfileSharingFollowerBean(var data: Data?) : BaseBean() {
    data class Data(
        var currentTotalProfit: String?,
        var lastTotalProfit: String?,
        var netProfit: String?,
        var pendingProfit: String?,
        var sharableProfit: String?,

        var totalSharedProfit: String?
    )
}
