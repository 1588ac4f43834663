/*
 * Response wrapper whose data is a non-null list of top-list strategy entries.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StTopListData(
    var `data`: List<StTopBean>
) : BaseBean()
