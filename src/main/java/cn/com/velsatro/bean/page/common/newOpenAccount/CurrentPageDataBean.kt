/*
 * Wraps a Data payload with three result strings; every field is non-null and must be given.
 */
package cn.com.velsatro.bean.page.common.newOpenAccount

data class CurrentPageDataBean(
        val `data`: Data,
        val msgInfo: String,
        val resultCode: String,
        val resultType: String
)
