/*
 * Holds the list of nationality groups; every field defaults to null.
 */
package cn.com.velsatro.page.common.bean

data class SelectNationalityData(
    var obj: List<SelectNationalityObj>? = null
)
