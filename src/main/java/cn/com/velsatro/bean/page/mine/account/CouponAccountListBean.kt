/*
 * Wraps the coupon account entries read from the JSON "obj" array, and a missing array leaves the
 * list null.
 */
package cn.com.velsatro.bean.page.mine.account

import com.google.gson.annotations.SerializedName

data class CouponAccountListBean(
    @SerializedName("obj")
    val obj: List<CouponAccountBean>? = null
)
