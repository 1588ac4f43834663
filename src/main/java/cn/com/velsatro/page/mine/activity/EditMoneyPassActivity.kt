/*
 * Screen for changing the security password. Three password fields each have an eye icon that
 * toggles masking, and text watchers on them refresh the composeView and re-evaluate whether
 * submit is enabled. Submitting validates the inputs locally in a fixed order, then sends the old,
 * new and repeated values with the stored token to the server, finishing on success. The three
 * boolean flags mirror whether each field currently shows plain text, so they change together with
 * the field's transformation method and icon.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseActivity
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.checkIsPasswordMatchedRequirement
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.databinding.ActivityEditMoneyPassBinding
import cn.com.velsatro.setupContent
import cn.com.velsatro.updateContent
import cn.com.velsatro.util.KeyboardUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.MyLoadingView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.disposables.Disposable

class EditMoneyPassActivity : BaseActivity(), View.OnClickListener {
    private val binding by lazy { ActivityEditMoneyPassBinding.inflate(layoutInflater) }
    /**
     * Each flag is true while its field shows plain text; onClick flips it in the same step as the
     * icon and the transformation method.
     */
    private var flagOldPwd: Boolean = false
    private var flagSwitchPwd: Boolean = false
    private var flagSwitchPwdAgain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initView runs first, so the watchers are attached only after the initial field and
        // layout setup.
        initView()
        initListener()
    }

    private fun initView() {
        KeyboardUtil.attach(binding.root.rootView, this)
        initPasswordLayout()
        initTitleLeft(
            getString(R.string.modify_security_password),
            R.drawable.ic_back
        )
        // Forcing plain text first makes the next toggle always end masked: showOrHiddenPwd sees
        // HideReturns and switches to PasswordTransformationMethod with ic_hide, which matches
        // flagSwitchPwd starting false.
        binding.etNewUserPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
        showOrHiddenPwd(binding.etNewUserPass, binding.ivShowPwd)
    }

    private fun initListener() {
        binding.tvSubmit.setOnClickListener(this)
        binding.tvForgotPassword.setOnClickListener(this)
        binding.imgOldPwd.setOnClickListener(this)
        binding.ivShowPwd.setOnClickListener(this)
        binding.ivShowPwdAgain.setOnClickListener(this)
        // Every edit in any field re-checks the submit button; the new and repeated fields also
        // refresh the composeView, passing false for the new field and true for the repeated one.
        binding.etOldPwd.addTextChangedListener(
            OnTextChangedTextWatcher { isSubmitBtnEnabled() }
        )
        binding.etNewUserPass.addTextChangedListener(
            OnTextChangedTextWatcher {
                updatePasswordView(false)
                isSubmitBtnEnabled()
            }
        )
        binding.etAgainNewUserPass.addTextChangedListener(
            OnTextChangedTextWatcher {
                updatePasswordView(true)
                isSubmitBtnEnabled()
            }
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_OldPwd -> {
                // A true flag means plain text is shown, so this branch masks the field, sets
                // ic_hide and clears the flag; the other branch reveals it with ic_view.
                if (flagOldPwd) {
                    binding.imgOldPwd.setImageResource(R.drawable.ic_hide)
                    binding.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagOldPwd = false
                } else {
                    binding.imgOldPwd.setImageResource(R.drawable.ic_view)
                    binding.etOldPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagOldPwd = true
                }
            }
            R.id.iv_show_pwd -> {
                if (flagSwitchPwd) {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_hide)
                    binding.etNewUserPass.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwd = false
                } else {
                    binding.ivShowPwd.setImageResource(R.drawable.ic_view)
                    binding.etNewUserPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwd = true
                }
            }
            R.id.iv_show_pwd_again -> {
                if (flagSwitchPwdAgain) {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_hide)
                    binding.etAgainNewUserPass.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwdAgain = false
                } else {
                    binding.ivShowPwdAgain.setImageResource(R.drawable.ic_view)
                    binding.etAgainNewUserPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwdAgain = true
                }
            }
            R.id.tv_ForgotPassword -> {
                val bundle = Bundle()
                // Passes the string extra tag with value "2" to the next screen.
                bundle.putString("tag", "2")
                showSkipActivity(AddOrForgotMoneyPWDActivity::class.java, bundle)
            }
            R.id.tv_submit -> {
                // Closes the keyboard before any message is shown or request sent.
                ScreenUtils.closeKeyboard(this)
                val oldPwd = binding.etOldPwd.text.toString()
                val newPwd = binding.etNewUserPass.text.toString()
                val newPwdAgain = binding.etAgainNewUserPass.text.toString()
                // Checks run in order and only the first failure is reported. For example, an
                // empty old password wins over a mismatch, and an empty new password with a
                // non-empty repeat fails the mismatch check. updatePwd runs only when the old
                // value is non-empty, both new entries are equal and non-empty, and the new value
                // differs from the old.
                when {
                    TextUtils.isEmpty(oldPwd) -> {
                        showMsgShort(getString(R.string.insert_original_security_password))
                    }
                    newPwdAgain.isEmpty() -> {
                        showMsgShort(getString(R.string.insert_security_password_again))
                    }
                    newPwdAgain != newPwd -> {
                        showMsgShort(getString(R.string.security_password_inconsistent))
                    }
                    newPwd == oldPwd -> {
                        showMsgShort(getString(R.string.same_as_the_original_password))
                    }
                    else -> {
                        updatePwd()
                    }
                }
            }
        }
        // Tracking is recorded after every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun isSubmitBtnEnabled() {
        // Enabled only if the old password is non-empty and checkIsPasswordMatchedRequirement
        // accepts the new and repeated values. Because this runs on every text change, the button
        // state follows the latest input.
        binding.tvSubmit.isEnabled = !TextUtils.isEmpty(binding.etOldPwd.text.toString()) &&
            checkIsPasswordMatchedRequirement(binding.etNewUserPass.text.toString(), binding.etAgainNewUserPass.text.toString())
    }

    private fun updatePwd() {
        // The progress dialog opened here is closed in both onNext and onError, so each response
        // path must keep that call.
        MyLoadingView.showProgressDialog(this)
        // The request carries the stored token, optType "1" and the three field values, read again
        // from the fields at send time.
        val token = spUtils.getString("token")
        val params = hashMapOf<String, String>()
        params["userToken"] = token
        params["optType"] = "1"
        params["oldFundPwd"] = binding.etOldPwd.text.toString()
        params["fundPwd"] = binding.etNewUserPass.text.toString()
        params["confirmPwd"] = binding.etAgainNewUserPass.text.toString()
        HttpUtils.loadData(RetrofitHelper.getHttpService().updateFundSafePWD(params), object : BaseObserver<ResBaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {}
            override fun onNext(resBaseModel: ResBaseBean) {
                // The dialog is closed first on every result. Only resultCode "00000000" finishes
                // the screen after showing msgInfo; any other code keeps the user here to retry.
                MyLoadingView.closeProgressDialog()
                //修改成功
                if (resBaseModel.resultCode == "00000000") {
                    showMsgShort(resBaseModel.msgInfo)
                    finish()
                }
                //错误码V50007以Toast形式显示，其余以短消息显示
                else if (TextUtils.equals(resBaseModel.resultCode, "V50007")) {
                    ToastUtils.showCustomToastAlignStart(
                        this@EditMoneyPassActivity,
                        resBaseModel.msgInfo
                    )
                } else {
                    showMsgShort(resBaseModel.msgInfo)
                }
            }

            override fun onError(e: Throwable) {
                // Failures show the throwable's toString text and leave the screen open.
                MyLoadingView.closeProgressDialog()
                showMsgShort(e.toString())
            }
        })
    }

    override fun leftBtnClick() {
        super.leftBtnClick()
        // Closes the keyboard before finishing when the title's left button is used.
        ScreenUtils.closeKeyboard(this)
        finish()
    }

    private fun showOrHiddenPwd(et: EditText, img: ImageView) {
        // Toggles only on the field's current method: plain text becomes masked with ic_hide,
        // anything else becomes plain with ic_view. The flags used by onClick are not touched
        // here.
        if (et.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            et.transformationMethod = PasswordTransformationMethod.getInstance()
            img.setImageResource(R.drawable.ic_hide)
        } else {
            et.transformationMethod = HideReturnsTransformationMethod.getInstance()
            img.setImageResource(R.drawable.ic_view)
        }
    }

    private fun initPasswordLayout() {
        // Prepares the composeView once; updatePasswordView later pushes the current new and
        // repeated text into it.
        setupContent(binding.composeView, true)
    }

    private fun updatePasswordView(isOnlyCheckForPasswordMatches: Boolean) {
        // The flag is forwarded unchanged: true when the repeated field changed, false when the
        // new field changed.
        updateContent(
            binding.composeView,
            binding.etNewUserPass.text.toString(),
            binding.etAgainNewUserPass.text.toString(),
            isOnlyCheckForPasswordMatches
        )
    }
}
