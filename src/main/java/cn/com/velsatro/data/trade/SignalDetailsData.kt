/*
 * Wraps a non-null, reassignable SignalDetailsBean payload in the BaseBean response type.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class SignalDetailsData(
    var data: SignalDetailsBean
) : BaseBean()
