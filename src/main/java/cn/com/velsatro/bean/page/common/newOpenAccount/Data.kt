/*
 * Wraps exactly one non-null CurrentPageObj under the property named obj.
 */
package cn.com.velsatro.bean.page.common.newOpenAccount

data class Data(
        val obj: CurrentPageObj
)
