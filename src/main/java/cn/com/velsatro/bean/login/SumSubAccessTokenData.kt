/*
 * Nests the access object under obj, which is null by default.
 */
package cn.com.velsatro.bean.login

data class SumSubAccessTokenData(
    val obj:SumSubAccessObj? = null
)
