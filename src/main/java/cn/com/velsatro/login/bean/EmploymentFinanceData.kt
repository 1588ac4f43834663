/*
 * Payload holding a non-null list of EmploymentFinanceObj question entries.
 */
package cn.com.velsatro.login.bean

data class EmploymentFinanceData(
        var obj: List<EmploymentFinanceObj>
)
