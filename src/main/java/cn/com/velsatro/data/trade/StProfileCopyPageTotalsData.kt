/*
 * Wraps an StProfileCopyPageTotalsBean in BaseBean; unlike the fans wrapper, data is non-null and
 * reassignable.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StProfileCopyPageTotalsData(
    var data: StProfileCopyPageTotalsBean
) : BaseBean()
