/*
 * Wraps a non-null list of CommissionPaymentAccount entries, which may still be empty.
 */
package cn.com.velsatro.bean.page.mine

data class CommissionPaymentAccountData(
    val commissionPaymentAccountList: List<CommissionPaymentAccount>
)
