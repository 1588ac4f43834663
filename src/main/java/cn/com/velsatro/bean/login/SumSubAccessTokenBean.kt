/*
 * Extends BaseBean with a nullable SumSubAccessTokenData payload, null by default.
 */
package cn.com.velsatro.bean.login

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class SumSubAccessTokenBean(
    val data:SumSubAccessTokenData? = null
) : BaseBean()
