/*
 * Carries the nationality groups as a nullable list that defaults to null.
 */
package cn.com.velsatro.bean.page.common

data class SelectNationalityData(
    var obj: List<SelectNationalityObj>? = null
)
