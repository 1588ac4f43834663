/*
 * Trend response nested three levels, ending in a list of maps from keys to float lists.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StTrendBean(
    val data: Data?
) : BaseBean(){
    data class Data(
        val data: DataX?
    )

    data class DataX(
        val data: List<Map<String, ArrayList<Float>>>?
    )
}
