/*
 * Response wrapper whose data holds an optional list of signed IB agreements, each with its file,
 * account, status and signing time.
 */
package cn.com.velsatro.bean.page.mine.ib

// IB协议列表结构
data class IBAgreementListBean(
    val data: Data,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    data class Data(
        val obj: List<Obj>?
    ) {
        /**
         * isJustSigned is the only var here, so it can be changed on an instance after it is
         * built.
         */
        data class Obj(
            val id: String,
            val userId: String?,
            val userName: String,
            val mt4Account: String,
            val fileUrl: String,
            val fileName: String,
            val status: Int,
            val signedTime: String,

            // 是否刚刚签署
            var isJustSigned: Boolean
        )
    }
}
