/*
 * Extends BaseBean with a nullable SumSubJumpData payload, null by default.
 */
package cn.com.velsatro.bean.login

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class SumSubJumpBean(
    val data:SumSubJumpData? = null
) : BaseBean()
