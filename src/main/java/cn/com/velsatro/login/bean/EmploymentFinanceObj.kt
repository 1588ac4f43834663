/*
 * Question with nullable id, priority and desc, plus a non-null questionOptions list.
 */
package cn.com.velsatro.login.bean

data class EmploymentFinanceObj(
        var questionId :Int? = null,
        var priority :Int? = null,
        var desc :String? = null,
        var questionOptions: List<EmploymentFinanceItemDetail>
)
