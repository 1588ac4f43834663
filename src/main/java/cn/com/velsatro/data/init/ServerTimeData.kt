/*
 * BaseBean response nesting data, then obj, then the string st; every level may be null.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class ServerTimeData(
    val data: Data?
) : BaseBean() {
    data class Data(
        val obj: Obj?
    )

    data class Obj(
        val st: String?
    )
}
