/*
 * Lets the user change their password by entering the old password and the new one twice. Each
 * text change in the three fields refreshes the enabled state of the change button, and changes in
 * the new or repeated field also refresh the password-rule display in composeView. Eye icons
 * switch each field between masked and plain text, with one flag per field holding the current
 * state. A click on the change button runs local checks in a fixed order and only then sends the
 * request, with a loading dialog shown until the response or error arrives.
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
import cn.com.velsatro.databinding.ActivityEditUserPasswordBinding
import cn.com.velsatro.setupContent
import cn.com.velsatro.updateContent
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.KeyboardUtil
import cn.com.velsatro.util.OnTextChangedTextWatcher
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.view.MyLoadingView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.disposables.Disposable

class EditUserPasswordActivity :
    BaseActivity(), View.OnClickListener {
    private val binding by lazy { ActivityEditUserPasswordBinding.inflate(layoutInflater) }

    /**
     * True while the old password field shows plain text; only onClick reads and flips it. The two
     * flags below do the same for the new and repeated fields.
     */
    private var flagOldPwd: Boolean = false
    private var flagSwitchPwd: Boolean = false
    private var flagSwitchPwdAgain: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before initListener, so composeView has been set up before any text watcher calls
        // updateContent on it.
        initPasswordLayout()
        initView()
        initListener()
    }

    private fun initView() {
        KeyboardUtil.attach(binding.root.rootView, this)
        initTitleLeft(getString(R.string.change_password), R.drawable.ic_back)
        binding.tipsLayout.tvDesc.text =
            getString(R.string.withdrawal_suspend_tips_change_password)
    }


    private fun initListener() {
        binding.run {
            tvChangePassword.setOnClickListener(this@EditUserPasswordActivity)
            imgOldPwd.setOnClickListener(this@EditUserPasswordActivity)
            ivShowPwd.setOnClickListener(this@EditUserPasswordActivity)
            ivShowPwdAgain.setOnClickListener(this@EditUserPasswordActivity)
            // The old password field only affects the button state, not the password-rule display.
            etOldPwd.addTextChangedListener(OnTextChangedTextWatcher{
                isChangePasswordBtnEnabled()
            })
            etNewUserPass.addTextChangedListener(OnTextChangedTextWatcher{
                // False for the new password field and true for the repeated field, so typing in
                // the repeated field asks the rule display to check only whether the two entries
                // match.
                updatePasswordView(isOnlyCheckForPasswordMatches = false)
                isChangePasswordBtnEnabled()
            })
            // Setting plain text first makes showOrHiddenPwd take its first branch, so the field
            // starts masked with the ic_hide icon. This agrees with flagSwitchPwd being false.
            etNewUserPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
            showOrHiddenPwd(etNewUserPass, ivShowPwd)
            etAgainNewUserPass.addTextChangedListener(OnTextChangedTextWatcher{
                updatePasswordView(isOnlyCheckForPasswordMatches = true)
                isChangePasswordBtnEnabled()
            })
        }
    }

    override fun onClick(view: View) {
        binding.run {
            when (view.id) {
                R.id.img_OldPwd -> {
                    // When the flag is true the field is showing plain text, so this click masks
                    // it again and clears the flag. The next two branches follow the same pattern
                    // for the new and repeated fields.
                    if (flagOldPwd) {
                        imgOldPwd.setImageResource(R.drawable.ic_hide)
                        etOldPwd.transformationMethod = PasswordTransformationMethod
                            .getInstance()
                        flagOldPwd = false
                    } else {
                        imgOldPwd.setImageResource(R.drawable.ic_view)
                        etOldPwd.transformationMethod = HideReturnsTransformationMethod
                            .getInstance()
                        flagOldPwd = true
                    }
                }
                R.id.iv_show_pwd -> {
                    if (flagSwitchPwd) {
                        ivShowPwd.setImageResource(R.drawable.ic_hide)
                        etNewUserPass.transformationMethod = PasswordTransformationMethod
                            .getInstance()
                        flagSwitchPwd = false
                    } else {
                        ivShowPwd.setImageResource(R.drawable.ic_view)
                        etNewUserPass.transformationMethod = HideReturnsTransformationMethod
                            .getInstance()
                        flagSwitchPwd = true
                    }
                }
                R.id.iv_show_pwd_again ->{
                    if (flagSwitchPwdAgain) {
                        ivShowPwdAgain.setImageResource(R.drawable.ic_hide)
                        etAgainNewUserPass.transformationMethod = PasswordTransformationMethod
                            .getInstance()
                        flagSwitchPwdAgain = false
                    } else {
                        ivShowPwdAgain.setImageResource(R.drawable.ic_view)
                        etAgainNewUserPass.transformationMethod = HideReturnsTransformationMethod
                            .getInstance()
                        flagSwitchPwdAgain = true
                    }
                }
                R.id.tv_change_password -> {
                    // return@run leaves only the binding block, so a fast double click is still
                    // passed to trackViewOnClick below.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@run
                    }
                    ScreenUtils.closeKeyboard(this@EditUserPasswordActivity)
                    val bOldPwd = etOldPwd.text.toString()
                    val bNewPwd = etNewUserPass.text.toString()
                    val bAgainNewPwd = etAgainNewUserPass.text.toString()
                    // Checks run in this order, and only the first failure is shown. The new field
                    // is never checked for emptiness on its own: new "" with repeat "abc" fails
                    // the mismatch check, and both empty fails the repeat-empty check.
                    if (TextUtils.isEmpty(bOldPwd)) {
                    showMsgShort(getString(R.string.insert_original_password))
                    }
                    
                    else if(bAgainNewPwd.isEmpty())  {
                        showMsgShort(getString(R.string.insert_password_again))
                    } 
                    
                    else if(bAgainNewPwd != bNewPwd) {
                        showMsgShort(getString(R.string.password_inconsistent))
                    }
                    
                    else if (bNewPwd == bOldPwd){
                        showMsgShort(getString(R.string.same_as_the_original_password))
                    }else {
                        updatePwd()
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reads all three fields again instead of taking the values checked in onClick. The field
     * contents are the same at this point because the call happens within the same click.
     */
    private fun updatePwd() {
        MyLoadingView.showProgressDialog(this)
        val map = HashMap<String, String>()
        // The token is read from stored preferences under the "token" key and sent with the
        // passwords in one string map.
        map["token"] = spUtils.getString("token")
        map["userPassword"] = binding.etOldPwd.text.toString()
        map["userNewPassword"] = binding.etNewUserPass.text.toString()
        map["userPasswordConfirm"] = binding.etAgainNewUserPass.text.toString()
        HttpUtils.loadData(
            RetrofitHelper.getHttpService()
                .updatePWD(map),
            object : BaseObserver<ResBaseBean>() {

                override fun onHandleSubscribe(d: Disposable) {}

                // Closes the loading dialog first. When resultCode is not "V00000", the message
                // text from the server is shown.
                override fun onNext(resBaseModel: ResBaseBean) {
                    MyLoadingView.closeProgressDialog()
                    if (resBaseModel.resultCode == "V00000"){

                    }else{
                        showMsgShort(resBaseModel.msgInfo)
                    }
                }

                // Closes the dialog on failure as well, so the loading view does not stay open.
                // The raw exception text is shown to the user.
                override fun onError(e: Throwable) {
                    MyLoadingView.closeProgressDialog()
                    showMsgShort(e.toString())
                }
            }
        )
    }

    /**
     * Closes the soft keyboard before finishing, so it does not stay open over the previous
     * screen.
     */
    override fun leftBtnClick() {
        ScreenUtils.closeKeyboard(this)
        finish()
    }

    /**
     * 控制密码是否可见
     */
    private fun showOrHiddenPwd(etPwd: EditText, iv: ImageView) {
        // Compares by identity with ===. This works because getInstance hands out one shared
        // instance, so a field set through it matches here.
        if (etPwd.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
            etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            iv.setImageResource(R.drawable.ic_hide)
        } else {
            etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            iv.setImageResource(R.drawable.ic_view)
        }
    }

    /**
     * Called after every text change in any of the three fields. The button is enabled only when
     * the old password is non-empty and checkIsPasswordMatchedRequirement accepts the new and
     * repeated entries.
     */
    private fun isChangePasswordBtnEnabled() {
        binding.run {
            tvChangePassword.isEnabled = !TextUtils.isEmpty(etOldPwd.text.toString()) &&
                    checkIsPasswordMatchedRequirement(
                        etNewUserPass.text.toString(),
                        etAgainNewUserPass.text.toString()
                    )
        }
    }

    private fun initPasswordLayout() {
        with(binding){
            setupContent(composeView, isMatchPasswordRequired = true)
        }
    }

    /**
     * Sends the current new and repeated entries to composeView, and passes through whether only
     * the match between them should be checked.
     */
    private fun updatePasswordView(isOnlyCheckForPasswordMatches: Boolean){
        with(binding){
            updateContent(
                composeView,
                inputString = etNewUserPass.text.toString(),
                repeatInputString = etAgainNewUserPass.text.toString(),
                isOnlyCheckForBothPasswordMatch = isOnlyCheckForPasswordMatches
            )
        }
    }
}
