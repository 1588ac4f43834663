/*
 * Wraps one StProfileSummaryBean in a mutable data field, itself a BaseBean.
 */
package cn.com.velsatro.bean.page.mine.strategy

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StProfileSummaryData(
    var data: StProfileSummaryBean
) : BaseBean()
