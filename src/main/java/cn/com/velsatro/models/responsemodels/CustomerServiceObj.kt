package cn.com.velsatro.models.responsemodels

/**
 * Description:在线客服号列表对象
 */
data class CustomerServiceObj(var items: List<CustomerServiceDetail>?, var extInfo: CustomerServiceTime?)
