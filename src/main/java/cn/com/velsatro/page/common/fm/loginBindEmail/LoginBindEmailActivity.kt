/*
 * Screen where the user types an email and a password to bind to their login; the entered values
 * go to the presenter's bindingEmail, which checks them and sends the request. On success the
 * presenter calls back goAcounntManager, which posts EventBus notices, closes the open-account
 * screen and opens the account manager. The activity also listens on EventBus for string events:
 * it registers in initParam and unregisters in onDestroy, and it closes itself when the account is
 * switched.
 */
package cn.com.velsatro.page.common.fm.loginBindEmail

import android.os.Bundle
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.databinding.ActivityLoginBindEmailBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.OpenAccountFirstActivity
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 绑定 email
 *
 * */
class LoginBindEmailActivity : BaseFrameActivity<LoginBindEmailPresenter, LoginBindEmailModel>(), LoginBindEmailContract.View {


    /**
     * Created on first access, so the layout is inflated only when onCreate reads it for
     * setContentView; every later view lookup goes through this same binding.
     */
    private val bindind: ActivityLoginBindEmailBinding by lazy {
        ActivityLoginBindEmailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bindind.root)

    }


    override fun initParam() {
        super.initParam()

        // Must stay paired with the unregister in onDestroy, or EventBus would keep a reference to
        // a finished activity.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()

        bindind.titleLayout.ivLeft.setOnClickListener(this)
        bindind.tvLogin.setOnClickListener(this)
        bindind.ivShowPwd.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // A null view matches no branch, but the click is still passed to the tracking helper
        // below.
        when(view?.id){
            R.id.iv_left ->{
                ScreenUtils.closeKeyboard(this)
                finish()
            }
            R.id.tv_Login ->{
                val email = bindind.etUser.text.toString()
                val pwd = bindind.etVerifyCode.text.toString()
                // No checks here: the presenter validates both fields and shows its own toasts.
                mPresenter.bindingEmail(email, pwd)
            }

            R.id.iv_show_pwd ->{
                showOrHiddenPwd()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun close() {
        ScreenUtils.closeKeyboard(this)  //关闭键盘
        finish()
    }

    /**
     * Toggles the password field between plain text and masked text, and swaps the eye icon to
     * match.
     */
    override fun showOrHiddenPwd() {

        // The check compares against the shared instance. Any other method, including none, falls
        // to the else branch, so the first tap on a field without this method reveals the text.
        if (bindind.etVerifyCode.transformationMethod == HideReturnsTransformationMethod.getInstance()) {//为明文时，设置为暗文
            bindind.ivShowPwd.setImageResource(R.drawable.ic_hide)
            bindind.etVerifyCode.transformationMethod = PasswordTransformationMethod.getInstance()
        } else {//为暗文时，设置为明文
            bindind.ivShowPwd.setImageResource(R.drawable.ic_view)
            bindind.etVerifyCode.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor back at the end of the text after the transformation method changes.
        bindind.etVerifyCode.setSelection(bindind.etVerifyCode.text.toString().length)


    }

    /**
     * Delivered on the main thread because close() finishes the activity and hides the keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataEvent(tag: String) {
        if ("switch_account_vfx" == tag) {
            close()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }


    /**
     * Runs only after a successful bind. It refreshes the option-account data, removes the
     * open-account screen from the stack, asks for topic subscription, then swaps this screen for
     * the account manager.
     */
    override fun goAcounntManager() {
        EventBus.getDefault().post("refresh_optionAccount_data")
        ActivityManagerUtil.getInstance().finishActivity(OpenAccountFirstActivity::class.java)
        EventBus.getDefault().post("FCM_SubscribeTopic")


        val bundle = Bundle()
        val accountCd = spUtils.getString("accountCd")
        // isFrom is 2 when a non-empty accountCd is stored and 1 otherwise; for example, an empty
        // string gives 1.
        if (!TextUtils.isEmpty(accountCd)) {
            bundle.putInt("isFrom", 2)
        } else {
            bundle.putInt("isFrom", 1)
        }
        openActivity(AccountManagerActivity::class.java, bundle)
        finish()
    }


}
