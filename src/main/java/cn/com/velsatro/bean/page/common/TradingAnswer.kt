/*
 * Pairs one question's id with a non-null list of integer answers.
 */
package cn.com.velsatro.bean.page.common

data class TradingAnswer (
    val answers: List<Int>,
    val questionId: Int
)
