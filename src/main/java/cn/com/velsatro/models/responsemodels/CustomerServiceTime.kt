package cn.com.velsatro.models.responsemodels

/**
 * Description:在线客服客服时间信息
 */
data class CustomerServiceTime(var serviceTime: String?)
