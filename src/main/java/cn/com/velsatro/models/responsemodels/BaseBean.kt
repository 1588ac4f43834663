package cn.com.velsatro.models.responsemodels

/**
 * 该类所有响应数据实体类
 */
open class BaseBean(var resultCode:String?=null,
                    var msgInfo:String?=null,
                    var resultType:String?=null
)
