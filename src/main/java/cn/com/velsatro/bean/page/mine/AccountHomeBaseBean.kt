/*
 * Models a response in which the account details sit four levels deep, under data, then obj, then
 * myHome. Every property at every level is nullable, so each level must be null-checked before
 * use.
 */
package cn.com.velsatro.bean.page.mine

data class AccountHomeBaseBean(
    val data: Data?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    data class Data(
            val obj: Obj?
    ) {
        data class Obj(
                val myHome: MyHome?
        ) {
            /**
             * The Int status fields are plain codes, and their meanings are not defined in these
             * classes.
             */
            data class MyHome(
                    val accountType: Int?,
                    val facebookeStatus: Int?,
                    val ifFaceCert: Int?,
                    val isIB: Boolean?,
                    val mt4AccountId: Int?,
                    val pic: String?,
                    val userNickName: String?,
                    val userRealName: String?
            )
        }
    }
}
