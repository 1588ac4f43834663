/*
 * Pairs domestic and abroad BaseUrlBean address sets with an xtoken string.
 */
package cn.com.velsatro.bean.models.responsemodels

data class BaseUrlObj(
    var domestic: BaseUrlBean? = null,
    var abroad: BaseUrlBean? = null,
    var xtoken: String? = null
)
