package cn.com.velsatro.page.common.fm.register

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.ZenDeskCustomerService
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.databinding.ActivityResisterByMobileBinding
import cn.com.velsatro.page.common.fm.login.LoginActivity
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.view.popup.AuthenticationMethodPopup

/**
 * Registration step 1: mobile number and its SMS code; a valid code opens RegisterByMobileSecondActivity.
 */
class RegisterByMobileActivity : BaseFrameActivity<RegisterByMobilePresenter, RegisterByMobileModel>(),
    RegisterByMobileContract.View {

    private val binding by lazy { ActivityResisterByMobileBinding.inflate(layoutInflater) }
    private var timeCount: TimeCountUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // The launching intent may carry a preselected area. Without one, the label shows +44.
        setAreaCode(intent.extras)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = getString(R.string.register)
        // Drives the countdown on the code button with 60000 and 1000, so the button waits through
        // 60 one-second steps before it can be used again.
        timeCount = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.ivAreaCode.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.tvHelpInfo.setOnClickListener(this)
        binding.tvLogIn.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_left -> finish()
            // No code is requested until the user picks how to receive it.
            R.id.btn_get_verification_code -> AuthenticationMethodPopup(
                this,
                mPresenter.getCountryNum(),
                object : AuthenticationMethodPopup.OnAuthenticationMethodClicked {
                    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
                        // Here the recaptcha argument is always the empty string.
                        mPresenter.getCode(binding.etMobile.text.toString().trim(), "", otpSendType)
                    }
                }
            ).showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            // Request code 1. onActivityResult checks only the result code, not this value.
            R.id.tv_area_code, R.id.iv_area_code ->
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java), 1)
            // The trimmed number and code go onto the presenter first, because
            // validateSmsRegisterCode takes no arguments and reads them from there.
            R.id.tv_finish -> {
                mPresenter.userTel = binding.etMobile.text.toString().trim()
                mPresenter.randStr = binding.etVerificationCode.text.toString().trim()
                mPresenter.validateSmsRegisterCode()
            }
            R.id.tv_help_info -> ZenDeskCustomerService.goCustomerService(this, binding.root)
            R.id.tvLogIn -> {
                // Going to log in replaces this screen instead of stacking on top of it.
                openActivity(LoginActivity::class.java)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 counts as an area being chosen. Any other result leaves the current
        // area code as it is.
        if (resultCode == 1) setAreaCode(data?.extras)
    }

    private fun setAreaCode(bundle: Bundle?) {
        // The typed getSerializable exists only from API 33. Older versions use the cast, which
        // yields null for a missing extra or one of another type.
        val areaCodeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
        } else {
            bundle?.getSerializable("select_area_code") as? SelectAreaObjDetail
        }
        // With no selection, the label falls back to +44, while the presenter still receives null.
        binding.tvAreaCode.text = "+${areaCodeData?.countryNum ?: "44"}"
        mPresenter.setSelectAreaData(areaCodeData)
    }

    override fun startTimer() {
        timeCount?.start()
    }

    override fun onDestroy() {
        // Stops the countdown so it does not keep running after the screen is destroyed.
        timeCount?.cancel()
        super.onDestroy()
    }
}
