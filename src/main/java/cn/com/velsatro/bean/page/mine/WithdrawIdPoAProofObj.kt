/*
 * Carries an optional message plus the needUploadIdPoaProof flag, sent as a string like "1".
 */
package cn.com.velsatro.bean.page.mine

data class WithdrawIdPoAProofObj(
    val msg: String?,
    val needUploadIdPoaProof: String
)
