/*
 * Extends BaseBean with a nullable data field wrapping PopupWindowData.
 */
package cn.com.velsatro.bean.page.home

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class PopupWindowBean(
    val data: PopupWindowData ?=null
):BaseBean()
