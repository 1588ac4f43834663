/*
 * Extends BaseBean with a nullable Data payload whose properties are all var, so they can be
 * reassigned after creation.
 */
package cn.com.velsatro.bean.page.mine.strategy

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StProfileSharingFollowerData(
    var data: Data?
) : BaseBean() {
    /**
     * Every profit figure is a nullable string and may be absent.
     */
    data class Data(
        var currentTotalProfit: String?,
        var lastTotalProfit: String?,
        var netProfit: String?,
        var pendingProfit: String?,
        var sharableProfit: String?,
        var totalSharedProfit: String?
    )
}
