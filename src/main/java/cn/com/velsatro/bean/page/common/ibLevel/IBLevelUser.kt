/*
 * Holds a nullable name string and an integer type that defaults to zero.
 */
package cn.com.velsatro.bean.page.common.ibLevel

data class IBLevelUser(
        var real_name: String? = null,
        var website_user_type: Int = 0
)
