/*
 * Wraps an StFansResBean in BaseBean; data is null when the constructor gets no argument.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StFansResData(
    val data: StFansResBean?=null
) : BaseBean()
