package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * @description 初始化公共弹窗
 */
data class PopWindowData (
    val data: PopWindowDataBean? = null,
) : BaseBean()
