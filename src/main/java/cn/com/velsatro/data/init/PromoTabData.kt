/*
 * Response type extending BaseBean, whose nested Data carries one nullable promoTab flag.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class PromoTabData(
    val data: Data?
) : BaseBean() {
    data class Data(
        val promoTab: Boolean?
    )
}
