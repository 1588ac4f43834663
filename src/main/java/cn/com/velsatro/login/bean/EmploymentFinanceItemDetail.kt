/*
 * One option entry; its id, priority and desc may each be null.
 */
package cn.com.velsatro.login.bean

data class EmploymentFinanceItemDetail(
        var id: Int?,
        var priority :Int?,
        var desc :String?
)
