/*
 * Runs the account security screen, whose rows open editing screens for the phone number, login
 * password and fund password, plus device history, account deletion and two-factor binding, and
 * whose two switches control the fund password and analytics collection. View model LiveData
 * observed in createObserver drives the switch states, while initData asks for the analytics
 * display settings. initView sets up the title bar and listeners, observes tfaStatus and reruns a
 * status loader on each resume. Every click goes through one onClick dispatch by view id, and the
 * three popups share the centerTipsPpw field, filling their content in a beforeShow callback.
 */
package cn.com.velsatro.page.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.databinding.ActivitySafeInfoBinding
import cn.com.velsatro.page.mine.activity.twoFactorAuth.bind.TFABindActivity
import cn.com.velsatro.page.mine.activity.twoFactorAuth.unbind.TFAUnBindActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.FirebaseManager
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.StCenterTipsPpw

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.util.startActivity

/**
 * 账号安全中心
 */
class SafeInfoActivity : BaseAct<SafeInfoViewModel, ActivitySafeInfoBinding>(),
    View.OnClickListener {

    /**
     * Holds the string values sent to updateFundSwitch: "1" turns the fund password switch on and
     * "0" turns it off.
     */
    enum class SwitchOpenEnum(val value: String) {
        CLOSE("0"),
        OPEN("1")
    }

    /**
     * Shared by the delete-account, analytics and security-info popups and reassigned on each of
     * those clicks. It is assigned before show(), so each beforeShow callback reads the popup that
     * was just built.
     */
    private var centerTipsPpw: StCenterTipsPpw? = null
    override fun createObserver() {

        // the fund password switch is on only when both flags are true
        getMViewModel().mediatorLiveData.observe(this) {
            // A null pair is skipped, which leaves the switch and the edit row as they were.
            it ?: return@observe

            // For example, a pair of (true, null) gives opened = false, so the switch is shown off
            // and the fund password edit row is hidden.
            val opened = it.first == true && it.second == true
            mViewBind.switchFundPassword.isOpened = opened
            mViewBind.rlEditMoneyPassword.visibility =
                if (opened) View.VISIBLE else View.GONE
        }

        getMViewModel().userCollectDataDisplayLiveData.observe(this) { result ->
            result.onSuccess {
                it ?: return@onSuccess

                // Views change only for result code "V00000". Any other code is ignored without
                // showing anything to the user.
                if (it.resultCode == "V00000") {

                    // A null data, obj or display hides the analytics row, and a null
                    // currentSwitch shows the switch as off.
                    mViewBind.llAdvertisingAnalytic.isVisible = it.data?.obj?.display == true
                    mViewBind.switchAllowAnalytic.isOpened = it.data?.obj?.currentSwitch == true
                }
            }
        }

        getMViewModel().userCollectDataSwitchLiveData.observe(this) { result ->
            result.onSuccess {
                it ?: return@onSuccess

                // The toast is the only feedback for the analytics switch request, and it appears
                // only when the result code is "V00000".
                if (it.resultCode == "V00000") {
                    ToastUtils.showCustomToast(
                        this@SafeInfoActivity,
                        getString(R.string.preferences_successfully_modified)
                    )
                }
            }
        }
    }

    /**
     * Lazy, so the dialog is built on the first click that needs it and then reused for later
     * clicks.
     */
    private val notificationDialog: VFXDialog by lazy {
        VFXDialog(this)
            .setMsg(this.getString(R.string.fund_password_dialog_title))
            .setConfirm(this.getString(R.string.yes))
            .setCancelStr(this.getString(R.string.no))
            .setButtonListener(SafeInfoActivityFundPasswordDialogListener(this))
    }

    override fun initData() {

        // The response arrives through userCollectDataDisplayLiveData, which createObserver
        // watches.
        getMViewModel().userCollectDataDisplay()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // repeatOnLifecycle suspends this coroutine until the activity is destroyed. It starts the
        // loader each time the activity reaches RESUMED and cancels it when the activity drops
        // below that state, so the loader refreshes on every return to this screen.
        lifecycleScope.launch(Dispatchers.Main + CoroutineName("UICoroutine")) {

            mViewBind.titleLayout.tvTitle.text = getString(R.string.account_security)
            mViewBind.titleLayout.ivLeft.setImageResource(R.drawable.ic_back)
            mViewBind.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this@SafeInfoActivity, R.attr.bgColorFour))
            initListener()

            // tfaStatus feeds both the 2FA row click and the security-level popup. Until it has a
            // value, both of them do nothing with it.
            getMViewModel().tfaStatus.observe(this@SafeInfoActivity, SafeInfoActivityTfaStatusObserver(this@SafeInfoActivity))
            repeatOnLifecycle(Lifecycle.State.RESUMED, SafeInfoActivitySecurityStatusLoader(this@SafeInfoActivity))
        }
    }

    override fun initListener() {

        mViewBind.rlEditMoneyPassword.setOnClickListener(this)
        mViewBind.rlEditPhoneNumber.setOnClickListener(this)
        mViewBind.rlEditUserPassword.setOnClickListener(this)
        mViewBind.rlDeleteAccount.setOnClickListener(this)
        mViewBind.switchFundPassword.setOnClickListener(this)
        mViewBind.cl2faAuthentication.setOnClickListener(this)
        mViewBind.titleLayout.ivLeft.setOnClickListener(this)
        mViewBind.switchAllowAnalytic.setOnClickListener(this)
        mViewBind.ivInfo.setOnClickListener(this)
        mViewBind.rlDeviceHistory.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id, and ids not listed are ignored.
     */
    override fun onClick(view: View?) {

        when (view?.id) {

            R.id.rl_edit_phone_number -> {
                startActivity<EditPhoneNumberActivity>()
            }

            R.id.rl_edit_user_password -> {
                startActivity<EditUserPasswordActivity>()
            }

            R.id.rl_edit_money_password -> {//资金密码
                startActivity<EditMoneyPassActivity>()
            }

            R.id.rl_delete_account -> {
                // This popup is not built with isDestroyOnDismiss, unlike the analytics and info
                // popups. Each click still builds a new instance and overwrites the field.
                centerTipsPpw = XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView) {
                            super.beforeShow(popupView)

                            centerTipsPpw?.hideCloseBtn()

                            centerTipsPpw?.setBtnStr(
                                getString(R.string.yes),
                                getString(R.string.cancel)
                            )
                            centerTipsPpw?.confirmListener(SafeInfoActivityDeleteAccountConfirmListener(this@SafeInfoActivity))

                            centerTipsPpw?.setCustomView(R.layout.item_common_dialog_with_title_content)

                            val tvTitle: TextView? = centerTipsPpw?.getCustomView()?.findViewById(R.id.tvTitle)
                            val tvContent = centerTipsPpw?.getCustomView()?.findViewById<TextView>(R.id.tvContent)
                            tvTitle?.visibility = View.GONE
                            tvContent?.text = getString(R.string.delete_account_desc)
                        }
                    })
                    .asCustom(StCenterTipsPpw(this)) as StCenterTipsPpw
                centerTipsPpw?.show()
            }

            R.id.cl_2fa_authentication -> {
                // While tfaStatus has no value, this click does nothing. With a value, a
                // twoFactorUser that is false or null opens the bind screen with the "setting"
                // argument.
                getMViewModel().tfaStatus.value?.run {
                    if (twoFactorUser == true) {
                        TFAUnBindActivity.open(this@SafeInfoActivity)
                    } else {
                        TFABindActivity.open(this@SafeInfoActivity, "setting")
                    }
                }
            }

            R.id.switch_fund_password -> {
                // When the stored mt4State equals "3", a toast is shown and the method returns
                // before the view model or the edit row are touched.
                val mt4State = spUtils.getString("mt4State")
                if (mt4State == "3") {
                    this.showToast(this.getString(R.string.only_support_live_account))
                    return
                }
                // The branch follows the switch's isOpened at click time. The analytics handler
                // below inverts isOpened on cancel, which implies the click has already flipped
                // the switch before this listener runs.
                if (mViewBind.switchFundPassword.isOpened) {
                    // If hasFundPwd is false or null, the confirmation dialog is shown instead,
                    // and neither the server nor the edit row is updated here.
                    if (getMViewModel().hasFundPwd.value == true) {
                        getMViewModel().updateFundSwitch(SwitchOpenEnum.OPEN.value)
                        mViewBind.rlEditMoneyPassword.visibility = View.VISIBLE
                    } else {
                        notificationDialog.show()
                    }

                } else {
                    // Turning the switch off sends "0" and hides the edit row immediately, without
                    // waiting for the server.
                    getMViewModel().updateFundSwitch(SwitchOpenEnum.CLOSE.value)
                    mViewBind.rlEditMoneyPassword.visibility = View.GONE
                }
            }

            R.id.switchAllowAnalytic -> {

                // The popup is destroyed on dismiss and cannot be closed by tapping outside, so
                // the user must pick one of its buttons or its close control.
                centerTipsPpw = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView) {

                            centerTipsPpw?.setCustomView(R.layout.item_common_dialog_with_title_content)

                            val tvTitle: TextView? = centerTipsPpw?.getCustomView()?.findViewById(R.id.tvTitle)
                            val tvContent = centerTipsPpw?.getCustomView()?.findViewById<TextView>(R.id.tvContent)
                            tvTitle?.text = getString(R.string.are_u_sure)
                            tvContent?.text = getString(R.string.change_setting)

                            centerTipsPpw?.setBtnStr(getString(R.string.yes), getString(R.string.no))
                        }
                    })
                    .asCustom(StCenterTipsPpw(this)) as StCenterTipsPpw
                // The request takes no argument, and the analytics flag passes the switch state
                // the user just chose. The success toast comes through
                // userCollectDataSwitchLiveData.
                centerTipsPpw?.confirmListener{

                    getMViewModel().userCollectDataSwitch()
                    FirebaseManager.allowGoogleAnalytics(mViewBind.switchAllowAnalytic.isOpened)
                }
                // dismissing the dialog reverts the switch
                centerTipsPpw?.cancelListener {
                    mViewBind.switchAllowAnalytic.isOpened = mViewBind.switchAllowAnalytic.isOpened.not()
                }
                // The close button reverts the switch in the same way as cancel, so any way of
                // leaving the popup other than confirming restores the previous state.
                centerTipsPpw?.closeListener {
                    mViewBind.switchAllowAnalytic.isOpened =
                        mViewBind.switchAllowAnalytic.isOpened.not()
                }
                centerTipsPpw?.show()
            }

            R.id.ivInfo -> {

                centerTipsPpw = XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView) {


                            centerTipsPpw?.setCustomView(R.layout.item_security_level)
                            val ivStrongPwd = centerTipsPpw?.getCustomView()?.findViewById<AppCompatImageView>(R.id.iv_strong_pwd)
                            val ivTfa = centerTipsPpw?.getCustomView()?.findViewById<AppCompatImageView>(R.id.iv_tfa)
                            // With no tfaStatus value, both icons keep whatever the
                            // item_security_level layout defines.
                            getMViewModel().tfaStatus.value?.run {

                                // Each check is shown as a verified icon when it is true and as a
                                // note icon when it is false or null.
                                if (this.strongPassword == true) {
                                    ivStrongPwd?.setImageDrawable(ContextCompat.getDrawable(this@SafeInfoActivity, R.mipmap.ic_verified))
                                } else {
                                    ivStrongPwd?.setImageDrawable(ContextCompat.getDrawable(this@SafeInfoActivity, R.mipmap.ic_note))
                                }

                                if (this.twoFactorUser == true) {
                                    ivTfa?.setImageDrawable(ContextCompat.getDrawable(this@SafeInfoActivity, R.mipmap.ic_verified))
                                } else {
                                    ivTfa?.setImageDrawable(ContextCompat.getDrawable(this@SafeInfoActivity, R.mipmap.ic_note))
                                }
                            }
                            // Shown as a single-button popup with only an OK button.
                            centerTipsPpw?.hideCancelBtn()
                            centerTipsPpw?.setBtnStr(getString(R.string.ok))
                        }
                    })
                    .asCustom(StCenterTipsPpw(this)) as StCenterTipsPpw
                centerTipsPpw?.show()
            }

            R.id.iv_left -> {
                finish()
            }

            R.id.rl_device_history -> {
                startActivity<DeviceHistoryActivity>()
            }
        }
    }

    /**
     * Back press finishes the activity, just like the title bar's back icon.
     */
    override fun backPressed() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's disposables after the base class's own teardown has run.
        getMViewModel().disposables.clear()

    }
}
