/*
 * Final registration screen: it reads the phone number, country data and verification values
 * passed by the previous screen, and logs a page-view event. It then collects first name, last
 * name and password. Tapping finish hands everything to the presenter's registerAccount, which
 * makes the request.
 */
package cn.com.velsatro.page.common.fm.registerThird

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import kotlinx.android.synthetic.main.activity_resister_by_mobile_third.*

class RegisterByMobileThirdActivity : BaseFrameActivity<RegisterByMobileThirdPresenter, RegisterByMobileThirdModel>(), RegisterByMobileThirdContract.View {
    //上一页传过来的，要注册账号用到。
    private var userTel: String? = null

    // Like userTel, these come from the intent extras and stay null if a key or the whole bundle
    // is missing. They are forwarded unchanged.
    private var phoneCountryCode: String? = null
    private var telCode: String? = null
    private var randStr: String? = null
    private var countryName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resister_by_mobile_third)


        //获取上一页传过来的数据
        val bundle = this.intent.extras
        bundle?.run {
            userTel = getString("userTel")
            phoneCountryCode = getString("phoneCountryCode")
            telCode = getString("telCode")
            randStr = getString("randStr")
            countryName = getString("countryName")
        }

        // Appsflyer
        try {
            // Any failure while logging the analytics event is caught and ignored, so it cannot
            // stop the screen from opening.
            val eventValues = HashMap<String, String>()
            eventValues["page_name"] = "step2"
            AppsFlyerEventUtil.getInstance().logEvent("demo_page_view",
                eventValues)
        } catch (e: Exception) {
        }

    }

    override fun initView() {
        super.initView()
        tv_title.text = getString(R.string.register)
        iv_left.setOnClickListener(this)
        tv_finish.setOnClickListener(this)
        iv_show_pwd.setOnClickListener(this)
        // The password starts out readable, because HideReturnsTransformationMethod only hides
        // line breaks.
        et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.iv_show_pwd -> {
                showOrHiddenPwd(et_pwd, iv_show_pwd)
            }

            // Names and password are trimmed, so surrounding spaces in the password are dropped.
            // Empty fields go through as empty strings.
            R.id.tv_finish -> {
                //注册按钮
                mPresenter.registerAccount(userTel, randStr, et_first_name.text.toString().trim(), et_last_name.text.toString().trim(),
                        et_pwd.text.toString().trim(), phoneCountryCode, telCode, countryName)
            }
        }
    }

    /**
     * Message：隐藏或显示密码（点击按钮后 可显示或隐藏密码 再次点击时原来的密码框不变）
     *
     * @param editText   密码框
     * @param imageView  是否显示图片
     */
    override fun showOrHiddenPwd(editText: EditText, imageView: ImageView) {
        // Compares by identity with the shared instance, so any other method, including null,
        // counts as hidden and the click reveals the text.
        val hiddenpwd = editText.transformationMethod == HideReturnsTransformationMethod.getInstance()
        editText.transformationMethod = if (hiddenpwd)
            PasswordTransformationMethod.getInstance()
        else
            HideReturnsTransformationMethod.getInstance()

        // Masking shows the gone icon and revealing shows the visible icon.
        imageView.setImageResource(if (hiddenpwd)
            R.mipmap.usercenter_capital_gone_icon
        else
            R.mipmap.usercenter_capital_visible_icon)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
