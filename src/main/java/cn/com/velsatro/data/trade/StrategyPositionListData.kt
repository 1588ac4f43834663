/*
 * Response wrapper that extends BaseBean and carries one StrategyPositionListBean in a non-null,
 * reassignable data field.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyPositionListData(
    var data: StrategyPositionListBean,
) : BaseBean()
