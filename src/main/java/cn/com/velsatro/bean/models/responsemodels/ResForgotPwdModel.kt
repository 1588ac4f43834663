/*
 * Nests data, then obj, carrying transaction id, user id and a user type that defaults to 0.
 */
package cn.com.velsatro.bean.models.responsemodels

class ResForgotPwdModel {
    var data: DataBean? = null
    @JvmField
    var resultCode: String? = null
    var resultType: String? = null
    /**
     * Starts as an empty string, unlike the other nullable fields.
     */
    @JvmField
    var msgInfo: String? = ""

    class DataBean {
        var obj: ObjBean? = null

        class ObjBean {
            var txId: String? = null
            var userId: String? = null
            var userType = 0
        }
    }
}
