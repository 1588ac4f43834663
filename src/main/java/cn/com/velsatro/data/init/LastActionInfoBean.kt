/*
 * BaseBean response whose optional data carries the no-login day limit flag as text.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class LastActionInfoBean(
    var data: Data? = null
) : BaseBean() {
    data class Data(
        val hasExceededNoLoginDayLimit: String
    )
}
