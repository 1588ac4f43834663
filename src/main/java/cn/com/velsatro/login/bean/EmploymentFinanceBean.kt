/*
 * Response wrapper with result code, type, message and a nullable data payload.
 */
package cn.com.velsatro.login.bean

data class EmploymentFinanceBean(
        var resultCode:String?=null,
        var resultType:String?=null,
        var msgInfo:String?=null,
        var data: EmploymentFinanceData?
)
