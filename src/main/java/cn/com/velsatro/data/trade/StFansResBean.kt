/*
 * Groups a nullable fans list with a string total count and a nullable watched flag.
 */
package cn.com.velsatro.data.trade

data class StFansResBean(
    val fansList: List<StFansListBean>?,
    val totalCount: String?,
    val watched: Boolean?
)
