package cn.com.velsatro.bean.page.mine

//{
//"data": {
//"obj": true
//},
//"resultCode": "200",
//"resultType": "0",
//"msgInfo": "success"
//}
/**
 * 验证银行卡、身份证、以及poa是否提现需要提交凭证
 */
data class ValidateBankIdPoaBean(
    val data: ValidateBankIdPoaData,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String?
)
