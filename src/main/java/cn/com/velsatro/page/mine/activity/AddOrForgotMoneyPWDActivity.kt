/*
 * Screen that either sets a fund password or resets a forgotten one, after the user proves the
 * phone number with a one-time code. initParam reads the launch extras and registers for EventBus
 * string events. initView and initListener wire the fields so that every edit refreshes the
 * password hint view and the submit button state. The code button opens a popup for picking how
 * the code is sent, and getValidationCode asks the server for it, with a captcha round when the
 * server requires one. Submit checks the phone, code and matching passwords locally, then posts
 * them with the area code held in areaCodeData, which falls back to GB and 44 until one is picked
 * in SelectAreaCodeActivity.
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
import android.widget.EditText
import android.widget.ImageView

import cn.com.velsatro.R
import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.bean.models.responsemodels.ResOutGoldResultModel
import cn.com.velsatro.bean.models.responsemodels.ResTransferResultModel
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.ActivityAddorforgotMoneypwdBinding
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.KeyboardUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.TimeCountUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import cn.com.velsatro.checkIsPasswordMatchedRequirement
import cn.com.velsatro.setupContent
import cn.com.velsatro.updateContent

import io.reactivex.disposables.Disposable

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddOrForgotMoneyPWDActivity : BaseActivity() {
    /**
     * Lazy so the binding is inflated on first use, which is setContentView in onCreate; every
     * later access reuses the same instance.
     */
    private val binding by lazy { ActivityAddorforgotMoneypwdBinding.inflate(layoutInflater) }
    private var amount: String? = null
    private var toMt4Account: String? = null
    private var fromMt4Account: String? = null
    /**
     * Extra "type"; when it equals "setup", a successful add request is followed by
     * updateFundSwitch instead of closing right away.
     */
    private var type: String? = null
    /**
     * Picks the flow: "1" routes submit to getAddMoneyPWD and OTP type "5", "2" routes to
     * getForgotMoneyPWD and type "6". Any other value leaves submit and the code button doing
     * nothing.
     */
    private var tag: String? = null //1:add MoneyPWD 2:forgot MoneyPWD
    private var rate: String? = null
    /**
     * Like amount, bankCardNum and rate, only read by outGold, which sends an empty string when
     * the extra was absent.
     */
    private var rmbAmount: String? = null
    private var bankCardNum: String? = null
    private var uid: String? = null
    private var mTimeCountUtil: TimeCountUtil? = null
    /**
     * True while etPwd shows plain text. Each tap on ivShowPwd flips it together with the icon and
     * the transformation method.
     */
    private var flagSwitchPwd = false
    private var flagSwitchPwdAgain = false
    /**
     * Null until a country is returned from SelectAreaCodeActivity. Every phone-based request then
     * falls back to country code "GB" and number "44".
     */
    private var areaCodeData: SelectAreaObjDetail? = null
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in initParam so the destroyed activity no longer
        // receives onFinishEvent.
        EventBus.getDefault().unregister(this)
    }

    override fun initParam() {
        super.initParam()
        val bundle = this.intent.extras
        if (bundle != null) {
            tag = bundle.getString("tag")
            type = bundle.getString("type")
            amount = bundle.getString("amount")
            toMt4Account = bundle.getString("tomt4Account")
            fromMt4Account = bundle.getString("frommt4Account")


            //OutGold
            bankCardNum = bundle.getString("bankCardNum")
            rate = bundle.getString("rate")
            rmbAmount = bundle.getString("rmbAmount")
            uid = bundle.getString("uid")
        }

        // Guarded so a second call cannot register twice; EventBus throws when the same subscriber
        // is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        super.initView()
        KeyboardUtil.attach(binding.root.rootView, this)
        binding.titleLayout.ivLeft.visibility = View.VISIBLE
        // Title comes from tag: "1" gets the fund password title, anything else, including null,
        // gets the forgot title.
        binding.titleLayout.tvTitle.text =
            getString(if (tag == "1") R.string.fund_password else R.string.forget_security_password)

        // Matches the "44" fallback used by the requests while areaCodeData is still null.
        binding.tvAreaCode.text="+44"

        // Sets etPwd to plain text first so the toggle just below flips it to hidden with the hide
        // icon, which matches flagSwitchPwd starting as false.
        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        showOrHiddenPwd(binding.etPwd, binding.ivShowPwd)
        // Countdown bound to the code button; it is only started once the server confirms the SMS
        // was sent.
        mTimeCountUtil = TimeCountUtil(binding.btnGetVerificationCode, 60000, 1000, this)

        initPasswordLayout()
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.btnGetVerificationCode.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.ivShowPwdAgain.setOnClickListener(this)
        binding.tvAreaCode.setOnClickListener(this)
        binding.ivAreaCode.setOnClickListener(this)

        // Each watcher recomputes the submit state on every edit. The two password watchers also
        // refresh the hint view, and the repeat field passes true so that only the match check is
        // updated.
        binding.etMobile.addTextChangedListener(OnTextChangedTextWatcher { isSubmitBtnEnabled() })
        binding.etVerificationCode.addTextChangedListener(OnTextChangedTextWatcher { isSubmitBtnEnabled() })
        binding.etPwd.addTextChangedListener(OnTextChangedTextWatcher {
            updatePasswordView(false)
            isSubmitBtnEnabled()
        })
        binding.etPwdAgain.addTextChangedListener(OnTextChangedTextWatcher {
            updatePasswordView(true)
            isSubmitBtnEnabled()
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this)
                finish()
            }

            R.id.tv_submit -> {
                val number = binding.etMobile.text.toString().trim()
                // Area number defaults to "44" here, the same fallback the requests use, so
                // validation and request agree when no country was picked.
                val code = areaCodeData?.countryNum ?: "44"
                // China ("86") needs exactly 11 digits; any other country accepts 1 to 15
                // characters. For example, a 16-character number under "44" is rejected, and a
                // 10-digit number under "86" is rejected too.
                if (TextUtils.isEmpty(number)
                    || (code == "86" && number.length != 11)
                    || (code != "86" && number.length > 15)
                ) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
                    return
                }

                val validationCode = binding.etVerificationCode.text.toString().trim()
                // The code must be exactly six characters after trimming; for example, "12345" is
                // rejected.
                if (TextUtils.isEmpty(validationCode) || validationCode.length != 6) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_verification_code))
                    return
                }

                val pwd = binding.etPwd.text.toString().trim()

                val newPwd2 = binding.etPwdAgain.text.toString().trim()
                if (TextUtils.isEmpty(newPwd2)) {
                    ToastUtils.showToast(getString(R.string.pls_insert_new_password_again))
                    return
                }
                // Only the repeat entry is length-checked, but the equality check below forces the
                // first entry to the same 8 to 16 characters. For example, a 7-character pair
                // fails here, before the comparison.
                if (newPwd2.length !in 8..16) {
                    ToastUtils.showToast(getString(R.string.pls_insert_correct_password_8_16))
                    return
                }


                if (!TextUtils.equals(pwd, newPwd2)) {
                    ToastUtils.showToast(getString(R.string.password_check_fail))
                    return
                }

                // Both branches send the untrimmed field text, not the trimmed values checked
                // above.
                if (tag == "1") {
                    getAddMoneyPWD()
                } else if (tag == "2") {
                    getForgotMoneyPWD()
                }
            }

            R.id.btn_get_verification_code -> {
                ScreenUtils.closeKeyboard(this)
                //获取验证码
                if (tag == "1") {
                    // The OTP type string passed through the popup listener differs between the
                    // flows: "5" for add, "6" for forgot.
                    showOtpAuthenticationMethodDialog("5")
                } else if (tag == "2") {
                    showOtpAuthenticationMethodDialog("6")
                }
            }

            R.id.iv_show_pwd -> {
                //是否隐藏密码
                if (flagSwitchPwd) {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide)
                    binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwd = false
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view)
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwd = true
                }
            }

            R.id.iv_show_pwd_again -> {
                //是否隐藏密码
                if (flagSwitchPwdAgain) {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_hide)
                    binding.etPwdAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwdAgain = false
                } else {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_view)
                    binding.etPwdAgain.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwdAgain = true
                }
            }

            // Both the area text and its arrow open the picker with request code 1; the result is
            // handled in onActivityResult.
            R.id.tv_area_code, R.id.iv_area_code -> {
                val intent = Intent(this, SelectAreaCodeActivity::class.java)
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Recomputed by every text watcher. The button is enabled only when phone and code are
     * non-empty and the shared password rule accepts the two entries; this is looser than the
     * length and format checks run on submit.
     */
    private fun isSubmitBtnEnabled() {
        binding.tvSubmit.isEnabled = !TextUtils.isEmpty((binding.etMobile.text.toString()))
                && !TextUtils.isEmpty(binding.etVerificationCode.text.toString())
                && checkIsPasswordMatchedRequirement(binding.etPwd.text.toString(), binding.etPwdAgain.text.toString())
    }


    /**
     * 显示验证方式选择 popwindow
     */
    private fun showOtpAuthenticationMethodDialog(type: String) {
        // Posted to the root view so the popup is built and shown on a later pass of the main
        // loop, after the current click has finished. A new popup instance is created on each call
        // and carries the area number, which is null when no country was picked.
        binding.root.post {
            authenticationMethodPopup = AuthenticationMethodPopup(
                this, areaCodeData?.countryNum,
                AddOrForgotMoneyPWDActivityAuthenticationMethodListener(this, type)
            )

            if (!authenticationMethodPopup!!.isShowing) {
                authenticationMethodPopup?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    private fun getForgotMoneyPWD() {
        showNetProgressDialog()
        // Password fields go out exactly as typed. phoneCountryCode and code come from
        // areaCodeData, defaulting to "GB" and "44".
        val params: MutableMap<String, String?> = HashMap()
        params["userToken"] = spUtils.getString("token")
        params["phone"] = binding.etMobile.text.toString()
        params["validateCode"] = binding.etVerificationCode.text.toString()
        params["fundPwd"] = binding.etPwd.text.toString()
        params["confirmPwd"] = binding.etPwdAgain.text.toString()

        val locationCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        params["phoneCountryCode"] = locationCode
        params["code"] = countryNum

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().forgotFundSafePWD(params),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(resBaseModel: ResBaseBean) {
                    hideNetProgressDialog()
                    when {
                        // Success closes EditMoneyPassActivity if it is open and then this screen.
                        // "V50007" shows the server message in the start-aligned custom toast; any
                        // other code shows it in a plain toast and keeps the screen open.
                        resBaseModel.resultCode == "00000000" -> {
                            ToastUtils.showToast(getString(R.string.new_password_set))
                            ActivityManagerUtil.getInstance().finishActivity(EditMoneyPassActivity::class.java)
                            finish()
                        }

                        TextUtils.equals(resBaseModel.resultCode, "V50007") -> {
                            ToastUtils.showCustomToastAlignStart(this@AddOrForgotMoneyPWDActivity,resBaseModel.msgInfo)
                        }

                        else -> {
                            ToastUtils.showToast(resBaseModel.msgInfo)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideNetProgressDialog()
                    ToastUtils.showToast("$e")
                }

                override fun onHandleSubscribe(d: Disposable) {}
            }
        )
    }

    private fun getAddMoneyPWD() {
        showNetProgressDialog()
        val params: MutableMap<String, String?> = HashMap()
        params["userToken"] = spUtils.getString("token")
        // optType is fixed at "0" for this request, while the transfer call sends "1".
        params["optType"] = "0"
        params["phone"] = binding.etMobile.text.toString()
        params["validateCode"] = binding.etVerificationCode.text.toString()
        params["fundPwd"] = binding.etPwd.text.toString()
        params["confirmPwd"] = binding.etPwdAgain.text.toString()

        val locationCode = areaCodeData?.countryCode ?: "GB"
        val countryNum = areaCodeData?.countryNum ?: "44"
        params["phoneCountryCode"] = locationCode
        params["code"] = countryNum

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().addFundSafePWD(params),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(resBaseModel: ResBaseBean) {
                    // Branch order matters: a non-success code is handled first, so the "setup"
                    // check only runs after success. In that case the progress dialog is not
                    // hidden here, because updateFundSwitch shows its own and hides it when its
                    // request finishes.
                    when {
                        resBaseModel.resultCode != "00000000" -> {
                            if (TextUtils.equals(resBaseModel.resultCode, "V50007")) {
                                hideNetProgressDialog()
                                ToastUtils.showCustomToastAlignStart(this@AddOrForgotMoneyPWDActivity,resBaseModel.msgInfo)
                            } else {
                                hideNetProgressDialog()
                                ToastUtils.showToast(resBaseModel.msgInfo)
                            }
                        }

                        type == "setup" -> {
                            updateFundSwitch()
                        }

                        else -> {
                            hideNetProgressDialog()
                            ToastUtils.showToast(resBaseModel.msgInfo)
                            finish()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    hideNetProgressDialog()
                    ToastUtils.showToast("$e")
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * 修改资金安全开关
     */
    private fun updateFundSwitch() {
        showNetProgressDialog()
        val params: MutableMap<String, String?> = HashMap()
        // Sends the fixed setting code "us0010" with value "1". The screen closes whenever a
        // response arrives, whatever its result code, but stays open on a network error.
        params["code"] = "us0010"
        params["value"] = "1"
        params["userToken"] = spUtils.getString("token")
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().updateUserSet(params),
            object : BaseObserver<BaseBean>() {
                override fun onNext(baseBean: BaseBean) {
                    hideNetProgressDialog()
                    ToastUtils.showToast(baseBean.msgInfo)
                    finish()
                }

                override fun onError(e: Throwable) {
                    hideNetProgressDialog()
                    ToastUtils.showToast(e.message)
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }


    //提现申请
    private fun outGold() {
        // The amount, card and rate extras are replaced with empty strings when null or empty, so
        // every key is always present in the request.
        val params: MutableMap<String, String?> = HashMap()
        params["userToken"] = spUtils.getString("token")
        params["accountId"] = spUtils.getString("accountCd")
        params["amount"] = if (TextUtils.isEmpty(amount)) "" else amount
        params["bankCardNum"] = if (TextUtils.isEmpty(bankCardNum)) "" else bankCardNum
        params["rate"] = if (TextUtils.isEmpty(rate)) "" else rate
        params["rmbAmount"] = if (TextUtils.isEmpty(rmbAmount)) "" else rmbAmount
        params["fundSafePwd"] = binding.etPwd.text.toString()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService().outOfGold(params),
            object : BaseObserver<ResOutGoldResultModel>() {
                override fun onNext(resOutGoldResultModel: ResOutGoldResultModel) {
                    hideNetProgressDialog()
                    // Success opens ApplySuccessActivity with the returned obj as "number" and
                    // type "outGold". That screen's finish event, caught in onFinishEvent, later
                    // closes this one.
                    if (TextUtils.equals(resOutGoldResultModel.resultCode, "00000000")) {
                        val b = Bundle()
                        b.putString("number", resOutGoldResultModel.data.obj)
                        b.putString("type", "outGold")
                        openActivity(ApplySuccessActivity::class.java, b)
                    } else {
                        ToastUtils.showToast(resOutGoldResultModel.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    hideNetProgressDialog()
                    ToastUtils.showToast("$e")
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    private fun fromMT4ToTransferAccount() {
        val params: MutableMap<String, String?> = HashMap()
        // This request authenticates with the key "token", while the others use "userToken"; the
        // key names are sent exactly as written.
        params["token"] = spUtils.getString("token")
        params["transferAmount"] = if (TextUtils.isEmpty(amount)) "" else amount
        params["toMt4Account"] = if (TextUtils.isEmpty(toMt4Account)) "" else toMt4Account
        params["formMt4Account"] = if (TextUtils.isEmpty(fromMt4Account)) "" else fromMt4Account
        params["loginUserId"] = spUtils.getString("userId")
        params["optType"] = "1"
        params["fundPwd"] = binding.etPwd.text.toString()
        params["confirmPwd"] = binding.etPwdAgain.text.toString()
        params["uid"] = if (TextUtils.isEmpty(uid)) "" else uid
        params["applicationNotes"] = ""

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().transferAccounts(params),
            object : BaseObserver<ResTransferResultModel>() {
                override fun onNext(resTransferResultModel: ResTransferResultModel) {
                    hideNetProgressDialog()
                    // Success here is "V00000", not the "00000000" checked by the password calls.
                    // On success the server message is shown and the trading code is passed on to
                    // ApplySuccessActivity.
                    if (TextUtils.equals(resTransferResultModel.resultCode, "V00000")) {
                        ToastUtils.showToast(resTransferResultModel.msgInfo)
                        val b = Bundle()
                        b.putString("number", resTransferResultModel.data.obj.tradingCode)
                        b.putString("type", "TransferAccounts")
                        openActivity(ApplySuccessActivity::class.java, b)
                    } else {
                        ToastUtils.showToast(resTransferResultModel.msgInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    hideNetProgressDialog()
                    ToastUtils.showToast("$e")
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * The area number and OTP send type are read at call time, so an area picked after the popup
     * opened still applies. The phone number goes through the same 11-digit or 15-character rule
     * as submit before any request is made.
     */
    fun getValidationCode(type: String, recaptcha: String?, otpSendType: Enums.OTPSendType) {
        val locationCode = areaCodeData?.countryCode ?: "GB"  // 默认 GB
        val countryNum = areaCodeData?.countryNum ?: "44" // 默认 44
        val mobileStr = binding.etMobile.text.toString().trim()
        if (TextUtils.isEmpty(mobileStr)
            || (countryNum == "86" && mobileStr.length != 11)
            || (countryNum != "86" && mobileStr.length > 15)
        ) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
            return
        }

        // The progress dialog is shown only after validation passes, so a rejected number never
        // leaves a dialog open.
        showNetProgressDialog()
        val params: MutableMap<String, String?> = HashMap()
        params["userTel"] = mobileStr
        params["type"] = type
        params["phoneCountryCode"] = locationCode
        params["code"] = countryNum
        params["smsSendType"] = otpSendType.id
        // recaptcha is added only when non-empty, so the first request goes out without it.
        if (!TextUtils.isEmpty(recaptcha))
            params["recaptcha"] = recaptcha

        HttpUtils.loadData(
            RetrofitHelper.getHttpService().getTelSMS(params),
            object : BaseObserver<ResBaseBean>() {
                override fun onNext(resBaseModel: ResBaseBean) {
                    hideNetProgressDialog()
                    // "V00000" starts the resend countdown. "V10060" installs a captcha listener
                    // that keeps the same type and send type, then opens the captcha through
                    // SmsCaptchaUtil. Any other code shows the server message.
                    when (resBaseModel.resultCode) {
                        "V00000" -> {
                            //短信下发成功
                            mTimeCountUtil?.start()
                            ToastUtils.showToast(getString(R.string.verification_code_sent_to_phone))
                        }

                        "V10060" -> {
                            SmsCaptchaUtil.setOnItemClickListener(
                                AddOrForgotMoneyPWDActivityCaptchaResultListener(
                                    this@AddOrForgotMoneyPWDActivity,
                                    type,
                                    otpSendType
                                )
                            )
                            SmsCaptchaUtil.smsCaptcha(context)
                        }

                        else -> {
                            ToastUtils.showToast(resBaseModel.msgInfo)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // Unlike the other observers, this one also runs the base class error handling
                    // before hiding the dialog.
                    super.onError(e)
                    hideNetProgressDialog()
                    ToastUtils.showToast("$e")
                }

                override fun onHandleSubscribe(d: Disposable) {}
            })
    }

    /**
     * Receives plain String events on the main thread. Only the two success-screen events close
     * this activity; every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: String) {
        when (event) {
            "finish_TransferAccounts_Success", "finish_OutGold_Success" -> {
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker reports success with result code 1, not RESULT_OK, and the request code is
        // not checked.
        if (resultCode == 1) {

            // From API 33 the typed getSerializable overload is used; older versions fall back to
            // the untyped call with a safe cast. Either way, a missing extra gives null.
            val detail = if (Build.VERSION.SDK_INT >= 33) {
                data?.extras?.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
            } else {
                data?.extras?.getSerializable("select_area_code") as? SelectAreaObjDetail
            }
            // With a null detail the label shows "+44" and areaCodeData is cleared, so later
            // requests use the GB/44 defaults again.
            binding.tvAreaCode.text = "+" + (detail?.countryNum ?: "44")
            areaCodeData = detail
        }
    }

    /**
     * 密码是否可见
     */
    private fun showOrHiddenPwd(et: EditText, iv: ImageView) {
        // Compares against the shared singleton, so only a field currently set to
        // HideReturnsTransformationMethod counts as visible. Any other state, including none, is
        // switched to visible.
        if (et.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            //显示密码
            et.transformationMethod = PasswordTransformationMethod.getInstance()
            iv.setImageResource(R.drawable.ic_hide)
        } else {
            //隐藏密码
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv.setImageResource(R.drawable.ic_view)
        }
    }

    // 密码框提示语
    private fun initPasswordLayout() {
            // Builds the hint content in composeView; the second argument is true.
            // updatePasswordView refreshes it later as the user types.
            setupContent(binding.composeView, true)
    }

    // 更新密码提示语
    private fun updatePasswordView(isOnlyCheckForPasswordMatches: Boolean) {
        // Passes both current entries on each edit. The flag is true when the repeat field
        // changed, so only the match part is rechecked.
        updateContent(
            binding.composeView,
            binding.etPwd.text.toString(),
            binding.etPwdAgain.text.toString(),
            isOnlyCheckForPasswordMatches,
        )
    }
}
