package cn.com.velsatro.bean.page.mine.account

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * {
"data": {
"obj": [
{
"accountId": "A007",
"serverId": "2",
"currency": "JPY",
"platform": "MT4",
"accountDealType": "1"
}
]
},
"resultCode": "200",
"resultType": "0",
"msgInfo": "Success"
}
 */
data class AccountListData(
    val data: AccountListBean? = null
): BaseBean()
