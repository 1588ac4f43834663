package cn.com.velsatro.bean.page.common

/**
 * 登录/注册成功后返回的用户信息
 */
open class LoginObjBean {
    /**
     * These backing fields are transient, so Java serialization and any serializer that honours
     * transient skip all three.
     */
    @Transient open var resultCode: String? = null
    @Transient open var resultType: String? = null
    @Transient open var msgInfo: String? = null

    var userId: String = ""
    var crmUserId: String? = null
    var token: String? = null
    var xToken: String? = null
    var email: String? = null
    var userTel: String? = null
    var code: String? = null
    var countryCode: String? = null
    var emailEventID: String? = null
    var twoFactorUser: Boolean = false
    /**
     * Reading accountMN before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var accountMN: LoginUserInfoBean
}
