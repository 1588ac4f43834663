/*
 * Response that inherits BaseBean's status fields and isSuccess, adding a required
 * CustomerServiceData payload.
 */
package cn.com.velsatro.bean.models.responsemodels

data class CustomerServiceBean(
    var data: CustomerServiceData?
) : BaseBean()
