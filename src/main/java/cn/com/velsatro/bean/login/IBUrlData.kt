/*
 * Response data holding a single nullable IBUrlObj, which must be passed because it has no
 * default.
 */
package cn.com.velsatro.bean.login

data class IBUrlData(
        val obj: IBUrlObj?
)
