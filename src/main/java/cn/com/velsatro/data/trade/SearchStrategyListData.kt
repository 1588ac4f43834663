/*
 * Maps a response whose "data" array holds SearchStrategyBean entries, atop BaseBean.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

import com.google.gson.annotations.SerializedName

data class SearchStrategyListData(
    @SerializedName("data")
    val data: List<SearchStrategyBean>,
) : BaseBean()
