/*
 * Carries nullable StSignalInfoData inside a BaseBean response, so callers must handle null.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StSignalInfoBean(
    val data: StSignalInfoData?
) : BaseBean()
