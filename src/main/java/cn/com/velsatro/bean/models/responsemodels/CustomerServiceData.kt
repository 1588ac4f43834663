/*
 * Wraps a CustomerServiceObj under obj, which has no default and must be passed.
 */
package cn.com.velsatro.bean.models.responsemodels

data class CustomerServiceData(
    var obj: CustomerServiceObj?
)
