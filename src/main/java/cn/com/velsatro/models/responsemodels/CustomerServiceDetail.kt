package cn.com.velsatro.models.responsemodels

/**
 * Description:在线客服号详细信息
 */
data class CustomerServiceDetail(var code: String?, var name: String?)
