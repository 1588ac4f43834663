/*
 * Response payload wrapper that holds the deposit-check object in obj.
 */
package cn.com.velsatro.data.init

data class CheckDepositedBean(
    val obj:CheckDepositedData
)
