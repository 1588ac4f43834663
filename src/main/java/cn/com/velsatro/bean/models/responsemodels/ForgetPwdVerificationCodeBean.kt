/*
 * Extends BaseBean with a nullable data payload that starts as null.
 */
package cn.com.velsatro.bean.models.responsemodels

class ForgetPwdVerificationCodeBean: BaseBean() {
    var data: ForgetPwdVerificationCodeData?= null
}
