/*
 * Wraps a single promoTab boolean in a nested Data object and extends BaseBean.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class PromoTabBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val promoTab: Boolean
    )
}
