/*
 * Wraps a nullable list of fund history entries in the shared BaseBean response shape.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class FundHistoryBean (
    val data: List<FundHistoryData>?,
) : BaseBean()
