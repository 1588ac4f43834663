/*
 * A question with nullable id, priority and text, plus its non-null list of option details.
 */
package cn.com.velsatro.bean.login

data class EmploymentFinanceObj(
        var questionId: Int? = null,
        var priority: Int? = null,
        var desc: String? = null,
        var questionOptions: List<EmploymentFinanceItemDetail>
)
