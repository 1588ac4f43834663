/*
 * Nests data, then obj, then logUrl and uploadTime, each nullable; resultCode is the only non-null
 * field.
 */
package cn.com.velsatro.bean.page.mine

data class UserLogBean(
    val data: UserLogData?,
    val msgInfo: String?,
    val resultCode: String,
    val resultType: String?
){
    data class UserLogData(
        val obj: UserLogObj?
    )

    data class UserLogObj(
        val logUrl: String?,
        val uploadTime: String?
    )
}
