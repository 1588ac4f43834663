/*
 * Runs a two-step password recovery screen: the user enters a phone number with a selectable area
 * code, or an email address, requests a one-time code, then submits that code with a new password
 * typed twice. The edit field's input type and regType together record which mode is active, and
 * switchLoginMethod is the one place that flips both, so the request builders can read either.
 * getValidationCode posts the code request and, on success, starts the countdown and keeps the
 * returned txId, which getForgetPwd later sends with an email-mode reset. Area data comes from the
 * launch extras or from the picker result, and falls back to 44 and GB when absent.
 */
package cn.com.velsatro.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.models.responsemodels.ResForgotPwdModel
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.common.mvpframe.util.ifNull
import cn.com.velsatro.databinding.ActivityForgotPasswordX1Binding
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.KeyboardUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.RegexUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import cn.com.velsatro.checkIsPasswordMatchedRequirement
import cn.com.velsatro.setupContent
import cn.com.velsatro.updateContent

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.disposables.Disposable

class ForgotPasswordX1Activity : BaseActivity() {
    /**
     * Inflated on first access, which happens in onCreate's setContentView, so every later hook
     * works on the same views.
     */
    internal val binding by lazy {
        ActivityForgotPasswordX1Binding.inflate(layoutInflater)
    }

    // 1: 手机号找回，2: 邮箱找回
    private var regType = 1
    /**
     * Filled by a successful code request and sent only with email-mode resets.
     */
    private var txId: String? = null
    /**
     * Holds the phone text while email mode is shown, so switching back can restore it.
     */
    private var inputtedPhone: String = ""
    /**
     * Null means no area was chosen; the request builders then use country number 44 and country
     * code GB.
     */
    internal var areaCodeData: SelectAreaObjDetail? = null
    /**
     * Replaced by a new popup on each phone-mode code request.
     */
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    /**
     * Created in initParam over the code button with 60000 and 1000, and started only after the
     * server accepts a code request.
     */
    private var mTimeCountUtil: TimeCountUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Reads the launch extras: the title choice, the prefilled account, the input type and the
     * area. Bundle.getInt returns 0 for a missing key, so a missing type also ends up in email
     * mode below.
     */
    override fun initParam() {
        super.initParam()
        binding.run {
            intent?.extras?.run {
                tvSubTitle.text =
                    if (getBoolean("is_reset_password")) getString(R.string.reset_password) else getString(R.string.forget_password)
                etTelEmail.setText(getString("forgot_password_account"))
                etTelEmail.inputType = getInt("forgot_password_input_type")
                // API 33 added the class-typed getSerializable; older versions use the untyped
                // call with a safe cast, so a value of another type yields null.
                val dataDetail = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializable(
                        "select_area_code",
                        SelectAreaObjDetail::class.java
                    )
                } else {
                    getSerializable("select_area_code") as? SelectAreaObjDetail
                }

                // A null detail shows +44, matching the request defaults.
                tvAreaCode.text = "+${dataDetail?.countryNum ?: "44"}"
                setSelectAreaData(dataDetail)
            }

            // Input type 2 is InputType.TYPE_CLASS_NUMBER, the phone mode. Any other type is first
            // forced to 2 so that switchLoginMethod, which toggles from the current state, lands
            // in email mode with regType 2 and the area views hidden; e.g. a passed email type
            // becomes 2, then the email type again.
            if (etTelEmail.inputType != 2) {
                etTelEmail.inputType = 2
                switchLoginMethod()
            }

            initPasswordLayout()

            mTimeCountUtil = TimeCountUtil(btnGetVerificationCode, 60000, 1000, this@ForgotPasswordX1Activity)
        }
    }

    override fun initView() {
        super.initView()
        binding.run {
            KeyboardUtil.attach(binding.root.rootView, this@ForgotPasswordX1Activity)
            // 默认是可见的
            etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            // Because the line above sets HideReturnsTransformationMethod, the toggle reads the
            // field as shown and switches it to PasswordTransformationMethod with the ic_hide
            // icon.
            showOrHiddenPwd(etNewPwd, ivShowPwd)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            tvNext.setOnClickListener(this@ForgotPasswordX1Activity)
            titleLayout.ivLeft.setOnClickListener(this@ForgotPasswordX1Activity)
            tvSwitchLogin.setOnClickListener(this@ForgotPasswordX1Activity)
            tvAreaCode.setOnClickListener(this@ForgotPasswordX1Activity)
            ivAreaCode.setOnClickListener(this@ForgotPasswordX1Activity)
            btnGetVerificationCode.setOnClickListener(this@ForgotPasswordX1Activity)
            ivShowPwd.setOnClickListener(this@ForgotPasswordX1Activity)
            ivShowPwdAgain.setOnClickListener(this@ForgotPasswordX1Activity)
            // Each watcher recomputes whether Next is enabled; the two password watchers first
            // refresh the compose view, passing true only for the confirm field.
            etTelEmail.addTextChangedListener(OnTextChangedTextWatcher {
                isResetPasswordEnabled()
            })
            etVerificationCode.addTextChangedListener(OnTextChangedTextWatcher {
                isResetPasswordEnabled()
            })
            etNewPwd.addTextChangedListener(OnTextChangedTextWatcher {
                updatePasswordView(false)
                isResetPasswordEnabled()
            })
            etNewPwdAgain.addTextChangedListener(OnTextChangedTextWatcher {
                updatePasswordView(true)
                isResetPasswordEnabled()
            })
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        binding.run {
            when (view.id) {
                R.id.iv_show_pwd -> {
                    showOrHiddenPwd(etNewPwd, ivShowPwd)
                }

                R.id.iv_show_pwd_again -> {
                    showOrHiddenPwd(etNewPwdAgain, ivShowPwdAgain)
                }

                R.id.iv_left -> {
                    finish()
                }

                R.id.tv_switch_login -> {
                    switchLoginMethod()
                }

                R.id.tv_area_code, R.id.iv_area_code -> {
                    startActivityForResult(
                        Intent(
                            this@ForgotPasswordX1Activity, SelectAreaCodeActivity::class.java
                        ), 0x01
                    )
                }

                R.id.btn_get_verification_code -> {
                    ScreenUtils.closeKeyboard(this@ForgotPasswordX1Activity)
                    // Phone mode opens the method popup before any request; email mode checks the
                    // address and requests directly with an empty token, so no recaptcha key is
                    // sent.
                    if (etTelEmail.inputType == 2) {
                        showOtpAuthenticationMethodDialog()
                    } else {
                        if (RegexUtil.isEmail(etTelEmail.text.toString())) {
                            getValidationCode("", Enums.OTPSendType.EmailOTPSendType)
                        } else {
                            ToastUtils.showToast(getString(R.string.pls_insert_correct_email))
                            // The early return skips the shared tracking call at the end, so the
                            // click is tracked here instead, once.
                            SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            return
                        }

                    }
                }

                R.id.tv_Next -> {
                    submitFormData()
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Validates in order: account, code, confirm password, match, then posts. In email mode only
     * the address format is checked here.
     */
    private fun submitFormData() {
        val inputText = binding.etTelEmail.text.toString().trim()
        if (regType == 1) {
            val areaCode = areaCodeData?.countryNum ?: "44"
            // Area 86 needs exactly 11 characters, any other area at most 15; e.g. a 12-digit
            // number passes under 44 but fails under 86.
            if (TextUtils.isEmpty(inputText) || (areaCode == "86" && inputText.length != 11) || (areaCode != "86" && inputText.length > 15)) {
                ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                return
            } else {
                // Trimming with it <= ' ' drops spaces and control characters, the same trim
                // getForgetPwd applies when it sends these fields.
                val verificationCode = binding.etVerificationCode.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_verification_code))
                    return
                } else {
                    if (verificationCode.length != 6) {
                        ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
                        return
                    }
                    val newPassword = binding.etNewPwd.text.toString().trim { it <= ' ' }
                    val rPassword = binding.etNewPwdAgain.text.toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(rPassword)) {
                        ToastUtils.showToast(getString(R.string.pls_insert_new_password_again))
                        return
                    }
                    // The length rule is checked on the confirm field; the equality test below
                    // then holds the new password to the same 8 to 16 range.
                    if (rPassword.length < 8 || rPassword.length > 16) {
                        ToastUtils.showToast(getString(R.string.pls_insert_correct_password_8_16))
                        return
                    }
                    if (!TextUtils.equals(rPassword, newPassword)) {
                        ToastUtils.showToast(getString(R.string.password_check_fail))
                        return
                    }
                    getForgetPwd()
                }
            }
        } else {
            if (!RegexUtil.isEmail(inputText)) {
                ToastUtils.showToast(getString(R.string.pls_insert_correct_email))
                return
            }
            getForgetPwd()
        }
    }

    /**
     * Next is enabled only when account and code are non-empty, and only then is
     * checkIsPasswordMatchedRequirement asked about both passwords.
     */
    private fun isResetPasswordEnabled() {
        binding.run {
            tvNext.isEnabled = !TextUtils.isEmpty(
                etTelEmail.text.toString()
            ) && !TextUtils.isEmpty(
                etVerificationCode.text.toString()
            )

            if (tvNext.isEnabled) {
                tvNext.isEnabled = checkIsPasswordMatchedRequirement(etNewPwd.text.toString(), etNewPwdAgain.text.toString())
            }
        }
    }

    private fun showOtpAuthenticationMethodDialog() {
        // Created inside a post on the root view, so the popup is built and shown from the view's
        // message queue rather than during the click. It gets the current country number, null if
        // none was chosen, and a listener holding this activity.
        binding.root.post {
            authenticationMethodPopup = AuthenticationMethodPopup(
                this,
                areaCodeData?.countryNum,
                ForgotPasswordX1ActivityAuthenticationMethodListener(this)
            )
            authenticationMethodPopup?.run {
                if (!isShowing) {
                    showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }

    /**
     * Posts the one-time code request; internal, so other classes in this module can call it with
     * a verify token and send type.
     */
    internal fun getValidationCode(verifyToken: String?, otpSendType: Enums.OTPSendType?) {
        showNetProgressDialog()

        // inputType 2 and regType 1 change together through switchLoginMethod, so both tests
        // select phone mode.
        val inputTypeIsAccount = binding.etTelEmail.inputType == 2
        val countryCode = if (inputTypeIsAccount) areaCodeData?.countryCode ?: "GB" else ""
        val areaCode = if (inputTypeIsAccount) areaCodeData?.countryNum ?: "44" else ""

        val map = HashMap<String, Any>()
        // count carries the raw field text, untrimmed.
        map["count"] = binding.etTelEmail.text.toString()
        if (regType == 1) {
            map["code"] = areaCode
            map["countryCode"] = countryCode
        }

        otpSendType?.apply {
            map["smsSendType"] = id
        }

        // isEmpty is true for null as well as for an empty token, so the !! below runs only on a
        // non-null value.
        if (!TextUtils.isEmpty(verifyToken)) {
            map["recaptcha"] = verifyToken!!
        }

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().forgotPWDSMS(map),
            object : BaseObserver<ResForgotPwdModel>() {
                override fun onNext(resForgotPwdModel: ResForgotPwdModel) {
                    hideNetProgressDialog()
                    resForgotPwdModel.run {
                        // V00000 starts the countdown, shows the message and stores txId; V10060
                        // registers a captcha listener carrying the same send type, then opens the
                        // captcha; any other code shows the server message.
                        when (resultCode) {
                            "V00000" -> {
                                mTimeCountUtil?.start()
                                ToastUtils.showToast(msgInfo)
                                txId = data?.obj?.txId.toString()
                            }

                            "V10060" -> {
                                SmsCaptchaUtil.setOnItemClickListener(
                                    ForgotPasswordX1ActivityCaptchaResultListener(this@ForgotPasswordX1Activity, otpSendType)
                                )
                                SmsCaptchaUtil.smsCaptcha(context)
                            }

                            else -> {
                                ToastUtils.showToast(msgInfo);
                            }
                        }
                    }
                }

                // Failures close the loading view and show the exception text.
                override fun onError(e: Throwable) {
                    MyLoadingView.closeProgressDialog()
                    ToastUtils.showToast(e.toString())
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * Posts the reset with the trimmed code and both passwords. Phone mode adds the number and
     * area fields; email mode adds the address and the txId kept by getValidationCode.
     */
    private fun getForgetPwd() {
        showNetProgressDialog()
        val inputTypeIsAccount = binding.etTelEmail.inputType == 2
        val countryCode = if (inputTypeIsAccount) areaCodeData?.countryCode ?: "GB" else ""
        val areaCode = if (inputTypeIsAccount) areaCodeData?.countryNum ?: "44" else ""

        val map = HashMap<String, Any>()
        map["randStr"] = binding.etVerificationCode.text.toString().trim { it <= ' ' }
        map["userNewPassword"] = binding.etNewPwd.text.toString().trim { it <= ' ' }
        map["userPasswordConfirm"] = binding.etNewPwdAgain.text.toString().trim { it <= ' ' }
        if (regType == 1) {
            map["userTel"] = binding.etTelEmail.text.toString()
            map["phoneCountryCode"] = countryCode
            map["code"] = areaCode
        } else {
            map["email"] = binding.etTelEmail.text.toString()
            map["txId"] = txId.ifNull()
        }
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().forgotPWD(map),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(resBaseModel: ResBaseBean) {
                    hideNetProgressDialog()
                    // Success shows a toast and closes the screen; V50007 shows its message in a
                    // start-aligned custom toast, other codes in the plain one.
                    if (resBaseModel.resultCode == "V00000") {
                        ToastUtils.showToast(getString(R.string.change_password_succeed))
                        finish()
                    } else {
                        if (TextUtils.equals(resBaseModel.resultCode, "V50007")) {
                            ToastUtils.showCustomToastAlignStart(
                                this@ForgotPasswordX1Activity,
                                resBaseModel.msgInfo
                            )
                        } else {
                            ToastUtils.showToast(resBaseModel.msgInfo)
                        }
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
     * Toggles between the two modes, keeping input type, hint, switch label, area visibility and
     * regType in step. Going to email saves and then clears the phone text; going back writes the
     * saved phone text over whatever email was typed, so the email text is not kept.
     */
    private fun switchLoginMethod() {
        binding.run {
            if (etTelEmail.inputType == 2) {
                etTelEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                etTelEmail.hint = getString(R.string.email_address)
                inputtedPhone = etTelEmail.text.toString()
                etTelEmail.text.clear()
                tvSwitchLogin.text = getString(R.string.find_back_password_by_phone)
                tvAreaCode.visibility = View.GONE
                ivAreaCode.visibility = View.GONE
                regType = 2
            } else {
                tvAreaCode.visibility = View.VISIBLE
                ivAreaCode.visibility = View.VISIBLE
                etTelEmail.inputType = 2
                etTelEmail.hint = getString(R.string.pls_insert_phone_num)
                etTelEmail.setText(inputtedPhone)
                tvSwitchLogin.text = getString(R.string.find_back_password_by_email)
                regType = 1
            }
        }
    }

    /**
     * Reacts only when resultCode is 0x01. Missing extras leave dataDetail null, which shows +44
     * and clears areaCodeData, so later requests fall back to 44 and GB.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (0x01 == resultCode) {
            var dataDetail: SelectAreaObjDetail? = null
            data?.extras?.run {
                dataDetail = if (Build.VERSION.SDK_INT >= 33) {
                    getSerializable("select_area_code", SelectAreaObjDetail::class.java)
                } else {
                    getSerializable("select_area_code") as? SelectAreaObjDetail
                }
            }

            binding.tvAreaCode.text = "+${dataDetail?.countryNum ?: "44"}"
            setSelectAreaData(dataDetail)
        }
    }

    /**
     * The only writer of areaCodeData, used by both the launch path and the picker result.
     */
    private fun setSelectAreaData(areaCodeData: SelectAreaObjDetail?) {
        this.areaCodeData = areaCodeData
    }

    /**
     * 是否显示密码明文
     */
    private fun showOrHiddenPwd(editText: EditText, imageView: ImageView) {
        // Shown state is detected by identity with the HideReturns singleton; any other method,
        // null included, counts as masked and is switched to shown.
        val isShow = editText.transformationMethod == HideReturnsTransformationMethod.getInstance()
        editText.transformationMethod =
            if (isShow) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()

        // ic_hide marks the masked state and ic_view the shown one.
        imageView.setImageResource(if (isShow) R.drawable.ic_hide else R.drawable.ic_view)
    }

    private fun initPasswordLayout() {
        setupContent(binding.composeView, true)
    }

    /**
     * Called with false from the new-password watcher and true from the confirm watcher; both
     * current texts are always passed to updateContent.
     */
    private fun updatePasswordView(isOnlyCheckForPasswordMatches: Boolean) {
        binding.run {
            updateContent(composeView,
                etNewPwd.text.toString(),
                etNewPwdAgain.text.toString(),
                isOnlyCheckForPasswordMatches
            )
        }
    }
}
