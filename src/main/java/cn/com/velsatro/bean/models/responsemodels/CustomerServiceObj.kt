/*
 * Pairs a nullable list of service entries with nullable opening-hours info.
 */
package cn.com.velsatro.bean.models.responsemodels

data class CustomerServiceObj(
    var items: MutableList<CustomerServiceDetail>?, // 服务列表
    var extInfo: CustomerServiceTime? // 营业时间
)
