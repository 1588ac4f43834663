/*
 * Extends BaseBean with a nullable data payload that holds the coupon account list wrapper.
 */
package cn.com.velsatro.bean.page.mine.account

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CouponAccountData(val data: CouponAccountListBean? = null):BaseBean()
