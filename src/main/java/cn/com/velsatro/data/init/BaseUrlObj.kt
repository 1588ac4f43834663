/*
 * Wraps a BaseUrlInfo under an obj field, one nesting level up.
 */
package cn.com.velsatro.data.init

data class BaseUrlObj(
    var obj: BaseUrlInfo? = null
)
