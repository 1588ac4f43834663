/*
 * Deposit-check result holding isDepositMoney as a nullable string, null by default.
 */
package cn.com.velsatro.data.init

data class CheckDepositedData(
    val isDepositMoney:String? = null
)
