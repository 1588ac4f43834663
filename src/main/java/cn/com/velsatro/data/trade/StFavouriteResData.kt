/*
 * Wraps an StFavouriteResBean in BaseBean; data is null when the constructor gets no argument.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StFavouriteResData(
    val data: StFavouriteResBean?=null
) : BaseBean()
