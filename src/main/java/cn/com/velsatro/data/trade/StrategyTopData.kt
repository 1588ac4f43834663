/*
 * Response wrapper that extends BaseBean and holds a non-null StrategyBean in its reassignable
 * data field.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyTopData(
 var data:StrategyBean,
):BaseBean()
