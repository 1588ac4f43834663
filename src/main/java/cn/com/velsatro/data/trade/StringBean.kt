/*
 * Response wrapper that adds two nullable string payloads, data and obj, on top of BaseBean.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StringBean(
    val data:String?,
    val obj:String?
):BaseBean()
