/*
 * Kotlin callers may omit any string field and get an empty string, but must pass
 * isCreditRestrictAccount.
 */
package cn.com.velsatro.bean.page.mine

data class TransferCreditChkObj(
    val sourceAccount: String? = "",
    val toAccount: String? = "",
    val withdrawAmount: String? = "",
    val deductCredit: String? = "",
    val transferCredit: String? = "",
    val transferCreditType: String? = "",
    val isCreditRestrictAccount: Boolean?
)
