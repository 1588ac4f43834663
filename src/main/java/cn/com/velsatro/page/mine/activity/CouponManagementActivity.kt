/*
 * Screen for applying a coupon (a profit booster or loss rescue voucher) to one trade. initView
 * reads the coupon from the launching intent and picks a set of string resources by coupon type.
 * The user must first pick an account, then a trade. Each tap on a field asks the view model for
 * data, and the matching observer opens a drop-down popup. The chosen account and trade are kept
 * in selectAccount and selectTradeDetail, and both must be non-null before the finish button opens
 * the confirmation dialog that calls applyCoupon. A success result code shows a dialog whose
 * button closes the screen.
 */
package cn.com.velsatro.page.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import cn.com.velsatro.R
import cn.com.velsatro.base.BaseAct
import cn.com.velsatro.bean.page.mine.LoyaltyTradeData
import cn.com.velsatro.bean.page.mine.account.CouponAccountBean
import cn.com.velsatro.bean.page.mine.coupon.CouponObjBean
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.view.dialog.GenericDialog
import cn.com.velsatro.databinding.ActivityCouponManagementBinding
import cn.com.velsatro.page.mine.model.CouponManagementViewModel
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.popup.CommonPopupWindow

/**
 * Handles clicks for the account field, the trade field and the finish button, which initListener
 * registers with this activity as their listener.
 */
class CouponManagementActivity : BaseAct<CouponManagementViewModel, ActivityCouponManagementBinding>(),
    View.OnClickListener {
    // 0 = account popup, 1 = trade popup
    private var mType = 0
    /**
     * Holds the last non-empty account response, so a popup row position can be mapped back to its
     * bean in the same order.
     */
    private var listAccount: List<CouponAccountBean>? = null
    /**
     * Holds the last non-empty trade response for position lookup. Elements are nullable, so a
     * picked row can still leave selectTradeDetail null.
     */
    private var listTradeData: List<LoyaltyTradeData.LoyaltyTradeDetail?>? = null
    /**
     * Cleared whenever the account field is tapped or no accounts come back. The submit button is
     * enabled only when this and selectTradeDetail are both set.
     */
    private var selectAccount: CouponAccountBean? = null
    private var selectTradeDetail: LoyaltyTradeData.LoyaltyTradeDetail? = null
    /**
     * Read once, on first access. On API 33+ the typed getSerializable is used; on older versions
     * a safe cast gives null on a type mismatch. It is also null when the intent has no extras,
     * and then initView skips the whole coupon header.
     */
    private val couponObjBean by lazy {
        intent.extras?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARGS_COUPON_OBJ_BEAN, CouponObjBean::class.java)
            } else {
                getSerializable(ARGS_COUPON_OBJ_BEAN) as? CouponObjBean
            }
        }
    }

    /**
     * These three resources default to the profit booster texts, which stay in use when
     * couponObjBean is null or its type is not recognised.
     */
    private var couponTitle = R.string.profit_booster
    private var resultHintMsg = R.string.select_a_trade_profit_amount
    private var confirmTitle = R.string.do_you_confirm_booster_voucher
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.loginTitleView.ivLeft.setOnClickListener {
            finish()
        }
        mViewBind.loginTitleView.tvTitle.text = getString(R.string.voucher_management)
        couponObjBean?.let { it ->
            when (Enums.CouponType.fromId(it.couponType)) {
                Enums.CouponType.ProfitBoosterCouponType -> {
                    couponTitle = R.string.profit_booster
                    resultHintMsg = R.string.select_a_trade_profit_amount
                    confirmTitle = R.string.do_you_confirm_booster_voucher
                }
                Enums.CouponType.LossRescueCouponType -> {
                    couponTitle = R.string.loss_rescue
                    resultHintMsg = R.string.select_a_trade_rescue_amount
                    confirmTitle = R.string.do_you_confirm_rescue_voucher
                }
                else -> {
                    couponTitle = R.string.profit_booster
                    resultHintMsg = R.string.select_a_trade_profit_amount
                    confirmTitle = R.string.do_you_confirm_booster_voucher
                }
            }
            mViewBind.tvCoupon.text = getString(couponTitle)
            mViewBind.tvCouponTitle.text = it.couponTitle
            // More than three days left shows grey. For example, 4 shows grey while 3 or fewer
            // shows red.
            if (it.remainDays > 3) {
                mViewBind.tvExpireDay.setTextColor(getColor(R.color.gray_aaaaaf))
            } else {
                mViewBind.tvExpireDay.setTextColor(getColor(R.color.red_e91545))
            }
            mViewBind.tvExpireDay.text = getString(R.string.days_left, it.remainDays)
            val amountDes = it.amountDes
            if (amountDes != null) {
                mViewBind.tvMoney.text = amountDes
                // Text size shrinks with text length. For example, "1,234.56" (8 chars) gets 15dp,
                // "123.45" (6) gets 20dp and "50" (2) gets 22dp. A null amountDes leaves the
                // layout's text and size as they are.
                if (amountDes.length > 7) {
                    mViewBind.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                } else if (amountDes.length > 4) {
                    mViewBind.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                } else {
                    mViewBind.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                }
            }
            mViewBind.tvResultHint.text = getString(resultHintMsg)
        }
        // Click listeners are attached only after the header is filled.
        initListener()
    }

    override fun initListener() {
        mViewBind.tvAccountInput.setOnClickListener(this)
        mViewBind.tvTradeInput.setOnClickListener(this)
        mViewBind.tvFinish.setOnClickListener(this)

    }

    override fun createObserver() {
        // Failed results are ignored without feedback. A success passes the account list on to the
        // popup builder.
        mViewModel.couponAccountLiveData.observe(this) {
            if (it.isFailure) {
                return@observe
            }
            showAccountPop(it.getOrNull()?.data?.obj)
        }

        // Failures are dropped here too. A success hands the whole trade list to showTradePop.
        mViewModel.loyaltyTradeDetailListLiveData.observe(this) {
            if (it.isFailure) {
                return@observe
            }
            showTradePop(it.getOrNull())
        }

        mViewModel.useCouponResultLiveData.observe(this) {
            if (it.isFailure) {
                return@observe
            }
            // The elvis operator binds tighter than ==, so a null result code becomes "" and is
            // treated as not successful.
            if (it.getOrNull()?.resultCode ?: "" == "V00000") {
                // The amount in the title comes from the trade selected when the result arrives.
                // Pressing back closes the screen.
                GenericDialog.Builder().setIconRes(
                    AttrResourceUtil.getInstance().getDrawable(this, R.attr.ic_tfa_success_submit)
                )
                    .setTitle("${getString(R.string.you_have_receive)} ${selectTradeDetail?.currency}${selectTradeDetail?.exchangedAmount}")
                    .setIsOneButton(true).setOneButtonText(getString(R.string.back))
                    .setOneButtonClick {
                        finish()
                    }
                    .show(this)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Tapping the account field resets both selections and both fields, because the trade
            // list depends on the chosen account. It then requests accounts, and the popup opens
            // when couponAccountLiveData emits.
            R.id.tvAccountInput -> {
                selectAccount = null
                selectTradeDetail = null
                mViewBind.tvAccountInput.text = ""
                mViewBind.tvAccountInput.hint = getString(R.string.select_an_account)
                mViewBind.tvTradeInput.text = ""
                mViewBind.tvTradeInput.hint = getString(R.string.select_a_trade)
                mViewBind.tvResultHint.text = getString(resultHintMsg)
                mViewBind.tvResultAmount.text = ""
                mViewModel.getAccountList()
                updateSubmitStyle()
            }
            // Only the trade selection is reset. The current selectAccount is passed as is, even
            // when it is null.
            R.id.tvTradeInput -> {
                selectTradeDetail = null
                mViewBind.tvTradeInput.text = ""
                mViewBind.tvTradeInput.hint = getString(R.string.select_a_trade)
                mViewBind.tvResultHint.text = getString(resultHintMsg)
                mViewBind.tvResultAmount.text = ""
                mViewModel.getTradeList(couponObjBean, selectAccount)
                updateSubmitStyle()
            }
            R.id.tvFinish -> {
                // Without both selections the button is greyed again and no dialog is shown.
                if (selectAccount == null || selectTradeDetail == null) {
                    mViewBind.tvFinish.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
                    return
                }
                // The confirm title formats confirmTitle with the coupon name. The detail line
                // uses the trade field's displayed label as the trade id.
                GenericDialog.Builder()
                    .setTitle(getString(confirmTitle, getString(couponTitle)))
                    .setDetail("${getString(R.string.trade_id_x, mViewBind.tvTradeInput.text)}\n${getString(R.string.you_will_approximately_receive)} ${selectTradeDetail?.currency} ${selectTradeDetail?.exchangedAmount}")
                    .setLeftButtonText(getString(R.string.cancel))
                    .setRightButtonText(getString(R.string.sure))
                    .isLeftDismiss(true)
                    .setRightClick {
                        // The outcome arrives through useCouponResultLiveData in createObserver.
                        mViewModel.applyCoupon(couponObjBean, selectTradeDetail)
                    }.show(this)
            }
        }
    }

    /**
     * Builds labels of the form "account(currency)", for example "12345(USD)". It caches the list
     * before opening popup type 0. An empty or null list clears both selections and shows a
     * no-data toast.
     */
    private fun showAccountPop(listAccount: List<CouponAccountBean>?) {
        if (!listAccount.isNullOrEmpty()) {
            val list: ArrayList<String> = ArrayList<String>()
            for (i in 0 until listAccount.size) {
                list.add("${listAccount[i].mt4Account}(${listAccount[i].currency})")
            }
            this.listAccount = listAccount
            showCommonPop(0, list, mViewBind.tvAccountInput)
        } else {
            selectAccount = null
            selectTradeDetail = null
            ToastUtils.showToast(getString(R.string.no_data))
        }
        updateSubmitStyle()
    }

    /**
     * Labels read "ticket (P/L profit currency)". An empty or null list clears only the trade
     * selection, so the chosen account is kept.
     */
    private fun showTradePop(listTradeData: List<LoyaltyTradeData.LoyaltyTradeDetail?>?) {
        if (!listTradeData.isNullOrEmpty()) {
            val list: ArrayList<String> = ArrayList<String>()
            for (i in 0 until listTradeData.size) {
                list.add("${listTradeData[i]?.ticket} (P/L ${listTradeData[i]?.profit} ${listTradeData[i]?.currency})")
            }
            this.listTradeData = listTradeData
            showCommonPop(1, list, mViewBind.tvTradeInput)
        } else {
            selectTradeDetail = null
            ToastUtils.showToast(getString(R.string.no_data))
        }
        updateSubmitStyle()
    }

    /**
     * mType is stored on the activity, and the select listener reads it when a row is picked to
     * decide which field and selection to update. The field's current text is passed to the popup
     * together with the type.
     */
    fun showCommonPop(type: Int, listData: List<String>?, tvType: TextView) {
        if (listData == null) {
            return
        }
        mType = type
        val mCommonPopupWindow =
            CommonPopupWindow(this, listData, tvType.text.toString(), type)
        mCommonPopupWindow.showAsDropDown(tvType)
        mCommonPopupWindow.setOnSelectListener(object : CommonPopupWindow.OnSelectListener {
            override fun onSelect(select: String, position: Int) {
                when (mType) {
                    0 -> {
                        mViewBind.tvAccountInput.text = select
                        // The row position indexes the cached list, which relies on labels having
                        // been built in the same order.
                        selectAccount = listAccount?.get(position)
                        updateSubmitStyle()
                    }
                    1 -> {
                        mViewBind.tvTradeInput.text = select
                        // Picking a trade replaces the hint with the estimated-amount text and
                        // shows currency plus exchangedAmount with no space between them.
                        selectTradeDetail = listTradeData?.get(position)
                        mViewBind.tvResultHint.text = getString(R.string.you_will_approximately_receive)
                        mViewBind.tvResultAmount.text = "${selectTradeDetail?.currency}${selectTradeDetail?.exchangedAmount}"
                        updateSubmitStyle()
                    }
                }
                // The popup closes after every pick, whichever type it was.
                mCommonPopupWindow.dismiss()
            }
        })
    }

    /**
     * Called after each change to either selection. The grey background marks an incomplete
     * selection and the blue one marks the button as ready.
     */
    fun updateSubmitStyle() {
        if (selectAccount == null || selectTradeDetail == null) {
            mViewBind.tvFinish.setBackgroundResource(R.drawable.draw_shape_caaaaaf_r25)
        } else {
            mViewBind.tvFinish.setBackgroundResource(R.drawable.shape_blue_radiusx25)
        }
    }

    companion object {
        /**
         * Must match the key read by couponObjBean, or the screen opens with no coupon.
         */
        private const val ARGS_COUPON_OBJ_BEAN = "coupon_obj_bean"
        private const val ARGS_ACCOUNT_ID = "account_id"

        /**
         * Builds the launch intent. The coupon bean goes in under ARGS_COUPON_OBJ_BEAN, and the
         * account id, which may be null, goes in under ARGS_ACCOUNT_ID.
         */
        fun createIntent(context: Context, accountId: String? = null, objBean: CouponObjBean): Intent {
            val intent = Intent(context, CouponManagementActivity::class.java)
            intent.putExtra(ARGS_COUPON_OBJ_BEAN, objBean)
            intent.putExtra(ARGS_ACCOUNT_ID, accountId)
            return intent
        }
    }
}
