/*
 * Nests one nullable obj between the bean and its fields.
 */
package cn.com.velsatro.bean.models.responsemodels

class ForgetPwdVerificationCodeData {
    var obj: ForgetPwdVerificationCodeObj?= null
}
