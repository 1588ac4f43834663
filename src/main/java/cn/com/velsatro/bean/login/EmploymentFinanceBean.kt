/*
 * Response envelope whose status strings default to null, while the nullable data payload must be
 * passed explicitly.
 */
package cn.com.velsatro.bean.login

data class EmploymentFinanceBean(
        var resultCode: String? = null,
        var resultType: String? = null,
        var msgInfo: String? = null,
        var data: EmploymentFinanceData?
)
