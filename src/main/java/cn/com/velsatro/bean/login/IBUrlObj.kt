/*
 * The url defaults to an empty string and crmUserId defaults to null; both stay nullable.
 */
package cn.com.velsatro.bean.login

data class IBUrlObj(
        val url: String?= "",
        val crmUserId: String? = null
)
