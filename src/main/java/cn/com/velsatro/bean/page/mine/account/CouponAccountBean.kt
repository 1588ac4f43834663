/*
 * Holds one coupon account entry parsed by Gson, where each snake_case JSON key maps to a
 * camelCase property and a missing key stays null.
 */
package cn.com.velsatro.bean.page.mine.account

import com.google.gson.annotations.SerializedName

data class CouponAccountBean(
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("mt4_account") val mt4Account: Long? = null,
    @SerializedName("mt4_datasource_id") val mt4DatasourceId: Long? = null
)
