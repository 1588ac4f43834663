/*
 * Runs a captcha challenge and reports the outcome to a single listener stored in the companion
 * object. smsCaptcha reads the saved theme preference and builds a configuration. Its callbacks
 * pass either a successful validate token or an internal error on to that listener. It then
 * initialises the shared Captcha instance and starts validation. Register the listener with
 * setOnItemClickListener before calling smsCaptcha; if none is set, the callbacks find null and
 * the result is dropped.
 */
package cn.com.velsatro.util

import android.annotation.SuppressLint
import android.content.Context

import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.http.HttpUrl

import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

/**
 * 网易易盾验证码
 */

class SmsCaptchaUtil {

    companion object {
        interface OnCaptchaResultListener {
            fun onCaptchaPass(validate: String)
            fun onCaptchaFail()
        }

        /**
         * Only one listener is kept at a time. A later registration replaces the earlier one, and
         * the listener stays referenced after the captcha finishes.
         */
        @SuppressLint("StaticFieldLeak")
        private var mOnCaptchaResultListener: OnCaptchaResultListener? = null

        fun smsCaptcha(context: Context) {
            val saveTheme = VFXSdkUtils.spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
            // Any saved value other than THEME_LIGHT, including an unknown one, selects the dark
            // theme. With nothing saved, the default is light.
            val theme = if (saveTheme == Constants.THEME_LIGHT)
                CaptchaConfiguration.Theme.LIGHT
            else
                CaptchaConfiguration.Theme.DARK
            val configuration = CaptchaConfiguration
                .Builder()
                .captchaId(HttpUrl.CAPTCHA_ID)
                .theme(theme)
                .listener(object : CaptchaListener {

                    /*
                     * @method onReady
                     * @description  验证码组件加载完成回调
                     * @return void
                     */
                    override fun onReady() {

                    }

                    /*
                     * @method onValidate
                     * @description 验证回调
                     * @param result: 验证结果
                     * @param validate: 二次验证需要用到的validate，二次校验接口的请求参数
                     * @param msg: 出错原因，如果失败可以通过该字段检测失败原因
                     * @return void
                     */
                    override fun onValidate(result: String, validate: String, msg: String) {
                        // Only a passing result is forwarded, together with its validate token. A
                        // failed attempt calls neither onCaptchaPass nor onCaptchaFail.
                        if (result == "true") {
                            mOnCaptchaResultListener?.onCaptchaPass(validate)
                        }
                    }

                    /*
                     * @method onError
                     * @description 验证码组件内部出错回调
                     * @param code 错误码
                     * @param msg 错误描述信息
                     * @return void
                     */
                    override fun onError(code: Int, msg: String) {
                        // onCaptchaFail is reached only from component errors here; closing the
                        // captcha reports nothing.
                        mOnCaptchaResultListener?.onCaptchaFail()
                    }

                    /*
                     * @method onClose
                     * @description  用户关闭验证码回调
                     * @param closeType
                     * @return void
                     */
                    override fun onClose(closeType: Captcha.CloseType) {

                    }
                })
                .build(context)
            Captcha.getInstance().init(configuration).validate()
        }

        fun setOnItemClickListener(onCaptchaResultListener: OnCaptchaResultListener) {
            this.mOnCaptchaResultListener = onCaptchaResultListener
        }

    }


}
