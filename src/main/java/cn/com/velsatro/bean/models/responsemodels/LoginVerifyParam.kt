package cn.com.velsatro.bean.models.responsemodels

import java.io.Serializable

/**
 * Serializable so it can be passed whole between screens; handleType and nextType use -1 to mean
 * default.
 */
data class LoginVerifyParam(
    /**
     * 用户账号
     */
    var userName: String? = null,
    /**
     * 用户密码
     */
    var userPassword: String? = null,
    /**
     * 手机号码
     */
    var mobile: String? = null,
    /**
     * 国家代码
     */
    var countryCode: String? = null,
    /**
     * 区域码
     */
    var areaCode: String? = null,
    /**
     * 验证类型：-1=默认  0=短信验证，1=邮箱验证，2=图片验证，3=Google验证，4 = FaceVerify2,5= ekycid, 6=答案验证
     */
    var handleType: Int = -1,

    /**
     * 下一个跳转类型：-1=默认  0=弹窗，1人脸识别  2跳转forget界面 3跳转找回界面 4跳转注册多平台成功提示界面 5跳转开户界面 6=ekyc id 7=答案验证， 8=开户界面
     */
    var nextType: Int = -1,

    ) : Serializable
