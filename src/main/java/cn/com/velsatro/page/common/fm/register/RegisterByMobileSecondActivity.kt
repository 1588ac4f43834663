/*
 * Second registration step, which collects a first name, last name and password and hands them to
 * the presenter to create the account. initParam copies the area code data, phone number and
 * randStr from the launching intent into the presenter, so registerAccount can use them. Text
 * watchers on the three fields keep the Next button enabled only while both names are filled and
 * the password passes checkIsPasswordMatchedRequirement. The password watcher also refreshes a
 * Compose view with the typed text. When routeToRegisterSuccess is called, the keyboard closes and
 * the success screen opens.
 */
package cn.com.velsatro.page.common.fm.register

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.selectAreaCode.SelectAreaObjDetail
import cn.com.velsatro.checkIsPasswordMatchedRequirement
import cn.com.velsatro.common.ZenDeskCustomerService
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityResisterByMobileSecondBinding
import cn.com.velsatro.setupContent
import cn.com.velsatro.updateContent
import cn.com.velsatro.util.DisplayUtil
import cn.com.velsatro.util.KeyboardUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class RegisterByMobileSecondActivity : BaseFrameActivity<RegisterByMobilePresenter, RegisterByMobileModel>(),
    RegisterByMobileContract.View {

    /**
     * The view is inflated lazily on first access. That one instance is the content view, and
     * every listener and check below works on it.
     */
    private val binding: ActivityResisterByMobileSecondBinding by lazy {
        ActivityResisterByMobileSecondBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initPasswordLayout()
    }

    override fun initParam() {
        super.initParam()
        val bundle = intent.extras
        // With no extras, the presenter's area data, userTel and randStr are left as they were.
        if (bundle != null) {
            // From API 33 the typed getSerializable overload is used, because the untyped one is
            // deprecated there. On older versions the safe cast gives null when the extra is
            // missing or of another type.
            val selectAreaObjData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("areaCodeData", SelectAreaObjDetail::class.java)
            } else {
                bundle.getSerializable("areaCodeData") as? SelectAreaObjDetail
            }
            mPresenter.setSelectAreaData(selectAreaObjData)
            // A missing phone number or randStr becomes an empty string, not null.
            mPresenter.userTel = bundle.getString("userTel", "")
            mPresenter.randStr = bundle.getString("randStr", "")
        }
        // page 流量
        try {
            // Any exception from analytics logging is swallowed, so a logging failure never stops
            // the setup of this screen.
            val map = HashMap<String, String>()
            map["page_name"] = "step2"
            AppsFlyerEventUtil.getInstance().logEvent("demo_page_view", map)
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        super.initView()
        KeyboardUtil.attach(binding.root.rootView, this)
        binding.titleLayout.tvTitle.text = getString(R.string.register)

        binding.titleLayout.ivRight.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_customer_support))

        binding.titleLayout.ivRight.visibility = View.VISIBLE
        // The right icon is resized to 20 by 16 dp, converted to pixels for the screen density.
        binding.titleLayout.ivRight.layoutParams.height = DisplayUtil.dip2px(this, 16f)
        binding.titleLayout.ivRight.layoutParams.width = DisplayUtil.dip2px(this, 20f)
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivRight.setOnClickListener(this)
        binding.titleLayout.ivLeft.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)

        // Each edit to either name re-checks the Next button, so its state follows the current
        // field contents.
        binding.etFirstName.addTextChangedListener(OnTextChangedTextWatcher { isNextBtnEnabled() })
        binding.etLastName.addTextChangedListener(OnTextChangedTextWatcher { isNextBtnEnabled() })
        // Password edits first update the Compose view with the new text, then re-check the
        // button.
        binding.etPassword.addTextChangedListener(OnTextChangedTextWatcher {
            updatePasswordView()
            isNextBtnEnabled()
        })

        // The field is set to plain text first so that the toggle below flips it to masked.
        // Together the two steps start the password hidden, showing the ic_hide icon.
        binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        showOrHiddenPwd(
            binding.etPassword,
            binding.ivShowPwd
        )
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_left -> {
                finish()
            }

            R.id.iv_right -> {
                // 点击customer
                try {
                    val map = HashMap<String, String>()
                    map["process_name"] = "Demo_SignUp"
                    AppsFlyerEventUtil.getInstance().logEvent("cs_button", map)
                } catch (e: Exception) {
                }
                ZenDeskCustomerService.goCustomerService(this, binding.root)
            }

            R.id.tv_next -> {
                // The checkbox is inverted: checked sets usCitizen to false, unchecked sets it to
                // true.
                mPresenter.usCitizen = !binding.annAgreement.isChecked
                val etFirstName = binding.etFirstName.text.toString()
                val etLastName = binding.etLastName.text.toString()
                val etPwd = binding.etPassword.text.toString()
                // Names and password are passed exactly as typed, with no trimming.
                mPresenter.registerAccount(etFirstName, etLastName, etPwd)
            }

            R.id.iv_show_pwd -> {
                showOrHiddenPwd(binding.etPassword, binding.ivShowPwd)
            }
        }
        // Every click, including ids not matched above, is reported to the Sensors tracker after
        // it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Contract callback that leaves this step. Closing the keyboard first keeps it from staying
     * open over the next screen.
     */
    override fun routeToRegisterSuccess() {
        ScreenUtils.closeKeyboard(this)
        openActivity(RegisterByMobileSucceedActivity::class.java)
    }

    private fun showOrHiddenPwd(editText: EditText, imageView: ImageView) {
        // HideReturnsTransformationMethod means the text is currently visible, so it switches to
        // masked and shows ic_hide. Any other method, including none, switches to visible and
        // shows ic_view.
        val showPwd = editText.transformationMethod == HideReturnsTransformationMethod.getInstance()
        if (showPwd) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        imageView.setImageResource(if (showPwd) R.drawable.ic_hide else R.drawable.ic_view)
    }

    // 名字与密码都满足条件时，下一步按钮才可点击
    private fun isNextBtnEnabled() {
        // All three conditions must hold. TextUtils.isEmpty checks only length, so a name of just
        // spaces counts as filled, and a blank last name disables the button whatever the password
        // is.
        val pwdLogin = binding.etPassword.text.toString()
        binding.tvNext.isEnabled =
            !TextUtils.isEmpty(binding.etFirstName.text.toString())
                    && !TextUtils.isEmpty(binding.etLastName.text.toString())
                    && checkIsPasswordMatchedRequirement(pwdLogin)
    }

    private fun initPasswordLayout() {
        val composeView = binding.composeView
        // The Compose password view is set up once at creation with false; after that, keystrokes
        // only update it through updatePasswordView.
        setupContent(composeView, false)
    }

    private fun updatePasswordView() {
        val composeView = binding.composeView
        val inputContent = binding.etPassword.text.toString()
        updateContent(composeView, inputContent)
    }
}
