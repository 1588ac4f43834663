/*
 * A response model, extending BaseBean, whose data is a non-null mutable list of StrategyBean
 * entries.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyListData (

    var  data:MutableList<StrategyBean>


) : BaseBean()
