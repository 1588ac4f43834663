/*
 * Shows the result screen after an ID or proof-of-address verification step. initParam reads the
 * verify type, status, deposit origin and supervision name from the launching intent, announces
 * the change over EventBus and closes the earlier verification screens. initView then fills the
 * shared layout with pending or passed text and images, and logs one AppsFlyer page-view per case.
 * initView reads the fields that initParam fills, so it expects initParam to have run first. Each
 * button click checks the stored "mt4State" value: anything but "2" goes through finishReg to the
 * account manager, while "2" goes to the deposit or market screen. Each button click is also
 * reported to SensorsDataUtils.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount.idPoaVerifiedResult

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import cn.com.velsatro.MainActivity
import cn.com.velsatro.R
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityOpenAccountSucceedBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.financialInfo.FinancialInfoActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.idVerification.IdVerificationActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.poaVerification.POAVerificationActivity
import cn.com.velsatro.page.common.fm.newOpenAccount.uploadIdPoaPhoto.UploadPhotoActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.ActivityManagerUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Top-level value shared by the whole file, set from "saved_theme" in initView; only
 * Constants.THEME_LIGHT shows the top background image.
 */
private var currentTheme = Constants.THEME_LIGHT

/**
 * Serves as the View for IdPoaVerifiedResultPresenter; finishReg is the one contract method it
 * adds beyond BaseView, and onClick and the close icon both reach it.
 */
class IdPoaVerifiedResultActivity : BaseFrameActivity<IdPoaVerifiedResultPresenter, IdPoaVerifiedResultModel>(),
    IdPoaVerifiedResultContract.View {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later binding.run
     * block works on those same attached views.
     */
    private val binding: ActivityOpenAccountSucceedBinding by lazy { ActivityOpenAccountSucceedBinding.inflate(layoutInflater) }

    /**
     * 1 selects the ID layout; any other value, including the default -1, takes the POA branch in
     * initView, while sensorsTrackClick only recognises 1 and 2.
     */
    private var verifyType = -1 //根据类型显示 不同界面
    /**
     * Status 1 matches no branch in initView, so the views keep the layout's own content in that
     * case.
     */
    private var verifyStatus = -1  //根据类型显示 不同界面 0为等待，1为面签未通过，2为面签通过
    /**
     * Read only in the POA branch, where true overrides verifyStatus and hides both buttons.
     */
    private var isFromDeposit = false //是否是入金界面过来
    /**
     * Used as the prefix of page_name values, for example "ABC" gives "ABC-Lvl2-3-review"; left
     * empty, the value starts with the hyphen.
     */
    private var supervisionName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // With no extras, all four fields keep their defaults: -1, -1, false and "".
        intent.extras?.let {
            verifyType = it.getInt("verifyType", -1)
            verifyStatus = it.getInt("verifyStatus", -1)
            isFromDeposit = it.getBoolean("isFromDeposit", false)
            // A missing string becomes "", so the concatenated page names never contain the text
            // "null".
            supervisionName = it.getString("supervisionName") ?: ""
        }
        // Both plain-string events are posted every time initParam runs, before any layout
        // decision.
        EventBus.getDefault().post("refresh_optionAccount_data")
        EventBus.getDefault().post("IdPoaVerifyStatusChange")
        //关闭开户认证流程的页面
        ActivityManagerUtil.getInstance().finishActivity(UploadPhotoActivity::class.java)
        // The same four screens are closed whatever verifyType is.
        ActivityManagerUtil.getInstance().finishActivity(IdVerificationActivity::class.java)
        ActivityManagerUtil.getInstance().finishActivity(POAVerificationActivity::class.java)
        ActivityManagerUtil.getInstance().finishActivity(FinancialInfoActivity::class.java)

    }

    override fun initView() {
        super.initView()
        binding.run {

            currentTheme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
            if (currentTheme == Constants.THEME_LIGHT) {
                ivRegisterTopBg.visibility = View.VISIBLE
            } else {
                ivRegisterTopBg.visibility = View.GONE
            }
            // statusBarColor only takes effect with this flag set; the transparent bar lets the
            // top background show underneath it.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            // With the left icon hidden and onBackPressed empty, the close icon and the two
            // buttons are the only ways off this screen.
            titleLayout.ivLeft.visibility = View.GONE
            titleLayout.titleBar.setBackgroundColor(Color.TRANSPARENT)

            titleLayout.ivRight.setImageResource(R.drawable.ic_close1)
            titleLayout.ivRight.visibility = View.VISIBLE
            // The text is set once here; the branches below only change its visibility.
            tvFinish2.text = getString(R.string.start_trading)
            if (verifyType == 1) {
                //ID认证审核中/成功
                when (verifyStatus) {
                    // A missing status (-1) is shown the same as pending.
                    0, -1 -> {
                        tvFinish2.visibility = View.GONE
                        tvResult.text = getString(R.string.id_verified_result_title2)
                        tvDesc1.text = getString(R.string.id_verified_result_title2_desc1)
                        ivActivated.setImageResource(R.mipmap.id_activated_wait)
                        tvDesc2.text = getString(R.string.id_verified_result_title2_desc2)
                        tvDesc2.visibility = View.VISIBLE

                        appsFlyerEvent(
                            "register_live_page_view",
                            supervisionName + "-Lvl2-3-review"
                        )
                    }
                    // Passed state shows the trading button and hides tvDesc2, leaving tvDesc1 as
                    // the only description.
                    2 -> {
                        tvFinish2.visibility = View.VISIBLE
                        tvResult.text = getString(R.string.id_verified_result_title1)
                        ivActivated.setImageResource(R.mipmap.id_activated_complete)
                        tvDesc1.text = getString(R.string.id_verified_result_title1_desc1)
                        tvDesc2.visibility = View.GONE

                        appsFlyerEvent(
                            "register_live_page_view",
                            supervisionName + "-Lvl2-3-success"
                        )

                    }
                }
            } else {

                //POA认证审核中/成功
                if (isFromDeposit) {
                    // The deposit origin hides both buttons, leaving only the close icon, and its
                    // event value has no supervisionName prefix.
                    tvFinish.visibility = View.GONE
                    tvFinish2.visibility = View.GONE
                    tvResult.text = getString(R.string.info_under_review)
                    tvDesc1.text = getString(R.string.addr_verified_result_title2_desc1)
                    ivActivated.setImageResource(R.mipmap.poa_wait)
                    tvDesc2.visibility = View.GONE
                    appsFlyerEvent(
                        "deposit_bank_wire_transfer_verify_page_view",
                        "Lvl3-3-review"
                    )
                } else {
                    // Unlike the ID branch, -1 is not treated as pending here, so a missing status
                    // leaves the layout untouched.
                    when (verifyStatus) {
                        0 -> {
                            // Pending POA keeps tvFinish2 visible, whereas pending ID hides it.
                            tvFinish2.visibility = View.VISIBLE
                            tvResult.text = getString(R.string.addr_verified_result_title2)
                            tvDesc1.text = getString(R.string.addr_verified_result_title2_desc1)
                            ivActivated.setImageResource(R.mipmap.poa_wait)
                            tvDesc2.text = getString(R.string.addr_verified_result_title2_desc2)
                            tvDesc2.visibility = View.VISIBLE

                            appsFlyerEvent(
                                "register_live_page_view",
                                supervisionName + "-Lvl3-3-review"
                            )
                        }
                        2 -> {
                            tvFinish2.visibility = View.VISIBLE
                            tvResult.text = getString(R.string.addr_verified_result_title1)
                            ivActivated.setImageResource(R.mipmap.poa_complete)
                            tvDesc1.text = getString(R.string.addr_verified_result_title1_desc1)
                            tvDesc2.visibility = View.GONE

                            appsFlyerEvent(
                                "register_live_page_view",
                                supervisionName + "-Lvl3-3-success"
                            )

                        }
                    }
                }
            }

            setStatusBar()
        }

    }

    override fun initListener() {
        super.initListener()
        binding.run {
            // All three views share this activity as listener; onClick tells them apart by view
            // id.
            titleLayout.ivRight.setOnClickListener(this@IdPoaVerifiedResultActivity)
            tvFinish.setOnClickListener(this@IdPoaVerifiedResultActivity)
            tvFinish2.setOnClickListener(this@IdPoaVerifiedResultActivity)
        }
    }

    /**
     * Sizes mStatusBarView to the full width (-1 is MATCH_PARENT) and the status bar's height, so
     * content begins below the transparent system bar.
     */
    private fun setStatusBar() {
        binding.run {
            val height = ScreenUtils.getStatusHeight(this@IdPoaVerifiedResultActivity)
            val layoutParams = RelativeLayout.LayoutParams(-1, height)
            mStatusBarView.layoutParams = layoutParams
            mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
        }
    }

    // 返回键在此页面不做处理
    override fun onBackPressed() {

    }

    /**
     * Any stored "mt4State" other than "2", including a missing value, sends the user through
     * finishReg.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // tv_finish reaches deposit either through finishReg(true) or directly via
            // DepositFirstActivity, and is tracked with type 0 after navigating.
            R.id.tv_finish -> {
                if (spUtils.getString("mt4State") != "2") {
                    finishReg(true)
                } else {
                    openActivity(DepositFirstActivity::class.java)
                    finish()
                }
                sensorsTrackClick(0)
            }

            // With state "2", this posts "show_market" and asks ActivityManagerUtil to keep only
            // MainActivity; tracked with type 1.
            R.id.tv_finish2 -> {
                if (spUtils.getString("mt4State") != "2") {
                    finishReg(false)

                } else {
                    EventBus.getDefault().post("show_market")
                    ActivityManagerUtil.getInstance().remainActivity(MainActivity::class.java)
                }
                sensorsTrackClick(1)
            }
            // Only the ID type with state other than "2" goes through finishReg; POA or state "2"
            // just closes this screen, and this path sends no tracking event.
            R.id.iv_right -> {
                if (verifyType == 1 && spUtils.getString("mt4State") != "2") {
                    finishReg(false)
                } else {
                    finish()
                }
            }
        }
    }


    /**
     * MainActivity and this activity are both kept so that this one can still start
     * AccountManagerActivity before finishing itself.
     */
    override fun finishReg(isJumpToDeposit: Boolean) {
        ActivityManagerUtil.getInstance().remainTwoActivity(
            MainActivity::class.java,
            IdPoaVerifiedResultActivity::class.java
        )
        val bundle = Bundle()
        // isFrom is 2 when a non-empty accountCd is stored, otherwise 1, which also covers a null
        // value.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) {
            bundle.putInt("isFrom", 2)
        } else {
            bundle.putInt("isFrom", 1)
        }
        // jumpType is only added on the deposit path; otherwise the key is absent.
        if (isJumpToDeposit) {
            bundle.putInt("jumpType", 1)
        }
        openActivity(AccountManagerActivity::class.java, bundle)
        finish()
    }

    /**
     * Any exception from logging is caught and dropped, so a tracking failure does not stop
     * initView from laying out the screen.
     */
    private fun appsFlyerEvent(eventName: String, eventValueStr: String) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["page_name"] = eventValueStr
            AppsFlyerEventUtil.getInstance().logEventToBackEnd(eventName, map)
        } catch (e: Exception) {
        }
    }

    /**
     * type 0 comes from tv_finish and 1 from tv_finish2; for example, verifyType 1, status 0 and
     * type 1 give step "ID Under review" and button "Complete ID Verification".
     */
    fun sensorsTrackClick(type: Int) {

        val eventProperties = JSONObject()
        val level: String
        val step: String
        val buttonName: String
        when (verifyType) {
            1 -> {
                // Any status other than 2, including 1 and -1, is reported as under review.
                step = if (verifyStatus == 2) "ID Passed" else "ID Under review"
                level = "Lv2.ID Authentication"
                buttonName =
                    if (type == 0) "Deposit Preparation" else if (verifyStatus != 2) "Complete ID Verification" else "Use Demo Account"
            }
            2 -> {
                step = if (verifyStatus == 2) "POA Passed" else "POA Under review"
                level = "Lv3.POA Authentication"
                // For POA the button name depends only on which button was pressed, not on the
                // status.
                buttonName = if (type == 0) "Deposit Preparation" else "Use Demo Account"
            }
            else -> {
                // Unknown types still send the event, with all three properties empty.
                buttonName = ""
                level = ""
                step = ""
            }
        }

        eventProperties.put("openidentity_level", level)
        eventProperties.put("openidentity_step", step)
        eventProperties.put("button_name", buttonName)
        SensorsDataUtils.track("OpenIdentityPage_Click", eventProperties)

    }
}
