/*
 * Wraps the single nullable opening-hours text carried in extInfo.
 */
package cn.com.velsatro.bean.models.responsemodels

data class CustomerServiceTime(
    var contactUsTime: String?, // 营业时间
)
