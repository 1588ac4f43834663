/*
 * Extends BaseBean with a nullable data field that wraps the PicBean list.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class PicListData(
    val data: PicListBean? = null
) : BaseBean()
