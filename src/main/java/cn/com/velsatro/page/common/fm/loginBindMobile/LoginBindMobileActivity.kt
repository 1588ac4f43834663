/*
 * Binds a mobile number to an account that arrives here with an email and password in the
 * launching intent. The user picks an area code through SelectAreaCodeActivity, requests an OTP
 * from a popup that chooses how it is sent, and submits the number with the code. The presenter
 * holds the selected area data and the countdown timer, and the activity passes its input on to
 * it. When the presenter calls onBindMobileSuccess, the activity opens AccountManagerActivity with
 * the returned bundle and closes itself.
 */
package cn.com.velsatro.page.common.fm.loginBindMobile

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.ZenDeskCustomerService
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.databinding.ActivityLoginBindMobileBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.register.LoginBindMobileContract
import cn.com.velsatro.page.common.fm.register.LoginBindMobileModel
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LoginBindMobileActivity: BaseFrameActivity<LoginBindMobilePresenter, LoginBindMobileModel>(), LoginBindMobileContract.View{

    private val binding by lazy { ActivityLoginBindMobileBinding.inflate(layoutInflater) }

    /**
     * Filled from the intent in initView, with an empty string when the extra is missing, and
     * passed as is to bindMobile.
     */
    private var email : String? = null
    private var pwd : String? = null

    private var sdkToken: String? = null
    /**
     * A new popup is built on every showOtpAuthenticationMethodDialog call, replacing the previous
     * reference.
     */
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * 初始化view控件
     */
    override fun initView() {
        super.initView()

        val bundle = intent.extras
        if (bundle != null) {
            // On API 33 and above the typed getSerializable is used. Older versions use the
            // untyped call with a safe cast, so a value of the wrong type gives null instead of
            // throwing.
            val selectAreaObjDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
            }else{
                bundle.getSerializable("select_area_code") as? SelectAreaObjDetail
            }
            // Shows "+44" when the object or its countryNum is null; for example, countryNum "86"
            // shows "+86". The presenter still receives the object even when it is null.
            binding.tvAreaCode.text = "+${selectAreaObjDetail?.countryNum?:"44"}"

            mPresenter.setSelectAreaData(selectAreaObjDetail)
        }

        email = intent.extras?.getString("user_email") ?: ""
        pwd = intent.extras?.getString("pwd") ?: ""

        binding.tvEmail.text = email

        // Builds a two-part label: a grey prompt ending in a space, then the link text underlined
        // through the u tag and coloured from the theme's textColorSecondary attribute.
        val sb1 = SpannableStringBuilder()
        val tips = resources.getString(R.string.question_of_registration2) + " "
        val text1 = SpannableString(tips)
        val colorTheme = resources.getColor(R.color.gray_aaaaaf)
        text1.setSpan(ForegroundColorSpan(colorTheme), 0, text1.length, 0)
        sb1.append(text1)

        val text2 = SpannableString(Html.fromHtml("<u>" + "${getString(R.string.question_of_registration3)}" + "</u>"))
        val colorRed = AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary)
        text2.setSpan(ForegroundColorSpan(colorRed), 0, text2.length, 0)
        sb1.append(text2)
        binding.tvCustomerService.setText(sb1, TextView.BufferType.SPANNABLE)

        // 初始化计时器
        val timeCount = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)
        mPresenter.mTimeCount = timeCount
    }


    /**
     * 初始化监听事件
     */
    override fun initListener() {
        super.initListener()
        binding.run {
            titleLayout.ivLeft.setOnClickListener(this@LoginBindMobileActivity)
            btnGetVerificationCode.setOnClickListener(this@LoginBindMobileActivity) // 获取验证码
            tvFinish.setOnClickListener(this@LoginBindMobileActivity)
            tvAreaCode.setOnClickListener(this@LoginBindMobileActivity)
            ivAreaCode.setOnClickListener(this@LoginBindMobileActivity)
            tvCustomerService.setOnClickListener(this@LoginBindMobileActivity)
        }
    }

    /**
     * After the when block, every click is reported to Sensors tracking, including ids that none
     * of the branches handle.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            //返回键
            R.id.iv_left -> {
                finish()
            }

            R.id.btn_get_verification_code -> {
                showOtpAuthenticationMethodDialog()
            }

            R.id.tv_area_code,
            R.id.iv_area_code -> {
                // Request code 1 is passed, but onActivityResult checks only the result code.
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java),1)
            }

            R.id.tv_finish -> {
                // Both inputs are trimmed before they are sent, along with the email and password
                // read from the intent.
                mPresenter.bindMobile(binding.etMobile.text.toString().trim(),binding.etVerificationCode.text.toString().trim(),email,pwd)
            }

            R.id.tv_customer_service -> {
                ZenDeskCustomerService.goCustomerService(this,binding.root)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 updates the area. If the returned data or its extras are missing, the
        // selection becomes null, which shows "+44" and clears the presenter's area data.
        if(resultCode == 1){
            val bundle = data?.extras
            val selectAreaObjDetail = if (bundle != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
                }else{
                    bundle.getSerializable("select_area_code") as? SelectAreaObjDetail
                }
            } else {
                null
            }
            binding.tvAreaCode.text = "+${selectAreaObjDetail?.countryNum?:"44"}"

            mPresenter.setSelectAreaData(selectAreaObjDetail)
        }
    }

    override fun onBindMobileSuccess(bundle: Bundle) {
        openActivity(AccountManagerActivity::class.java,bundle)
        finish()
    }

    /**
     * 展示OTP认证方式弹窗
     */
    override fun showOtpAuthenticationMethodDialog() {
        // Posting to the root view puts building and showing the popup on the UI queue, so it runs
        // after the current work instead of straight from the click.
        binding.root.post {
            authenticationMethodPopup = AuthenticationMethodPopup(
                this@LoginBindMobileActivity,
                mPresenter.getCountryNum(),
                object : AuthenticationMethodPopup.OnAuthenticationMethodClicked {
                    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
                        // The mobile number is read when a send method is picked, not when the
                        // popup opens, so edits made while the popup is open are used.
                        sdkToken = binding.etMobile.text.toString().trim()
                        mPresenter.getCode(binding.etMobile.text.toString().trim(),"",otpSendType)
                    }
                }
            )

            authenticationMethodPopup?.apply {
                if (!this@apply.isShowing) {
                    authenticationMethodPopup?.showAtLocation(
                        binding.root,
                        Gravity.BOTTOM,
                        0,
                        0
                    )
                }
            }
        }
    }

}
