/*
 * Holds an access token that may be absent, null by default.
 */
package cn.com.velsatro.bean.login

data class SumSubAccessObj(
    val accessToken:String? = null
)
