/*
 * Pairs domestic and abroad BaseUrlBean address sets with config and country strings.
 */
package cn.com.velsatro.data.init

data class BaseUrlInfo(
    var domestic: BaseUrlBean? = null,
    var abroad: BaseUrlBean? = null,
    var config: BaseUrlConfig? = null,
    var currentCountry: String? = null,
    var recommend: String? = null,
)
