/*
 * Wraps one non-null StStrategyCopyLoadBean, held as data, in the BaseBean response type.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StStrategyCopyLoadData(
    var data: StStrategyCopyLoadBean,
) : BaseBean()
