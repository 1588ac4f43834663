/*
 * Lets a logged-in user change their phone number by picking an area code, requesting a one-time
 * code and submitting the new number with the code and a password. areaCodeData is set only when
 * SelectAreaCodeActivity returns a selection. While it is null, every request falls back to
 * country number "44" and country code "GB". getValidationCode requests the code and can call
 * itself again after a human check passes. updateTel is what the finish button triggers; on
 * success it saves the new number and area data locally and posts a forced-logout event.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.common.http.socket.SocketTokenErrorDataBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.ActivityEditMobileNumberBinding
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

//更换手机号
class EditPhoneNumberActivity : BaseActivity() {

    /**
     * Inflated once, on first access, so setContentView and every later reference share the same
     * view tree.
     */
    private val binding: ActivityEditMobileNumberBinding by lazy {
        ActivityEditMobileNumberBinding.inflate(layoutInflater)
    }

    /**
     * Null until an area code is picked. Readers use "44"/"GB" until then, and a returned null
     * selection resets it.
     */
    var areaCodeData: SelectAreaObjDetail? = null

    /**
     * True while the password is shown as plain text. It starts false, matching the hidden state.
     */
    private var flagSwitchPwd = false
    /**
     * Created in initView, so it is null before that and is used with safe calls.
     */
    private var mTimeCount: TimeCountUtil? = null

    /**
     * A new popup replaces this one on every code request.
     */
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.titleLayout.tvTitle.text = getString(R.string.modify_phone_num)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        binding.tipsLayout.tvDesc.text = getString(R.string.withdrawal_suspend_tips_change_phone_number)
        // This default display matches the "44" fallback used while areaCodeData is null.
        binding.tvAreaCode.text = "+44"

        // Counts down 60000 ms in 1000 ms ticks, giving 60 steps on the code button. It is started
        // only after the server confirms the code was sent.
        mTimeCount = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)

    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)

        binding.tvFinish.setOnClickListener(this)
        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.ivAreaCode.setOnClickListener(this)

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this)
                finish()
            }

            R.id.btn_get_verification_code -> {
                ScreenUtils.closeKeyboard(this)
                showOtpAuthenticationMethodDialog()
            }

            // Uses request code 1, but onActivityResult only checks that resultCode equals 1.
            R.id.iv_area_code, R.id.tv_area_code -> {
                startActivityForResult(
                    Intent(this, SelectAreaCodeActivity::class.java),
                    1
                )
            }

            // Swaps the eye icon and the transformation on each tap, so the state always flips
            // between hidden and visible.
            R.id.iv_show_pwd -> {
                if (flagSwitchPwd) {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide)
                    binding.etInputPWD.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwd = false
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view)
                    binding.etInputPWD.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwd = true
                }
            }

            R.id.tv_finish -> {
                ScreenUtils.closeKeyboard(this)
                updateTel()
            }
        }
    }


    private fun showOtpAuthenticationMethodDialog() {
        // Building and showing the popup is queued on the root view, so it runs once the view can
        // post work rather than during the click.
        binding.root.post {
            authenticationMethodPopup = AuthenticationMethodPopup(
                this,
                areaCodeData?.countryNum,
                object : AuthenticationMethodPopup.OnAuthenticationMethodClicked {
                    override fun onAuthenticationMethodClicked(otpSendType: Enums.OTPSendType) {
                        // Repeats updateTel's phone rule so a bad number never triggers a send.
                        // For example, 86 with 10 digits is rejected, 44 with 16 digits is
                        // rejected, and 44 with 3 digits passes.
                        val country_num = areaCodeData?.countryNum ?: "44"
                        val mobile = binding.etMobile.text.toString()
                        if (TextUtils.isEmpty(mobile) ||
                            country_num == "86" && mobile.length != 11 ||
                            country_num != "86" && mobile.length > 15
                        ) {
                            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                            return
                        }
                        // No recaptcha is sent on the first attempt; one is added only on the
                        // retry after a human check.
                        getValidationCode(null, otpSendType)
                    }
                }
            )
            if (!authenticationMethodPopup!!.isShowing) {
                authenticationMethodPopup?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }
        }
    }


    /**
     * Checks the phone, code and password in that order and stops at the first failure with a
     * toast. Only then does it send the change request.
     */
    private fun updateTel() {
//        约定俗成为所有国家的手机号长度默认值，11位国内，15位国际
        val country_code = areaCodeData?.countryCode ?: "GB"
        val country_num = areaCodeData?.countryNum ?: "44"
        val mobile = binding.etMobile.text.toString()
        val verification = binding.etVerificationCode.text.toString()
        val password = binding.etInputPWD.text.toString()

        if (TextUtils.isEmpty(mobile) ||
            country_num == "86" && mobile.length != 11 ||
            country_num != "86" && mobile.length > 15
        ) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
            return
        }
        // The code must be exactly 6 characters.
        if (TextUtils.isEmpty(verification) || verification.length != 6) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
            return
        }
        // The password must be 8 to 16 characters inclusive.
        if (TextUtils.isEmpty(password) || password.length < 8 || password.length > 16) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_password))
            return
        }

        // The loading dialog opened here is closed in both onNext and onError.
        MyLoadingView.showProgressDialog(this)
        val map: MutableMap<String, String> = HashMap()
        map["userToken"] = spUtils!!.getString("token")
        map["phone"] = binding.etMobile.text.toString().trim()
        map["validateCode"] = binding.etVerificationCode.text.toString().trim()
        map["password"] = binding.etInputPWD.text.toString().trim()
        map["countryCode"] = country_code
        map["code"] = country_num

        HttpUtils.loadData(RetrofitHelper.getHttpService()!!.updateTel(map), object : BaseObserver<ResBaseBean>() {

            override fun onNext(resBaseModel: ResBaseBean) {
                MyLoadingView.closeProgressDialog()
                // On success the new number and area data are stored locally. A force_logout event
                // then carries the server's type and msg to whichever subscriber handles logging
                // out.
                if (resBaseModel.resultCode == "00000000") {
                    spUtils?.put("tel", binding.etMobile.text.toString().trim())
                    spUtils?.put("country_tel_num", country_num)
                    spUtils?.put("country_code", country_code)
                    EventBus.getDefault().post(
                        DataEvent(
                            "force_logout",
                            SocketTokenErrorDataBean(resBaseModel.data.type, resBaseModel.data.msg)
                        )
                    )
                } else if (TextUtils.equals(resBaseModel.resultCode, "V50007")) {
                    // This result code gets a start-aligned custom toast instead of the plain one.
                    ToastUtils.showCustomToastAlignStart(this@EditPhoneNumberActivity, resBaseModel.msgInfo)
                } else {
                    ToastUtils.showToast(resBaseModel.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                MyLoadingView.closeProgressDialog()
                ToastUtils.showToast(e.toString())
            }

            override fun onHandleSubscribe(d: Disposable) {}

        })

    }


    /**
     * 获取验证码
     */
    fun getValidationCode(recaptcha: String?, otpSendType: Enums.OTPSendType) {
        // Sends the typed number with the area data and chosen send method. The reply decides
        // whether to start the countdown, run a human check or show the server message.
        showNetProgressDialog()
        val map: MutableMap<String, String> = HashMap()
        map["userTel"] = binding.etMobile.text.toString().trim()
        map["type"] = "4"
        val country_code = areaCodeData?.countryCode ?: "GB"
        val country_num = areaCodeData?.countryNum ?: "44"
        map["phoneCountryCode"] = country_code
        map["code"] = country_num
        map["smsSendType"] = otpSendType.id
        // The recaptcha field is added only for a non-empty token, so the first request omits it.
        if (!TextUtils.isEmpty(recaptcha)) {
            map["recaptcha"] = recaptcha ?: ""
        }
        HttpUtils.loadData(RetrofitHelper.getHttpService()!!.getTelSMS(map), object : BaseObserver<ResBaseBean>() {

            override fun onNext(resBaseModel: ResBaseBean) {
                hideNetProgressDialog()
                when(resBaseModel.resultCode) {
                    "V00000" -> {
                        // The countdown starts only when the server confirms sending, so a failed
                        // request leaves the button usable.
                        mTimeCount?.start()
                        ToastUtils.showToast(getString(R.string.verification_code_sent_to_phone))
                    }

                    // 需要先通过人机验证，再带上验证结果重新获取
                    "V10060" -> {
                        // The listener is registered before the check starts so its result reaches
                        // this request. On a pass, the request repeats with the validate token and
                        // the same send type; a failure does nothing.
                        SmsCaptchaUtil.setOnItemClickListener(object : SmsCaptchaUtil.Companion.OnCaptchaResultListener {
                            override fun onCaptchaPass(validate: String) {
                                getValidationCode(validate, otpSendType)
                            }

                            override fun onCaptchaFail() {

                            }

                        })
                        SmsCaptchaUtil.smsCaptcha(context)
                    }

                    else -> {
                        ToastUtils.showToast(resBaseModel.msgInfo)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                hideNetProgressDialog()
                ToastUtils.showToast(e.toString())
            }

            override fun onHandleSubscribe(d: Disposable) {}

        })
    }


    /**
     * Reads the picked area from the extras. API 33 and up uses the typed getSerializable; older
     * versions use a safe cast that yields null on a wrong type.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1){
           val data =  if (Build.VERSION.SDK_INT >= 33){
                data?.extras?.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
            }else{
                val select_area_code = data?.extras?.getSerializable("select_area_code")
                (select_area_code as? SelectAreaObjDetail)
            }
            // The label falls back to +44 when nothing usable came back, and areaCodeData is then
            // set to null, restoring the defaults.
            binding.tvAreaCode.text = "+${data?.countryNum ?: "44"}"
            this.areaCodeData = data
        }
    }

}
