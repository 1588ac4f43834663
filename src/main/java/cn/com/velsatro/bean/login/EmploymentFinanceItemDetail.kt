/*
 * One option of a question, with a nullable id, priority and description text.
 */
package cn.com.velsatro.bean.login

data class EmploymentFinanceItemDetail(
        var id: Int?,
        var priority: Int?,
        var desc: String?
)
