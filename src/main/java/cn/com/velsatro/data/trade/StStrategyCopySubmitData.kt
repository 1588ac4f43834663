/*
 * Wraps a nullable StStrategyCopySubmitBean as the data of a BaseBean.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StStrategyCopySubmitData (
    var data: StStrategyCopySubmitBean?
):BaseBean()
