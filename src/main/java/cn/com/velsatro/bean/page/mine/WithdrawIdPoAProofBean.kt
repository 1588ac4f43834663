package cn.com.velsatro.bean.page.mine

//{
//"data": {
//"obj": {
//"msg": "需要验证身份证和POA",
//"needUploadIdPoaProof": "1"
//}
//},
//"resultCode": "200",
//"resultType": "0",
//"msgInfo": "success"
//}
/**
 * 拉取提现是否需要提交身份证与POA凭证
 */
data class WithdrawIdPoAProofBean(
    val data: WithdrawIdPoAProofData,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
