/*
 * Runs the verification step of a login that needs a one-time code: it sends an SMS code, shows a
 * resend countdown, submits the code with the stored credentials and routes the user according to
 * the login result. openActivity packs a LoginVerifyParam and an area-code object into the intent,
 * and the lazy properties read them back. Clicks go to the view model, and the LiveData observers
 * registered in createObserver bring the results back to the UI. The popup listener classes call
 * back into sendCode and routeToResetPassword, so those two stay public.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth.verify

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.LoginVerifyParam
import cn.com.velsatro.bean.page.common.DataEvent
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.databinding.ActivityVerificationBinding
import cn.com.velsatro.login.ForgotPasswordX1Activity
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.loginBindMobile.LoginBindMobileActivity
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.api.TFAVerifyViewModel
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.SPUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.SmsCaptchaUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.AuthenticationMethodPopup
import cn.com.velsatro.view.popup.CommonSingleActionPopUp
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.EventBus

class VerificationActivity : BaseAct<TFAVerifyViewModel, ActivityVerificationBinding>(),
    View.OnClickListener {

    companion object {
        const val TYPE_LOGIN = "type_login"
        private const val KEY_TYPE = "type"
        private const val KEY_DATA = "data"
        private const val KEY_USER_DATA = "user_data"

        /**
         * Starts the screen with the type string and two serializable extras. Either object may be
         * null, and then the matching lazy property on the new screen reads back null.
         */
        fun openActivity(
            context: Context,
            type: String,
            bean: LoginVerifyParam?,
            areaData: SelectAreaObjDetail?
        ) {
            val intent = Intent(context, VerificationActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_DATA, bean)
            intent.putExtra(KEY_USER_DATA, areaData)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first use. On API 33 and above it uses the typed getSerializableExtra. Below
     * that the safe cast turns a missing or wrong-typed extra into null, so every later use goes
     * through ?. or a default.
     */
    private val param: LoginVerifyParam? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY_DATA, LoginVerifyParam::class.java)
        } else {
            intent.getSerializableExtra(KEY_DATA) as? LoginVerifyParam
        }
    }

    /**
     * Area-code selection passed in by the caller, read the same way as param. It feeds the
     * popup's country number, the bind-mobile and reset-password screens and the stored country
     * name.
     */
    private val areaCodeData: SelectAreaObjDetail? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(KEY_USER_DATA, SelectAreaObjDetail::class.java)
        } else {
            intent.getSerializableExtra(KEY_USER_DATA) as? SelectAreaObjDetail
        }
    }

    /**
     * Replaced by a fresh popup every time the send-code button is tapped.
     */
    private var authenticationMethodPopup: AuthenticationMethodPopup? = null

    override fun createObserver() {
        // A null result is ignored. V00000 starts the 60-second resend countdown. V10060 registers
        // a captcha listener before launching the captcha, so the listener is already in place
        // when the captcha returns its result. Any other code only shows its message.
        mViewModel.smsBindingResultLiveData.observe(this) {
            when {
                it != null -> when (it.resultCode) {
                    "V00000" -> {
                        ToastUtils.showToast(it.msgInfo)
                        mViewModel.countdown(60).start()
                    }
                    "V10060" -> {
                        SmsCaptchaUtil.setOnItemClickListener(
                            VerificationActivityCaptchaResultListener(it, this@VerificationActivity)
                        )
                        SmsCaptchaUtil.smsCaptcha(this)
                    }
                    else -> {
                        ToastUtils.showToast(it.msgInfo)
                    }
                }
            }
        }

        // Drives the send-code button. At 0 it shows the reacquire text and can be tapped again.
        // Any other value, for example 45, shows the remaining_seconds string filled with "45" and
        // disables the button, which blocks a second request during the countdown.
        mViewModel.remainingSeconds.observe(this) {
            if (it != null) {
                when (it) {
                    0 -> {
                        mViewBind.tvSendCode.text = getString(R.string.reacquire)
                        mViewBind.tvSendCode.isEnabled = true
                        mViewBind.tvSendCode.isClickable = true
                    }
                    else -> {
                        mViewBind.tvSendCode.text =
                            getString(R.string.remaining_seconds, it.toString())
                        mViewBind.tvSendCode.isEnabled = false
                        mViewBind.tvSendCode.isClickable = false
                    }
                }
            }
        }

        mViewModel.loginLiveData.observe(this) {
            // The user name and password from the launch parameters go on for a possible
            // bind-mobile step. A missing value becomes an empty string.
            dealLoginData(it, TypeValueUtils.ifNull(param?.userName, ""), (TypeValueUtils.ifNull(param?.userPassword,"")))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()

        mViewBind.titleLayout.ivRight.visibility = View.VISIBLE
        mViewBind.titleLayout.ivRight.setImageDrawable(
            ContextCompat.getDrawable(
                this, R.drawable.ic_customer_support
            )
        )
        mViewBind.titleLayout.tvTitle.text = getString(R.string.verification)

    }

    override fun initListener() {
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        mViewBind.titleLayout.ivRight.setOnClickListener(this)
        mViewBind.tvSendCode.setOnClickListener(this)
        mViewBind.tvNext.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_left -> {
                finish()
            }
            R.id.iv_right -> {
                startActivity<CustomerServiceActivity>()
            }
            // The keyboard is closed before the bottom popup opens so the popup is not covered.
            R.id.tv_send_code -> {
                ScreenUtils.closeKeyboard(this)
                showOtpAuthenticationMethodDialog()
            }
            R.id.tvNext -> {
                login()
            }
        }
    }

    private fun dealLoginData(it: LoginBean, userTel: String, userPassword: String) {
        val bundle = Bundle()
        // Branches on the result code mapped through Enums.LoginUserType. In the normal and IB
        // branch the two_factor_user event is posted before saveUserData, so its token check reads
        // the token stored before this login. The flag is true only when the account is not marked
        // as two-factor and that stored token is not empty.
        when (Enums.LoginUserType.fromId(it.resultCode)) {
            Enums.LoginUserType.NormalLoginUserType, Enums.LoginUserType.IBLoginUserType -> {
                EventBus.getDefault().post(
                    DataEvent(
                        "two_factor_user",
                        (!TypeValueUtils.ifNull(it.data?.obj?.twoFactorUser, false) && (spUtils!!.getString("token", "") != ""))
                    )
                )
                saveUserData(it)
                bundle.putInt("isFrom", 1)
                // isFrom = 1 goes to the account manager screen. This screen then finishes, so
                // back navigation does not return here.
                startActivity(Intent(this, AccountManagerActivity::class.java).apply { putExtras(bundle) })
                finish()
            }
            // The old-user branch passes the credentials and area code on to the bind-mobile
            // screen. It does not finish this activity, so the user can come back to it.
            Enums.LoginUserType.OldUserLoginUserType -> {
                EventBus.getDefault().post(
                    DataEvent(
                        "two_factor_user",
                        (!it.data.obj.twoFactorUser && (spUtils!!.getString("token", "") != ""))
                    )
                )
                bundle.putString("user_email", userTel)
                bundle.putString("pwd", userPassword)
                bundle.putSerializable("select_area_code", areaCodeData)
                startActivity(Intent(this, LoginBindMobileActivity::class.java).apply { putExtras(bundle) })
            }
            Enums.LoginUserType.ForceUpdatePasswordLoginUserType -> {
                showUpdatePasswordDialog(it.msgInfo)
            }
            Enums.LoginUserType.AccountLimitBySuspiciousActivity -> {
                ToastUtils.showCustomToastAlignStart(this, it.msgInfo)
            }
            else -> {
                ToastUtils.showToast(it.msgInfo)
            }
        }
    }

    var updatePasswordDialog: CommonSingleActionPopUp? = null
    /**
     * The dialog is built only on the first call and reused after that, so a later call shows the
     * message from the first call. Posting to the root view defers the work until the view can
     * host a popup window. The isShowing check prevents showing it twice.
     */
    private fun showUpdatePasswordDialog(contentMsg: String?) {
        mViewBind.root.post {
            if (updatePasswordDialog == null) {
                updatePasswordDialog = CommonSingleActionPopUp(
                    this,
                    CommonSingleActionPopUp.SingleActionDialogDataBean(
                        null,
                        contentMsg,
                        getString(R.string.reset_password)
                    ),
                    false
                ).apply {
                    setOnClickListener(VerificationActivityUpdatePasswordClickListener(this@VerificationActivity))
                }
            }
            if (updatePasswordDialog != null) {
                if (!updatePasswordDialog!!.isShowing) {
                    updatePasswordDialog!!.showAtLocation(
                        mViewBind.root,
                        Gravity.CENTER,
                        0,
                        0
                    )
                }
            }
        }
    }

    private fun showOtpAuthenticationMethodDialog() {
        mViewBind.root.post {
            // The country number decides what the popup offers. Its listener calls back into this
            // activity when the user picks a delivery method.
            authenticationMethodPopup = AuthenticationMethodPopup(
                this,
                areaCodeData?.countryNum,
                VerificationActivityAuthenticationMethodListener(this@VerificationActivity)
            )
            if (!authenticationMethodPopup!!.isShowing) {
                authenticationMethodPopup!!.showAtLocation(
                    mViewBind.root,
                    Gravity.BOTTOM,
                    0,
                    0
                )
            }
        }

    }

    /**
     * Guarded against fast double taps so that one tap opens only one reset screen. The
     * forgot-password input type depends on whether handleType is 1.
     */
    fun routeToResetPassword() {
        if (ButtonUtils.isFastDoubleClick())
            return
        Intent(this, ForgotPasswordX1Activity::class.java).apply {
            this.putExtra("forgot_password_account", param?.userName)
            this.putExtra("select_area_code", areaCodeData)
            this.putExtra("is_reset_password", true)
            if (param?.handleType == 1) {
                this.putExtra("forgot_password_input_type", 32)
            } else {
                this.putExtra("forgot_password_input_type", 2)
            }
            startActivity(this)
        }
    }

    /**
     * Updates the cached user row in the database first, then writes the same login fields to
     * shared preferences. The token written here is the one the two_factor_user check reads on
     * later logins.
     */
    private fun saveUserData(loginBean: LoginBean) {
        // 将用户数据保存在系统数据库中
        val userInfo = DbManager.getInstance().userInfo
        userInfo.apply {
            // The user id is read without null-safety, unlike the other database fields.
            userId = loginBean.data.obj.userId
            userTel = loginBean.data?.obj?.userTel
            countryCode = loginBean.data?.obj?.countryCode
            areaCode = loginBean.data?.obj?.code
            loginToken = loginBean.data?.obj?.token
            xToken = loginBean.data?.obj?.xToken
        }
        DbManager.getInstance().dao.update(userInfo)

        //保存部分数据在shareperfence里
        spUtils?.put("tel", loginBean.data.obj.userTel)//用户手机号码
        spUtils?.put("token", loginBean.data.obj.token)//token
        spUtils?.put("user_type", loginBean.resultCode)//用户类型
        spUtils?.put("userId", loginBean.data.obj.userId)//用户id
        spUtils?.put("user_email", loginBean.data.obj.email)//用户邮箱
        spUtils?.put("country_tel_num", loginBean.data.obj.code)//用户区号
        spUtils?.put("country_code", loginBean.data.obj.countryCode)
        // The country name is written only when nextType is 1. Without a selected area it falls
        // back to the unitedKingdom string.
        if (param?.nextType == 1) {
            spUtils?.put(
                "country_name",
                areaCodeData?.countryName ?: getString(R.string.unitedKingdom)
            )  //用户手机号码所属国家 默认英国
        }

        // The phone number, country code and area code are written both through spUtils above
        // and through SPUtil here.
        SPUtil.saveData(
            this@VerificationActivity, "tel", loginBean.data.obj.userTel
        )

        SPUtil.saveData(
            this@VerificationActivity, "country_code", loginBean.data.obj.countryCode
        )

        SPUtil.saveData(
            this@VerificationActivity, "country_tel_num", loginBean.data.obj.code
        )

    }

    private fun login() {
        // Submits the typed code with the stored mobile number and password under login type "10".
        // The result arrives through loginLiveData and is handled in dealLoginData.
        mViewModel.pwdLogin(
            param?.mobile,
            param?.userPassword,
            type = "10",
            validateCode = mViewBind.etVerifyCode.text.toString(),
            countryCode = param?.countryCode,
            code = param?.areaCode
        )
    }


    /**
     * A missing launch value is sent as an empty string. validateCode defaults to empty for a
     * plain request and carries a captcha result when one is supplied. The reply comes back
     * through smsBindingResultLiveData.
     */
    fun sendCode(validateCode: String = "", otpSendType: Enums.OTPSendType) {
        mViewModel.getTelBindingSms(
            param?.mobile ?: "",
            param?.userPassword ?: "",
            param?.countryCode ?: "",
            param?.areaCode ?: "",
            "10",
            validateCode,
            otpSendType
        )
    }

}
