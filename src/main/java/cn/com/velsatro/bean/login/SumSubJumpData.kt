/*
 * Carries a nullable Boolean; unlike sibling classes, obj has no default.
 */
package cn.com.velsatro.bean.login

data class SumSubJumpData(
    val obj:Boolean?
)
