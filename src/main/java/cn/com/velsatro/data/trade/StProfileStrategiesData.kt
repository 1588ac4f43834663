/*
 * Wraps a non-null StProfileStrategiesBean in a BaseBean response, and the wrapped value can be
 * reassigned.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StProfileStrategiesData(
    var data:StProfileStrategiesBean
): BaseBean()
