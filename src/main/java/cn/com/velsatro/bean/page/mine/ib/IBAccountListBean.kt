/*
 * Response wrapper whose data holds an optional list of IB accounts, each with a number, a server
 * and an optional name.
 */
package cn.com.velsatro.bean.page.mine.ib

// IB账户列表
data class IBAccountListBean(
    val data: Data,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    /**
     * obj is nullable, so callers must null-check it before iterating.
     */
    data class Data(
        val obj: List<Obj>?
    ) {
        data class Obj(
            val accountNo: String,
            val userName: String?,
            val accountServer: String
        )
    }
}
