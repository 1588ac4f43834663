/*
 * Response wrapper that adds a nullable fans-count payload to the BaseBean fields.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StStrategyFansCountData(
    var data: StStrategyFansCountBean?
) : BaseBean()
