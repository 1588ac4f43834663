/*
 * Holds a nullable real name and an integer user type that defaults to zero.
 */
package cn.com.velsatro.page.common.fm.ibLevel.data

data class IBLevelUser(

    var real_name: String? = null, // 真实姓名
    var website_user_type: Int = 0 // 用户类型
)
