/*
 * BaseBean response whose data field holds an optional BaseUrlObj, defaulting to null.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class ServerBaseUrlData(
    var data: BaseUrlObj? = null
) : BaseBean() {
}
