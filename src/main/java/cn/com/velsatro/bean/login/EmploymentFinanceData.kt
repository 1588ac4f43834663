/*
 * Carries the mutable list of question objects; the list itself cannot be null.
 */
package cn.com.velsatro.bean.login

data class EmploymentFinanceData(
        var obj: MutableList<EmploymentFinanceObj>
)
