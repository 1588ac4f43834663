/*
 * Unbinds a phone number from an account after checking the account's credentials. The user enters
 * a phone number and a password, and both are checked locally before being sent to the login
 * endpoint. If the login returns one of two accepted result codes, the returned userId is passed
 * to the unbind request. When the unbind succeeds, the SDK is forced to log out and this screen
 * plus two settings screens are closed. The area code stays at China +86 until a selection comes
 * back through onActivityResult. One loading dialog covers both requests, and both requests'
 * disposables are collected in mCompositeSubscription.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import cn.com.velsatro.R
import cn.com.velsatro.common.http.HttpUtils
import cn.com.velsatro.common.http.utils.RetrofitHelper
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.mvpframe.rx.BaseObserver
import cn.com.velsatro.login.ForgotPasswordX1Activity
import cn.com.velsatro.bean.models.responsemodels.LoginBean
import cn.com.velsatro.bean.models.responsemodels.ResBaseBean
import cn.com.velsatro.page.common.fm.selectAreaCode.SelectAreaCodeActivity
import cn.com.velsatro.page.common.fm.selectAreaCode.bean.SelectAreaObjDetail
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.LanguageUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.view.MyLoadingView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_remove_phone.*

class RemovePhoneActivity : BaseActivity(), View.OnClickListener {

    // Receives the disposable of each network request through onHandleSubscribe.
    private val mCompositeSubscription = CompositeDisposable()

    /*区号选择的实体类*/
    private var areaCodeData: SelectAreaObjDetail? = null

    // True while the password is shown as plain text; iv_show_pwd flips it.
    private var flagSwitchPwd: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remove_phone)
        tv_title.text = getString(R.string.remove_phone)
        iv_left.visibility = View.VISIBLE
        iv_left.setOnClickListener(this)
        tv_finish.setOnClickListener(this)
        iv_show_pwd.setOnClickListener(this)
        tv_area_code.setOnClickListener(this)
        iv_area_code.setOnClickListener(this)
        tv_ForgotPassword.setOnClickListener(this)
        // This default label matches the "CN"/"86" fallbacks that pwdLogin uses while areaCodeData
        // is still null.
        tv_area_code.text = getString(R.string.China) + " (+86)"

        setFontStyle()
    }

    private fun setFontStyle() {
        tv_title.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_info1.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_info2.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_area_code.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        et_mobile.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        et_pwd.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_ForgotPassword.typeface = LanguageUtils.setTextFontStyle(this, "medium")
        tv_finish.typeface = LanguageUtils.setTextFontStyle(this, "medium")
    }

    // Single click handler for every view registered in onCreate, dispatched by view id.
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> {//返回
                ScreenUtils.closeKeyboard(this)
                finish()
            }
            R.id.iv_area_code, R.id.tv_area_code -> {
                // Uses request code 1, but onActivityResult branches on resultCode, not on this
                // request code.
                startActivityForResult(Intent(this, SelectAreaCodeActivity::class.java), 1)
            }
            R.id.tv_finish -> {//点击登录
                ScreenUtils.closeKeyboard(this)
                pwdLogin()
            }
            R.id.iv_show_pwd -> {
                // Each tap switches between masked and plain-text display and swaps the icon to
                // match.
                if (flagSwitchPwd) {
                    iv_show_pwd.setImageResource(R.mipmap.usercenter_capital_gone_icon)
                    et_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    flagSwitchPwd = false
                } else {
                    iv_show_pwd.setImageResource(R.mipmap.usercenter_capital_visible_icon)
                    et_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    flagSwitchPwd = true
                }
            }
            R.id.tv_ForgotPassword -> { //忘记密码
                // A fast repeated tap is ignored, so the forgot-password screen is not opened
                // twice.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_ForgotPassword)) {
                } else {
                    val bundle = Bundle()
                    // Passes the typed account, the field's input type and the selected area code,
                    // which may be null, on to the forgot-password screen.
                    bundle.putString("loginAccount", et_mobile.text.toString())
                    bundle.putInt("loginType", et_mobile.inputType)
                    bundle.putSerializable("select_area_code", areaCodeData)
                    openActivity(ForgotPasswordX1Activity::class.java, bundle)
                }
            }
        }
    }

    /**
     * 密码登录
     */
    private fun pwdLogin() {
        // With no selection made, these fall back to "CN" and "86".
        val countryCode = areaCodeData?.countryCode ?: "CN"
        val countryNum = areaCodeData?.countryNum ?: "86"

        val phone = et_mobile.text.toString()
        val psw = et_pwd.text.toString()
        // For +86 the number must be exactly 11 characters, so 10 digits is rejected; for any
        // other code, anything from 1 to 15 characters passes and 16 is rejected.
        if (TextUtils.isEmpty(phone) || (countryNum == "86" && phone.length!=11) || (countryNum != "86" && phone.length>15)) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_phone_num))
            return
        }
        // The password must be 6 to 16 characters inclusive, so 5 is rejected and 16 passes; these
        // lengths are measured on the untrimmed text, while the values sent below are trimmed.
        if (TextUtils.isEmpty(psw) || psw.length < 6 || psw.length > 16) {
            ToastUtils.showToast(getString(R.string.pls_insert_correct_password))
            return
        }
        val param = HashMap<String, String>()
        param["count"] = et_mobile.text.toString().trim()
        param["userPassword"] = et_pwd.text.toString().trim()
        param["countryCode"] = countryCode
        param["code"] = countryNum
        // This dialog stays open until the login fails or the unbind request finishes.
        MyLoadingView.showProgressDialog(this, getString(R.string.loading))
        HttpUtils.loadData(RetrofitHelper.getHttpService().login(param), object : BaseObserver<LoginBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mCompositeSubscription.add(d)
            }

            override fun onNext(loginBean: LoginBean) {
                // Only these two result codes go on to the unbind step, and the dialog is left
                // open to cover it; any other code closes the dialog and shows msgInfo.
                if (loginBean.resultCode == "V10017" || loginBean.resultCode == "V10016") {
                    unbindPhone(loginBean.data.obj.userId)
                } else {
                    MyLoadingView.closeProgressDialog()
                    ToastUtils.showToast(loginBean.msgInfo)
                }
            }

            // On a network or parsing failure, the dialog is closed and the raw exception text is
            // shown.
            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
                ToastUtils.showToast(e.toString())
            }

        })
    }

    /**
     * 解绑手机号
     */
    private fun unbindPhone(userId: String) {
        val param = HashMap<String, String>()
        // The userId from the login response is the only parameter sent.
        param["userId"] = userId
        HttpUtils.loadData(RetrofitHelper.getHttpService().unbindPhone(param), object : BaseObserver<ResBaseBean>() {
            override fun onHandleSubscribe(d: Disposable) {
                mCompositeSubscription.add(d)
            }

            override fun onNext(data: ResBaseBean) {
                MyLoadingView.closeProgressDialog()
                // The server message is shown for every response, whatever its result code.
                ToastUtils.showToast(data.msgInfo)
                // Only "V00000" counts as success, which triggers the forced logout.
                if(data.resultCode == "V00000"){
                    VFXSdkUtils.forceLogOut()
                    // Closes this screen and the two settings screens by class, through
                    // ActivityManagerUtil.
                    ActivityManagerUtil.getInstance().finishActivity(RemovePhoneActivity::class.java)
                    ActivityManagerUtil.getInstance().finishActivity(SafeInfoActivity::class.java)
                    ActivityManagerUtil.getInstance().finishActivity(SetupActivity::class.java)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                MyLoadingView.closeProgressDialog()
                ToastUtils.showToast(e.toString())
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 is handled; requestCode is not checked.
        when (resultCode) {
            1 -> {
                // Reads the selection under the same "select_area_code" key that the
                // forgot-password bundle uses.
                val selectAreaCode: SelectAreaObjDetail = data?.extras?.get("select_area_code") as SelectAreaObjDetail
                // Missing fields fall back to the China label and 86; for example, a null
                // countryName with countryNum "852" gives the China string followed by " (+852)".
                tv_area_code.text = (selectAreaCode.countryName ?: getString(R.string.China)) + " (+${selectAreaCode.countryNum ?: "86"})"
                // Storing the selection lets later calls to pwdLogin and the forgot-password
                // screen use it.
                areaCodeData = selectAreaCode
            }
        }
    }
}
