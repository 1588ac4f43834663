/*
 * The fourth step of an account-opening flow. It marks the step header as step four, asks the
 * presenter for this step's saved data and for the account-type and currency lists, and renders
 * agreement declarations with clickable document links. The chosen type and currency live on the
 * presenter, not in this activity. The shared popup listener writes them, and mType tells it which
 * list the open popup shows. The presenter calls initCurrentStepData back once step data arrives,
 * which fills the two selections and builds the agreement texts. Both back and the left icon
 * reopen step three and finish this screen.
 */
package cn.com.velsatro.page.common.fm.openAccountFourth

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.velsatro.R
import cn.com.velsatro.common.mvpframe.base.BaseFrameActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.login.bean.PlatFormAccountTypeCurrencyBean
import cn.com.velsatro.page.common.fm.openAccountThird.OpenAccountThirdActivity
import cn.com.velsatro.page.discover.activity.DetailsPageActivity
import cn.com.velsatro.util.ButtonUtils
import cn.com.velsatro.view.popup.OpenAccountSpinnerPopup
import kotlinx.android.synthetic.main.activity_open_account_fourth.*
import kotlinx.android.synthetic.main.layout_open_acount_step.*

class OpenAccountFourthActivity : BaseFrameActivity<OpenAccountFourthPresenter, OpenAccountFourthModel>(), OpenAccountFourthContract.View{

    // Holds the one popup on screen. Each show replaces it, and itemClickType dereferences it with
    // !!.
    private var openAccountSpinnerPopup: OpenAccountSpinnerPopup? = null
    // Written by showTypePop and showCurrencyPop after the popup is shown, and read by
    // itemClickType to route the tapped item.
    private var mType = 0//0账户类型，1货币


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_account_fourth)
    }

    override fun initParam() {
        super.initParam()
        // Any exception from the analytics call is swallowed, so screen setup continues even if
        // logging fails.
        try {

            val params = HashMap<String, Any>()
            params["page_name"] = "cima step4"
            AppsFlyerEventUtil.getInstance().logEvent("live_page_view", params)
        } catch (e: Exception) {
        }
    }


    override fun initData() {
        super.initData()

    }

    override fun initView() {
        tv_title.text = getString(R.string.active_real_account)
        iv_left.visibility = View.VISIBLE
        // The step header is inflated and then added by hand. step1page and step4page come from
        // this layout, so they are touched only after addView.
        val title = LayoutInflater.from(this).inflate(R.layout.layout_open_acount_step, llOpenAcountCommonTitle, false)
        llOpenAcountCommonTitle.addView(title)
        step1page.background = resources.getDrawable(R.drawable.shape_circle2);
        step1page.setTextColor(ContextCompat.getColor(this, R.color.blue_darkNavyBlue));
        step4page.background = resources.getDrawable(R.drawable.shape_circle);
        step4page.setTextColor(ContextCompat.getColor(this, R.color.white));
        progressBar.progress = 100

        // The result comes back through initCurrentStepData.
        mPresenter.getCurrentStepData("4")


        // If this hasn't finished when a popup is opened, the popup method requests it again
        // instead of showing.
        mPresenter.getPlatFormAccountTypeCurrency()

        tv_Next.setOnClickListener(this)
        iv_left.setOnClickListener(this)

        tv_AccountType.setOnClickListener(this)
        iv_AccountType_arrow.setOnClickListener(this)
        tv_AccountCurrency.setOnClickListener(this)
        iv_AccountCurrency_arrow.setOnClickListener(this)
    }

    // Each linkText[i] becomes a span over its first occurrence in textString; a tap opens
    // DetailsPageActivity with type 11, docType[i] and the presenter's supervisionType. docType is
    // indexed in parallel with linkText. Example: "Read Terms now" with link "Terms" gives a span
    // from 5 to 10.
    private fun setHyperLinkString(textString: String, linkText: MutableList<String>, docType: MutableList<String>): SpannableStringBuilder {
        val hyperLinkString = SpannableStringBuilder(textString)
        for (i in linkText.indices) {
            val index = textString.indexOf(linkText[i])
            hyperLinkString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val bundle = Bundle().apply {
                        putString("title", linkText[i])
                        putInt("type", 11)
                        putString("docType", docType[i])
                        putString("supervisorType", mPresenter.supervisionType)
                    }
                    openActivity(DetailsPageActivity::class.java, bundle)
                }
            }, index, index + linkText[i].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return hyperLinkString
    }
    /**
     * 点击事件监听
     */
    override fun onClick(view: View) {
        super.onClick(view)
        // Ignores rapid repeat taps, so a popup or next step isn't opened twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.tv_Next -> {
                // Passes the agreement checkbox state; the presenter decides whether to proceed.
                mPresenter.goNext(ann_agreement.isChecked)
            }
            R.id.tv_AccountType, R.id.iv_AccountType_arrow -> {
                // The 0 and 1 codes become mType, which itemClickType uses to tell type from
                // currency.
                showTypePop(0, mPresenter.listPlatFormAccountType)
            }
            R.id.tv_AccountCurrency, R.id.iv_AccountCurrency_arrow -> {
                showCurrencyPop(1, mPresenter.listCurrency)
            }
            R.id.iv_left -> {
                openActivity(OpenAccountThirdActivity::class.java)
                finish()
            }

        }
    }

    // A null list means the lists haven't loaded, so it triggers a reload and shows nothing.
    // Otherwise it shows the type names in a bottom popup.
    override fun showTypePop(type: Int, listType: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean>?) {
        if (listType == null) {
            mPresenter.getPlatFormAccountTypeCurrency()
            return
        }
        val types = ArrayList<String>().apply {
            addAll(listType.map { it.accountTypeName })
        }
        openAccountSpinnerPopup = OpenAccountSpinnerPopup(this, types, itemClickType)
        openAccountSpinnerPopup!!.showAtLocation(rootview, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        mType = type

    }

    // The currency list comes from the presenter. itemClickType replaces it whenever a new account
    // type is picked.
    override fun showCurrencyPop(type: Int, listCurrency: List<PlatFormAccountTypeCurrencyBean.DataBean.ObjBean.ListPlatFormAccountTypeBean.ListCurrencyBean>?) {
        if (listCurrency == null) {
            mPresenter.getPlatFormAccountTypeCurrency()
            return
        }
        val currencys = ArrayList<String>().apply {
            addAll(listCurrency.map { it.currencyName })
        }
        openAccountSpinnerPopup = OpenAccountSpinnerPopup(this, currencys, itemClickType)
        openAccountSpinnerPopup!!.showAtLocation(rootview, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        mType = type
    }


    // Matches the left icon: it explicitly reopens step three rather than relying on the back
    // stack.
    override fun onBackPressed() {
        openActivity(OpenAccountThirdActivity::class.java)
        finish()
    }

    override fun initCurrentStepData() {
        // If nothing is selected yet, the safe calls pass null and the fields show empty.
        tv_AccountType.text = mPresenter.acc_acountType?.accountTypeName
        tv_AccountCurrency.text = mPresenter.acc_accountCurrency?.currencyName
        initBottomInfo()
    }
    // Always dismisses the popup first, and acts only when the tapped view is tv_content. The
    // selected text is matched back to its bean by name.
    val itemClickType = View.OnClickListener { view ->
        openAccountSpinnerPopup!!.dismiss()
        if (view.id == R.id.tv_content) {
            if(mType == 0){
                tv_AccountType.text = openAccountSpinnerPopup!!.getmTpye()
                // Picks the first type whose name equals the tapped text.
                mPresenter.acc_acountType = mPresenter.listPlatFormAccountType?.first { TextUtils.equals(openAccountSpinnerPopup!!.getmTpye(), it.accountTypeName) }
                // A new type replaces the currency list with that type's currencies and preselects
                // the first one. So changing type resets any earlier currency choice.
                mPresenter.listCurrency = mPresenter.acc_acountType?.listCurrency
                mPresenter.acc_accountCurrency = mPresenter.listCurrency?.get(0)
                tv_AccountCurrency.text = mPresenter.acc_accountCurrency?.currencyName
            }else if(mType == 1){
                tv_AccountCurrency.text = openAccountSpinnerPopup!!.getmTpye()
                // Only the currency changes here; the type and currency list stay as they were.
                mPresenter.acc_accountCurrency = mPresenter.listCurrency?.first { TextUtils.equals(openAccountSpinnerPopup!!.getmTpye(), it.currencyName) }
            }
        }
    }


    private fun initBottomInfo() {
        llAgreementsInfo.visibility = View.VISIBLE
        // Supervision type "2" picks a different wording for the first declaration.
        val declaration1 = if (mPresenter.supervisionType == "2") getString(R.string.open_account_agreement1) else getString(R.string.open_account_agreement1_svg)
        val linkText1 = arrayListOf<String>()
        val linkText2 = arrayListOf<String>()
        val linkText3 = arrayListOf<String>()
        val docType1 = arrayListOf<String>()
        val docType2 = arrayListOf<String>()
        val docType3 = arrayListOf<String>()
        linkText1.add(getString(R.string.open_account_agreement_link_string1))
        docType1.add("1")
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would be colored but inert.
        tvDeclaration1.movementMethod = LinkMovementMethod.getInstance()
        tvDeclaration1.setLinkTextColor(resources.getColor(R.color.blue_primary))
        tvDeclaration1.text = setHyperLinkString(declaration1, linkText1, docType1)

        val declaration2 = getString(R.string.open_account_agreement2)
        linkText2.add(getString(R.string.open_account_agreement_link_string2))
        docType2.add("2")
        tvDeclaration2.movementMethod = LinkMovementMethod.getInstance()
        tvDeclaration2.setLinkTextColor(resources.getColor(R.color.blue_primary))
        tvDeclaration2.text = setHyperLinkString(declaration2, linkText2, docType2)

        // This text carries three links, paired in order with docTypes "3", "4" and "5", and is
        // shown in tvDeclaration4.
        val declaration3 = getString(R.string.open_account_agreement4)
        linkText3.add(getString(R.string.open_account_agreement_link_string3))
        linkText3.add(getString(R.string.open_account_agreement_link_string4))
        linkText3.add(getString(R.string.open_account_agreement_link_string5))
        docType3.add("3")
        docType3.add("4")
        docType3.add("5")
        tvDeclaration4.movementMethod = LinkMovementMethod.getInstance()
        tvDeclaration4.setLinkTextColor(resources.getColor(R.color.blue_primary))
        tvDeclaration4.text = setHyperLinkString(declaration3, linkText3, docType3)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
