/*
 * Carries a nullable Int at data.obj; either level may be null.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class DataObjIntBean (
    val data: Data? = null
): BaseBean(){
    data class Data(
        val obj: Int? = null
    )
}
