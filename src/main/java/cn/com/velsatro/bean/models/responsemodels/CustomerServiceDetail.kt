/*
 * Pairs a code with a name; both are nullable but must be given to the constructor.
 */
package cn.com.velsatro.bean.models.responsemodels

data class CustomerServiceDetail(
    var code: String?,
    var name: String?
)
