/*
 * Holds the single obj nested under data of WithdrawIdPoAProofBean responses.
 */
package cn.com.velsatro.bean.page.mine

data class WithdrawIdPoAProofData(
    val obj: WithdrawIdPoAProofObj
)
