/*
 * Pairs a question id with the list of integer answers given for it.
 */
package cn.com.velsatro.bean.page.common

data class EmploymentFinanceAnswer(
    val answers: List<Int>,
    val questionId: Int
)
