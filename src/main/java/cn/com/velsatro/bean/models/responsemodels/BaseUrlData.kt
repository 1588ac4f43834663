/*
 * Wraps a BaseUrlObj under obj, which is nullable and defaults to null.
 */
package cn.com.velsatro.bean.models.responsemodels

data class BaseUrlData(
    var obj: BaseUrlObj? = null
)
