/*
 * Carries a nullable list of image strings plus nullable title and target text.
 */
package cn.com.velsatro.data.init

data class StopLossCoupon (
    val imgs: List<String>?,
    val title: String?,
    val target: String?
)
