/*
 * Runs the second step of an account-opening flow. The user picks a trading platform, then an
 * account type offered on that platform, then a currency offered for that type, and ticks an
 * agreement before moving on. The activity is the view side of a presenter contract: initView
 * starts the presenter's loads, and the presenter calls back into initCurrentStepData and the
 * picker methods. The current choices and their option lists live as fields on the presenter. Each
 * picker clears every level below it, so choices are made top to bottom. Back navigation always
 * reopens the first step instead of returning through the back stack.
 */
package cn.com.velsatro.page.common.fm.newOpenAccount

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.com.velsatro.R
import cn.com.velsatro.bean.login.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.common.view.dialog.CustomEventDialog
import cn.com.velsatro.databinding.ActivityOpenAccountSecondBinding
import cn.com.velsatro.databinding.LayoutOpenAcountStepBinding
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.util.tracking.SensorsDataUtils
import cn.com.velsatro.view.SelectMt4ConfirmPopup
import cn.com.velsatro.view.popup.CommonPopupWindow
import cn.com.velsatro.view.popup.CommonSingleSelectPopupWindow

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.stream.IntStream

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OpenAccountSecondActivity :
    BaseFrameActivity<OpenAccountSecondPresenter, OpenAccountSecondModel>(),
    OpenAccountSecondContract.View {
    /**
     * Assigned only by the two tip branches of onClick; each tap on a tip icon replaces it with a
     * newly built dialog.
     */
    private lateinit var customEventDialog: CustomEventDialog
    /**
     * Inflated once, on first access, so setContentView and every later lookup through binding
     * share the same view tree.
     */
    private val binding: ActivityOpenAccountSecondBinding by lazy {
        ActivityOpenAccountSecondBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Holds the most recently built MT4 prompt; a new one is built every time an MT4 platform is
     * picked.
     */
    private var selectMt4ConfirmPopup: SelectMt4ConfirmPopup? = null
    override fun initView() {
        binding.apply {
            titleLayout.ivLeft.visibility = View.VISIBLE
            // The step header is inflated without attaching, then added by hand, and only its
            // step-two marker is made visible.
            val headBinding = LayoutOpenAcountStepBinding.inflate(
                layoutInflater,
                llOpenAcountCommonTitle,
                false
            )
            llOpenAcountCommonTitle.addView(headBinding.root)
            headBinding.apply {
                rlStep1.visibility = View.GONE
                rlStep2.visibility = View.VISIBLE
            }
            setClientAgreementDesc()
            mPresenter.getCurrentStepData("4")
            // If this load has not filled the platform list by the time the user taps the platform
            // field, showPlatFormTypePop sends the request again.
            mPresenter.getPlatFormAccountTypeCurrency()
        }
    }

    private fun setClientAgreementDesc() {
        binding.apply {
            // Makes the client_agreement_desc2 text clickable wherever it occurs inside
            // client_agreement_desc, so the second string must appear within the first.
            var spannableStringBuilder = SpannableStringBuilder(getString(R.string.client_agreement_desc))
            val string1 = getString(R.string.client_agreement_desc2)
            val indexOf = spannableStringBuilder.indexOf(string1)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val bundle = Bundle()
                    bundle.putInt("type", 12)
                    openActivity(DetailsPageActivity::class.java, bundle)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)

                }
            }
            spannableStringBuilder.setSpan(
                clickableSpan,
                indexOf,
                indexOf + string1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
            tvAgreementTitle.movementMethod = LinkMovementMethod.getInstance()
            tvAgreementTitle.setLinkTextColor(
                AttrResourceUtil.getInstance().getColor(context, R.attr.textColorSecondary)
            )
            tvAgreementTitle.text = spannableStringBuilder
        }
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            titleLayout.ivLeft.setOnClickListener(this@OpenAccountSecondActivity)
            tvNext.setOnClickListener(this@OpenAccountSecondActivity)
            ivTradingTips.setOnClickListener(this@OpenAccountSecondActivity)
            ivAccountTypeTips.setOnClickListener(this@OpenAccountSecondActivity)
            tvPlateFormType.setOnClickListener(this@OpenAccountSecondActivity)
            tvAccountType.setOnClickListener(this@OpenAccountSecondActivity)
            tvAccountCurrency.setOnClickListener(this@OpenAccountSecondActivity)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // A rapid repeat tap is still reported to analytics but triggers no action.
        if (ButtonUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            // The back arrow does the same as onBackPressed: it starts the first step again and
            // finishes this screen.
            R.id.iv_left -> {
                openActivity(OpenAccountFirstActivity::class.java)
                finish()
            }

            R.id.ivTradingTips -> {
                customEventDialog = CustomEventDialog(this@OpenAccountSecondActivity)
                customEventDialog.apply {
                    setCustomView(R.layout.layout_trading_platform_tips)
                }.show()
            }

            R.id.ivAccountTypeTips -> {
                customEventDialog = CustomEventDialog(this@OpenAccountSecondActivity)
                customEventDialog.apply {
                    setCustomView(R.layout.layout_account_type_tips)
                }
                // When the presenter flags showIslamic, the account-type tip uses the islamic
                // string as its title. The safe call leaves the dialog unchanged if its layout has
                // no tvTitle.
                if (mPresenter.showIslamic) {
                    customEventDialog.customView.apply {
                        findViewById<TextView>(R.id.tvTitle)?.apply {
                            text = ContextCompat.getString(this@OpenAccountSecondActivity, R.string.islamic)
                        }
                    }
                }
                customEventDialog.show()
            }

            R.id.tvPlateFormType -> {
                showPlatFormTypePop(mPresenter.listPlatForm)
            }

            // The account-type and currency pickers do nothing while their lists are null, which
            // is their state until a platform (and, for currency, a type) has been chosen.
            R.id.tvAccountType -> {
                showAccountTypePop(mPresenter.listPlatFormAccountType)
            }

            R.id.tvAccountCurrency -> {
                showCurrencyPop(mPresenter.listCurrency)
            }

            R.id.tv_Next -> {
                // The presenter decides what to do with the checkbox state; the click is tracked
                // in every case.
                mPresenter.goNext(binding.annAgreement.isChecked)
                sensorsTrackClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun showPlatFormTypePop(listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean>?) {
        // A null list means the platform data has not arrived yet, so the request is sent again
        // and no popup is shown.
        if (listType == null) {
            mPresenter.getPlatFormAccountTypeCurrency()
            return
        }
        // The popup shows display names only, and the choice is mapped back by comparing names, so
        // with duplicate names the first match wins.
        val list = listType.map {
            it.displayPlatFormName
        }
        val popView = CommonSingleSelectPopupWindow(
            this@OpenAccountSecondActivity,
            list,
            binding.tvPlateFormType.text.toString(),
            1
        )
        popView.showAsDropDown(binding.tvPlateFormType)
        popView.setOnSelectListener(object : CommonSingleSelectPopupWindow.OnSelectListener {
            override fun onSelect(str: String, position: Int) {
                binding.tvPlateFormType.text = str
                val acc_plateFormType = mPresenter.listPlatForm?.firstOrNull() { cn ->
                    TextUtils.equals(str, cn.displayPlatFormName)
                }
                // Picking a platform swaps in that platform's account types and clears the type,
                // the currency and their labels, because the old choices may not exist on the new
                // platform.
                mPresenter.acc_plateFormType = acc_plateFormType
                mPresenter.listPlatFormAccountType =
                    mPresenter.acc_plateFormType?.listPlatFormAccountType
                mPresenter.listCurrency = null
                mPresenter.acc_acountType = null
                mPresenter.acc_accountCurrency = null
                binding.tvAccountType.text = null
                binding.tvAccountCurrency.text = null
                // An MT4 pick offers switching to MT5
                mPresenter.listPlatForm?.let {
                    // A second lookup, this time ignoring case, finds the picked entry's index so
                    // that its internal platFormName can be checked. For example, a platFormName
                    // of "MT4" matches "mt4" and opens the prompt to switch to MT5.
                    val index = IntStream.range(
                        0,
                        it.size
                    )
                        .filter { i ->
                            str.equals(it[i].displayPlatFormName, true)
                        }.findFirst()
                    if (index.isPresent && "mt4".equals(it[index.asInt].platFormName, true)) {
                        showSelectMt4ConfirmPopup()
                    }
                }
                popView.dismiss()
            }
        })
    }

    override fun showAccountTypePop(listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>?) {
        if (listType == null) {
            return
        }
        val list = listType.map {
            it.accountTypeName
        }
        val popView = CommonPopupWindow(
            this@OpenAccountSecondActivity,
            list,
            binding.tvAccountType.text.toString(),
            1
        )
        popView.showAsDropDown(binding.tvAccountType)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(str: String, position: Int) {
                binding.tvAccountType.text = str
                // The type is matched by its exact name. The currency then defaults to the first
                // entry of that type's currency list, so a new type never keeps a currency from
                // the previous type.
                val acc_acountType = mPresenter.listPlatFormAccountType?.firstOrNull() { cn ->
                    TextUtils.equals(str, cn.accountTypeName)
                }
                mPresenter.acc_acountType = acc_acountType
                mPresenter.listCurrency = mPresenter.acc_acountType?.listCurrency
                mPresenter.acc_accountCurrency = mPresenter.listCurrency?.get(0)
                binding.tvAccountCurrency.text =
                    mPresenter.acc_accountCurrency?.currencyName
                popView.dismiss()
            }
        })
    }

    override fun showCurrencyPop(listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>?) {
        if (listCurrency == null) {
            return
        }
        val list = listCurrency.map {
            it.currencyName
        }
        val popView = CommonPopupWindow(
            this@OpenAccountSecondActivity,
            list,
            binding.tvAccountCurrency.text.toString(),
            0
        )
        popView.showAsDropDown(binding.tvAccountCurrency)
        popView.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(str: String, position: Int) {
                binding.tvAccountCurrency.text = str
                // Only the chosen currency changes. Platform and type stay as they are because the
                // currency is the last level of the chain.
                mPresenter.acc_accountCurrency = mPresenter.listCurrency?.first { cn ->
                    TextUtils.equals(str, cn.currencyName)
                }
                popView.dismiss()
            }
        })
    }

    /**
     * Writes the presenter's current choices into the three fields; any level that is null shows
     * empty text.
     */
    override fun initCurrentStepData() {
        binding.apply {
            tvPlateFormType.text =
                mPresenter.acc_plateFormType?.displayPlatFormName
            tvAccountType.text =
                mPresenter.acc_acountType?.accountTypeName
            tvAccountCurrency.text =
                mPresenter.acc_accountCurrency?.currencyName
        }
        try {
            val eventValues = HashMap<String, String>()
            // With supervisionName "X" the page name becomes "X-Lvl1-2". The template prints
            // "null" if currentStepData or the name is missing.
            eventValues["page_name"] =
                "${mPresenter.currentStepData?.supervisionName}-Lvl1-2"
            AppsFlyerEventUtil.getInstance()
                .logEventToBackEnd("register_live_page_view", eventValues)
        } catch (_: Exception) {
        }
    }

    /**
     * Does not call super; instead it restarts the first step, so this screen never returns to
     * whatever lies under it in the stack.
     */
    override fun onBackPressed() {
        openActivity(OpenAccountFirstActivity::class.java)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showSelectMt4ConfirmPopup() {
        selectMt4ConfirmPopup = SelectMt4ConfirmPopup.build(this@OpenAccountSecondActivity)
        selectMt4ConfirmPopup?.apply {
            show()
            // Switching picks the first platform whose platFormName equals "mt5", ignoring case,
            // and clears the levels below it exactly as a manual pick does. If no such platform
            // exists, the popup is only dismissed.
            switchMt5Listener {
                mPresenter.listPlatForm?.let {
                    val index = IntStream.range(
                        0,
                        it.size
                    )
                        .filter { i ->
                            "mt5".equals(it[i].platFormName, true)
                        }.findFirst()
                    if (index.isPresent) {
                        binding.tvPlateFormType.text =
                            it[index.asInt].displayPlatFormName

                        mPresenter.acc_plateFormType =
                            it[index.asInt]
                        mPresenter.listPlatFormAccountType =
                            mPresenter.acc_plateFormType?.listPlatFormAccountType
                        mPresenter.listCurrency = null
                        mPresenter.acc_acountType = null
                        mPresenter.acc_accountCurrency = null
                        binding.tvAccountType.text = null
                        binding.tvAccountCurrency.text = null
                    }
                }

                dismiss()
            }
            // The handler for staying on MT4 is a separate class that receives this activity.
            continueMt4Listener(OpenAccountSecondActivityContinueMt4Listener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        // The page view is sent on every resume, including each return from the agreement details
        // page.
        sensorsTrackPageView()

    }

    private fun sensorsTrackPageView() {
        val jsonObject = JSONObject()
        jsonObject.put("openidentity_level", "Lv1.Account Opening")
        SensorsDataUtils.track("OpenIdentityPage_View", jsonObject)
    }

    /**
     * Sends the same fixed properties on every press of Next, whatever the presenter decides about
     * the checkbox.
     */
    private fun sensorsTrackClick() {
        val jsonObject = JSONObject()
        jsonObject.put("openidentity_level", "Lv1.Account Opening")
        jsonObject.put("openidentity_step", "Account Configuration")
        jsonObject.put("button_name", "Lv1-Next")
        SensorsDataUtils.track("OpenIdentityPage_Click", jsonObject)
    }
}
