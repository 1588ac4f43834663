/*
 * Shows the result screen after account opening, in one of two layouts chosen by the
 * accountCreated extra: a deposit button plus a verification button when the account was created,
 * or a review state with only the verification button otherwise. initParam reads the extras and
 * posts a refresh event on EventBus. initView then builds the layout from those extras, and
 * initListener routes the close icon and both buttons into onClick. The close icon and the deposit
 * button leave through finishReg or the first-deposit page, and the verification button hands off
 * to SumSub; the back key does nothing, so these controls are the page's only exits.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import cn.com.velsatro.R
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityOpenAccountSucceedBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.page.sumsub.SumSubJumpHelper
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Kept at file level rather than in the activity; initView overwrites it from the saved_theme
 * preference before deciding whether the top background image is shown.
 */
private var currentTheme = Constants.THEME_LIGHT

/**
 * 开户成功页面
 * */
class OpenAccountSucceedActivity : BaseFrameActivity<OpenAccountSucceedPresenter, OpenAccountSucceedModel>(), OpenAccountSucceedContract.View {

    /**
     * Lazy, so the binding is inflated on first use in onCreate, and initView and onClick reuse
     * that same instance.
     */
    private val binding by lazy { ActivityOpenAccountSucceedBinding.inflate(layoutInflater) }

    /**
     * Set only from the accountCreated extra; it picks the layout in initView and the step name
     * sent by sensorsTrackClick.
     */
    private var isAccountCreate: Boolean = false //true: account created
    /**
     * Used as the prefix of the AppsFlyer page_name, so an absent extra gives names that start
     * with a bare hyphen, such as -Lvl1-3-success.
     */
    private var supervisionName: String = ""

    /**
     * 设置layout
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // With no extras both fields keep their defaults, which selects the review layout.
        intent.extras?.apply {
            isAccountCreate = getBoolean("accountCreated", false)//为true时显示充值按钮

            supervisionName = getString("supervisionName") ?: ""
        }
        // The event is a plain string rather than a typed object, and it is posted every time
        // initParam runs, before the layout is built.
        EventBus.getDefault().post("refresh_optionAccount_data")
    }

    /**
     * 初始化View控件
     */
    override fun initView() {
        super.initView()
        currentTheme = spUtils.getInt("saved_theme", Constants.THEME_LIGHT)
        if (currentTheme == Constants.THEME_LIGHT) {
            binding.ivRegisterTopBg.visibility = View.VISIBLE
        } else {
            binding.ivRegisterTopBg.visibility = View.GONE
        }
        // Lets the window draw behind a transparent status bar; setStatusBar later sizes
        // mStatusBarView so the content starts below it.
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        // No back arrow: the title bar offers only the right-hand close icon, which onClick sends
        // to finishReg(false).
        binding.titleLayout.ivLeft.visibility = View.GONE
        binding.titleLayout.titleBar.setBackgroundColor(Color.TRANSPARENT)
        binding.titleLayout.ivRight.setImageResource(R.drawable.ic_close1)
        binding.titleLayout.ivRight.visibility = View.VISIBLE
        // Created branch: deposit button shown, verification button given the outlined style, plus
        // the success text and image.
        if (isAccountCreate) {
            binding.tvFinish.visibility = View.VISIBLE
            binding.tvFinish2.setBackgroundResource(R.drawable.shape_blueline_radiusx25)
            binding.tvDesc1.visibility = View.VISIBLE
            binding.tvResult.text = getString(R.string.account_opened_result1)
            binding.ivActivated.setImageResource(R.mipmap.register_activated)

            // Analytics errors are caught and dropped so they cannot stop the layout from being
            // shown.
            try {
                val bundle: MutableMap<String, String> = HashMap()
                bundle["page_name"] = "$supervisionName-Lvl1-3-success"
                AppsFlyerEventUtil.getInstance().logEventToBackEnd("register_live_page_view", bundle)
            } catch (e: Exception) {
            }
        } else {
            // Review branch: the deposit button is hidden, leaving only the verification button
            // and the close icon; the verification button gets the filled style with its text in
            // the bgColorMain theme colour.
            binding.tvFinish.visibility = View.GONE
            binding.tvFinish2.setBackgroundResource(R.drawable.shape_blue_radiusx25)
            binding.tvFinish2.setTextColor(
                AttrResourceUtil.getInstance().getColor(
                    this,
                    R.attr.bgColorMain
                )
            )
            binding.tvDesc1.visibility = View.GONE
            binding.tvResult.text = getString(R.string.account_opened_result2)
            binding.ivActivated.setImageResource(R.mipmap.account_review)

            try {
                run {
                    val bundle: MutableMap<String, String> = HashMap()
                    // Same event as in the created branch, told apart only by the -review suffix
                    // in page_name.
                    bundle["page_name"] = "$supervisionName-Lvl1-3-review"
                    AppsFlyerEventUtil.getInstance()
                        .logEventToBackEnd("register_live_page_view", bundle)
                }
            } catch (e: Exception) {
            }
        }
        // Runs after the window flags are set, so the placeholder matches the transparent status
        // bar.
        setStatusBar()
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivRight.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.tvFinish2.setOnClickListener(this)
    }

    private fun setStatusBar() {
        // Height comes from ScreenUtils.getStatusHeight, so the placeholder takes the space that
        // the transparent status bar overlaps.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this))
        binding.mStatusBarView.layoutParams = params
        binding.mStatusBarView.setBackgroundColor(getColor(R.color.transparent))
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // Close passes false, so AccountManagerActivity opens without a jumpType.
            R.id.iv_right ->    //关闭
                finishReg(false)
            //充值
            R.id.tv_finish -> {
                //mt4State为2时跳转首次充值，否则跳转账户管理
                if (spUtils.getString("mt4State") != "2") {
                    // Any mt4State other than the string 2, including an unset one, goes to
                    // account management with jumpType 1; the click is tracked as type 0 in either
                    // case.
                    finishReg(true)
                } else {
                    // Unlike finishReg, this path does not call finish, so this page stays open
                    // beneath DepositFirstActivity.
                    openActivity(DepositFirstActivity::class.java)
                }
                sensorsTrackClick(0)
            }
            //完成认证
            R.id.tv_finish2 -> {
                // Logged as the Lvl1-complete position before the hand-off, with any error
                // dropped.
                try {
                    val bundle: MutableMap<String, String> = HashMap()
                    bundle["position"] = "Lvl1-complete"
                    AppsFlyerEventUtil.getInstance()
                        .logEventToBackEnd("register_live_lvl2_button_click", bundle)
                } catch (e: Exception) {
                }
                //认证
                SumSubJumpHelper().isJumpSumSub(this, "2")
                // Tracked as type 1; the page then closes right after handing off to SumSub with
                // the argument 2.
                sensorsTrackClick(1)
                finish()
            }

            else -> {}
        }
    }

    /**
     * 返回
     */
    override fun finishReg(isJumpToDeposit: Boolean) {
        //跳转账户管理
        val bundle = Bundle()
        // isFrom is 2 when a non-empty accountCd is stored and 1 otherwise. For example, the
        // deposit button with a stored accountCd gives isFrom 2 and jumpType 1, while the close
        // icon with no accountCd gives isFrom 1 and no jumpType.
        if (!TextUtils.isEmpty(spUtils.getString("accountCd"))) bundle.putInt(
            "isFrom",
            2
        ) else bundle.putInt("isFrom", 1)



        if (isJumpToDeposit) {
            bundle.putInt("jumpType", 1)
        }
        openActivity(AccountManagerActivity::class.java, bundle)
        // Closes this page once the next one has been started.
        finish()


    }

    //禁用返回键
    override fun onBackPressed() {
    }

    /**
     * 开户成功页面按钮点击埋点：
     *  sensor: OpenIdentityPage_Click
     *  1. openidentity_level: Lv1.Account Opening
     *  2. openidentity_step: (Live account passed; Account Authentication passed)
     *  3. button_name: (Deposit Preparation; Complete ID Verification)
     * */
    fun sensorsTrackClick( type: Int) {
        val sendJson = JSONObject()
        val stepName: String //填写当前流程
        val buttonName: String//填写按钮的名字
        // The step follows the layout: a created account gives Live account passed, and the review
        // state gives Account Authentication passed.
        stepName = if (isAccountCreate) "Live account passed" else "Account Authentication passed"

        // Only 0 maps to Deposit Preparation; any other type, such as the 1 that onClick passes,
        // maps to Complete ID Verification.
        buttonName = if (type == 0) "Deposit Preparation" else "Complete ID Verification"
        sendJson.put("openidentity_level", "Lv1.Account Opening")
        sendJson.put("openidentity_step", stepName)
        sendJson.put("button_name", buttonName)

        // Sent as OpenIdentityPage_Click with the fixed level plus the derived step and button
        // names.
        SensorsDataUtils.track("OpenIdentityPage_Click", sendJson)
    }
}
