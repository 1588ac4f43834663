/*
 * Response whose data payload defaults to null; any other fields come from BaseBean.
 */
package cn.com.velsatro.bean.login

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class IBUrlBean(
        val data: IBUrlData? = null
): BaseBean()
