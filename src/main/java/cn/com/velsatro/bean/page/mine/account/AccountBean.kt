package cn.com.velsatro.bean.page.mine.account

import com.google.gson.annotations.SerializedName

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
data class AccountBean(
    @SerializedName("accountId")
    val accountId: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("serverId")
    val serverId: String? = null,

    @SerializedName("platform")
    val platform: String? = null,

    @SerializedName("accountDealType")
    val accountDealType: String? = null,

    @SerializedName("userNickname")
    val userNickname: String? = null
)
