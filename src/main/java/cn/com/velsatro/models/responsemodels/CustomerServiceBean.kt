package cn.com.velsatro.models.responsemodels

/**
 * Description:在线客服对象
 */
data class CustomerServiceBean(var data: CustomerServiceData?): BaseBean()
