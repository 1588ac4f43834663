/*
 * Login screen for signing in with a password by phone number or by email, with the actual login
 * and area-code lookup handed to the presenter held in mPresenter. On launch it subscribes to
 * EventBus and reads intent extras that may ask it to show a toast or a message dialog. It then
 * shows a "+44" placeholder and asks the presenter for area codes. The presenter answers through
 * the view callbacks here, such as setDefaultAreaCode, showTel, showUpdatePasswordDialog and the
 * navigation methods. Switching between phone and email tabs changes the presenter's loginType and
 * saves the typed phone number in tempTel so it can be restored.
 */
package cn.com.velsatro.page.common.fm.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityLoginBinding
import cn.com.velsatro.login.ForgotPasswordX1Activity
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.loginBindMobile.LoginBindMobileActivity
import cn.com.velsatro.page.common.fm.register.RegisterByMobileActivity
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LanguageSPUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.popup.CommonSingleActionPopUp
import com.blankj.utilcode.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class LoginActivity : BaseFrameActivity<LoginPresenter, LoginModel>(), LoginContract.View {

    /**
     * Inflated on first access and then reused, so setContentView and every later binding
     * reference work on the same view tree.
     */
    private val binding: ActivityLoginBinding by lazy { ActivityLoginBinding.inflate(layoutInflater) }

    /**
     * Message dialog for launch extras and showCommonDialog. It is built once and then reused, so
     * a later call with different data still shows the first content.
     */
    private var popUpDialog: CommonSingleActionPopUp? = null
    /**
     * Reset-password prompt kept apart from popUpDialog. It is also built once, so its message
     * comes from the first showUpdatePasswordDialog call.
     */
    private var updatePasswordDialog: CommonSingleActionPopUp? = null
    /**
     * Holds the phone number while the email tab is active. It starts empty, so switching to the
     * phone tab before ever leaving it clears the field.
     */
    private var tempTel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        SensorsDataUtils.track("LoginPage_View")
    }

    override fun onPause() {
        super.onPause()
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    override fun initParam() {
        super.initParam()
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // initParam harmless. It is paired with unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val bundle = intent.extras

        // Extras are handled in priority order. A non-empty "toast_msg" returns early, so a
        // "login_dialog_info" sent with it is never shown.
        bundle?.let {
            val toastMsg = it.getString("toast_msg")
            if (!toastMsg.isNullOrEmpty()) {
                // getBoolean returns false when the key is absent, so the long toast is the
                // default.
                if (it.getBoolean("is_show_short_toast")){
                    ToastUtils.showCustomToast(this@LoginActivity,toastMsg)
                }else{
                    ToastUtils.showLongToast(toastMsg)
                }
                return
            }

            // On API 33+ the typed overload is used. Older versions use the untyped call with a
            // safe cast, which gives null for a missing or differently typed value.
            val dialogInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("login_dialog_info", CommonSingleActionPopUp.SingleActionDialogDataBean::class.java)
            } else {
                it.getSerializable("login_dialog_info") as? CommonSingleActionPopUp.SingleActionDialogDataBean
            }
            dialogInfo?.let { info ->
                showCommonDialog(info)
                return
            }

        }
    }

    override fun initListener() {
        super.initListener()
        binding.run {
            // Every tappable view sends its clicks to this activity's onClick.
            titleLayout.ivLeft.setOnClickListener(this@LoginActivity)
            tvLogin.setOnClickListener(this@LoginActivity)
            tvRegister.setOnClickListener(this@LoginActivity)
            tvForgotPassword.setOnClickListener(this@LoginActivity)
            ivShowPwd.setOnClickListener(this@LoginActivity)
            tvPhone.setOnClickListener(this@LoginActivity)
            tvEmail.setOnClickListener(this@LoginActivity)
            llAreaCode.setOnClickListener(this@LoginActivity)

        }
    }

    override fun initView() {
        super.initView()
        binding.run{
            // Placeholder prefix shown until setDefaultAreaCode or an area-code selection replaces
            // it.
            tvAreaCode.text = "+${44}"

            // The flag passed to getAreaCode is true only when the stored "tel" value is null or
            // empty.
            if (!TextUtils.isEmpty(spUtils?.getString("tel"))) {
                mPresenter.getAreaCode(false)
            } else {
                mPresenter.getAreaCode(true)
            }

            // The password field uses the hint text size while empty and sp_14 once it has text.
            // This sets the starting size, and the watcher below keeps it in step on each edit.
            if (etPwd.length() == 0) {
                etPwd.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@LoginActivity.resources.getDimension(R.dimen.password_hint_text_size)
                );
            } else {
                etPwd.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@LoginActivity.resources.getDimension(R.dimen.sp_14)
                );
            }


            etPwd.addTextChangedListener(OnTextChangedTextWatcher { s: CharSequence? ->
                if (s?.isEmpty() == true) {
                    etPwd.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@LoginActivity.resources.getDimension(R.dimen.password_hint_text_size)
                    );
                } else {
                    etPwd.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        this@LoginActivity.resources.getDimension(R.dimen.sp_14)
                    );
                }

            })
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.iv_left -> {
                ScreenUtils.closeKeyboard(this)
                finish()
            }

            R.id.tv_Login -> {
                // The early return skips the tracking call at the end of onClick, so the click is
                // reported here before leaving.
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                val usrName = binding.etUser.text.toString()
                val pwd = binding.etPwd.text.toString()
                // 是否为手机号码登陆
                val isPhoneLogin = binding.etUser.inputType == InputType.TYPE_CLASS_NUMBER
                // The raw field text goes to the presenter without local checks. The analytics
                // event is sent after the call, whatever its outcome.
                mPresenter.pwdLogin(usrName, pwd, isPhoneLogin)

                val dataMap = JSONObject().apply {
                    put("button_name",if(isPhoneLogin) "Mobile Login" else "Email Login")
                }
                SensorsDataUtils.track("LoginPage_Click",dataMap)

            }

            R.id.tv_Register -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                // A failure in the AppsFlyer call is swallowed so it cannot stop the navigation to
                // registration.
                try {
                    AppsFlyerEventUtil.getInstance()
                        .logEvent ("demo_button_click_register", HashMap<String, Any>())
                }catch (e: Exception){

                }

                val bundle = Bundle()
                // The selected area code is forwarded unless its countryCode is "TW". If
                // areaCodeData is null, null != "TW" holds, so a null value is put into the
                // bundle.
                if (mPresenter.areaCodeData?.countryCode != "TW") {
                    bundle.putSerializable(
                        "select_area_code",
                        mPresenter.areaCodeData
                    )

                }
                openActivity(RegisterByMobileActivity::class.java, bundle)
            }

            R.id.tv_ForgotPassword -> {
                // routeToForgotPassword does its own double-click check, so none is done here.
                routeToForgotPassword(false)
            }

            R.id.iv_show_pwd -> {
                showOrHiddenPwd()
            }

            R.id.tv_phone -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Highlights the phone tab and dims the email tab. The email branch below does the
                // reverse.
                binding.tvPhone.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.textColorSecondary))
                binding.tvPhone.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.tvEmail.setTextColor(getColor(R.color.gray_aaaaaf))
                binding.tvEmail.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                switchLoginMethod("phone")
            }

            R.id.tv_email -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                binding.tvEmail.setTextColor(AttrResourceUtil.getInstance().getColor(context,R.attr.textColorSecondary))
                binding.tvEmail.setBackgroundResource(R.drawable.shape_bg_account_tab_click_radius25)
                binding.tvPhone.setTextColor(getColor(R.color.gray_aaaaaf))
                binding.tvPhone.setBackgroundResource(R.drawable.shape_bg_account_tab_unclick_radius25)
                switchLoginMethod("email")
            }

            R.id.ll_area_code -> {
                if (ButtonUtils.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The selection comes back through onActivityResult, which matches on result code
                // 1 and does not check this request code.
                startActivityForResult(
                    Intent(
                        this,
                        SelectAreaCodeActivity::class.java
                    ), 1
                )
            }
        }
        // Reached on every path that does not return early, including the back button, so each
        // handled click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun close() {
        ScreenUtils.closeKeyboard(this)
        finish()
    }

    /**
     * Scans the whole list. Each entry whose countryCode equals the system's current country
     * updates the label and the presenter's selection, so with two matches the last one wins. With
     * no match the "+44" placeholder stays.
     */
    override fun setDefaultAreaCode(areaData: MutableList<SelectAreaObjDetail>) {
        areaData.forEachIndexed { index, selectAreaObjDetail ->
            if (selectAreaObjDetail?.countryCode == LanguageSPUtil.getInstance(this).systemCurrentCountry) {
                binding.tvAreaCode.text = "+${selectAreaObjDetail?.countryNum ?: "44"}"
                mPresenter.setSelectAreaData(selectAreaObjDetail)
            }
        }
    }

    /**
     * Result code 1 is treated as an area-code selection. If the extras are missing, the label
     * falls back to "+44" and the presenter receives null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // 选择区号返回
            1 -> {
                val extras = data?.extras
                val selectAreaObjDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getSerializable("select_area_code", SelectAreaObjDetail::class.java)
                } else {
                    extras?.getSerializable("select_area_code") as? SelectAreaObjDetail
                }

                binding.tvAreaCode.text = "+${selectAreaObjDetail?.countryNum ?: "44"}"
                mPresenter.setSelectAreaData(selectAreaObjDetail)
            }
        }
    }

    override fun showOrHiddenPwd() {
        // Only the plain-text (HideReturns) state switches back to masked. Any other state,
        // including the field's initial one, switches to plain text with the "view" icon.
        if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            binding.ivShowPwd.setImageResource(R.drawable.ic_hide)

            binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            binding.ivShowPwd.setImageResource(R.drawable.ic_view)

            binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation swap.
        binding.etPwd.setSelection(binding.etPwd.text.toString().length)
    }

    /**
     * Delivered on the main thread for any String posted to EventBus. Only "switch_account_vfx"
     * closes the screen; other tags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            ScreenUtils.closeKeyboard(this)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in initParam so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun goAcounntManager(bundle: Bundle) {
        openActivity(AccountManagerActivity::class.java, bundle)
    }

    override fun goLoginBunding(bundle: Bundle) {

        openActivity(LoginBindMobileActivity::class.java, bundle)
    }

    /**
     * Any value other than "email" selects phone mode. Example: typing 7700 on the phone tab,
     * switching to email, then back to phone restores 7700, and any email text typed in between is
     * replaced.
     */
    override fun switchLoginMethod(type: String) {
        if (type == "email") {
           binding.run{
               etUser.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
               etUser.hint = getString(R.string.email_address)
               // Saved before the field is cleared, so the phone branch can put the number back.
               tempTel = etUser.text.toString()
               etUser.text.clear()
               llAreaCode.visibility = View.GONE
               tvAreaCode.visibility = View.GONE
               ivAreaCode.visibility = View.GONE

               // 0 邮箱快登
               mPresenter.loginType = 0
            }


        } else {
            binding.run {
                llAreaCode.visibility = View.VISIBLE
                tvAreaCode.visibility = View.VISIBLE
                ivAreaCode.visibility = View.VISIBLE
                etUser.inputType = InputType.TYPE_CLASS_NUMBER
                etUser.hint = getString(R.string.pls_insert_phone_num)
                etUser.setText(tempTel)
                //  1 手机快登
                mPresenter.loginType = 1
            }
        }
    }

    /**
     * Fills the account field and area-code label with values supplied by the presenter.
     */
    override fun showTel(tel: String, countryNum: String?, countryName: String?) {
        binding.run{
            etUser.setText(tel)
           tvAreaCode.text = "+$countryNum"
        }

    }

    override fun showUpdatePasswordDialog(contentMsg: String?) {

        // Posted to the root view so the popup is created and anchored only once the root is
        // attached.
        binding.root.post {
            if (updatePasswordDialog == null) {
                updatePasswordDialog = CommonSingleActionPopUp(
                    this, CommonSingleActionPopUp.SingleActionDialogDataBean(
                        null, contentMsg, getString(R.string.reset_password)
                    ), false
                ).apply {
                    setOnClickListener(object : CommonSingleActionPopUp.ButtonOnClickListener {
                        override fun btnActionOnClicked() {
                            // Closes the prompt, then opens the forgot-password screen with the
                            // reset flag set to true.
                            updatePasswordDialog?.btnCloseOnClicked()
                            routeToForgotPassword(true);
                        }
                    })
                }
            }

            // Skips showing the popup again while it is already visible.
            if (updatePasswordDialog != null && updatePasswordDialog?.isShowing == false) {
                updatePasswordDialog?.showAtLocation(binding.root, Gravity.CENTER, 0, 0);
            }
        }
    }

    override fun routeToForgotPassword(isResetPassword: Boolean?) {
        // A tap that comes too soon after the previous one does nothing.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        val bundle = Bundle().apply {
            putString("forgot_password_account", binding.etUser.text.toString())
            // Passes the current input type along with the account text, so the next screen gets
            // both the text and whether it was typed in phone or email mode.
            putInt("forgot_password_input_type", binding.etUser.inputType)
            putSerializable("select_area_code", mPresenter.areaCodeData)
            // A null argument counts as false.
            putBoolean("is_reset_password", isResetPassword == true)
        }
        openActivity(ForgotPasswordX1Activity::class.java, bundle)
    }

    override fun showCommonDialog(singleActionDialogDataBean: CommonSingleActionPopUp.SingleActionDialogDataBean) {
        // Same pattern as showUpdatePasswordDialog: created once, posted to the root view, and
        // shown only when not already visible. Its button only dismisses the popup.
        binding.root.post {
            if (popUpDialog == null) {
                popUpDialog = CommonSingleActionPopUp(
                    this, singleActionDialogDataBean
                ).apply {
                    setOnClickListener(object : CommonSingleActionPopUp.ButtonOnClickListener {
                        override fun btnActionOnClicked() {
                            popUpDialog?.dismiss()
                        }
                    })
                }
            }

            if (popUpDialog != null && popUpDialog?.isShowing == false) {
                popUpDialog?.showAtLocation(binding.root, Gravity.CENTER, 0, 0);
            }
        }
    }
}
