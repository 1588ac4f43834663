/*
 * Shows one demo trading account as a card inside AccountManagerActivity, with actions to reset
 * it, apply for it or switch to it. The host activity passes an AccountTradeBean to refreshData.
 * refreshData stores it and rebuilds the card's text, visibility and click listeners from its
 * secondSuccess, state, isAccountExpired and accountDealType fields. Each listener rereads the
 * stored item when clicked, not the item passed at setup. initView must run before refreshData,
 * because most of refreshData's paths and listeners use the mActivity reference that initView
 * assigns. When the fragment becomes visible and holds an expired item, it shows a toast.
 */
package cn.com.velsatro.page.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.common.mvpframe.base.BaseFrameFragment
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.common.view.dialog.VFXDialog
import cn.com.velsatro.databinding.CommonAccountmanageBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.common.model.AccountListModel
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.ToastUtils
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

class DemoAccountListFragment : BaseFrameFragment<AccountListPresenter, AccountListModel>(),
    AccountListContract.View {


    /**
     * Assigned in initView; being lateinit, any use before initView throws.
     */
    private lateinit var mActivity: AccountManagerActivity

    /**
     * 是否重置虚拟账户弹出框
     */
    private var resetConfirmDialog: VFXDialog? = null

    private var mIsFrom = 0
    /**
     * The first access inflates the layout, with no parent. Every later read returns the same view
     * tree, so onCreateView and refreshData work on the same views.
     */
    private val binding: CommonAccountmanageBinding by lazy {
        CommonAccountmanageBinding.inflate(layoutInflater)
    }

    /** 模拟账户实体类 **/
    private var mDemoAccountItem: AccountTradeBean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun initView() {
        super.initView()
        // An unchecked cast: attaching this fragment to any other activity throws a
        // ClassCastException here.
        mActivity = activity as AccountManagerActivity
        arguments?.let {
            // getInt returns 0 when the "isFrom" key is absent.
            mIsFrom = it.getInt("isFrom")
        }
        // The button row is INVISIBLE, so it keeps its layout space, until refreshData shows it
        // for a secondSuccess "1" item. The leverage entry is GONE and takes no space.
        binding.rlBtn.visibility = View.INVISIBLE
        binding.tvAmendTheLever.visibility=View.GONE

    }

    /**
     * A null item only clears the stored item, and the views keep their old content. Listeners
     * attached earlier then read null when clicked.
     */
    fun refreshData(item: AccountTradeBean?) {
        mDemoAccountItem = item
        mDemoAccountItem?.let {
            binding.apply {
                // Only items with secondSuccess "1" are drawn. Any other value leaves the card and
                // its listeners as an earlier call left them.
                if (mDemoAccountItem?.secondSuccess == "1") {
                    // This is the active path: not expired and state not "5". Otherwise the else
                    // branch blanks the figures and offers an apply action (state "5") or a reset
                    // action (expired with accountDealType "3").
                    if (mDemoAccountItem?.isAccountExpired != true && mDemoAccountItem?.state != "5") {
                        //判断是否开通过模拟账户
                        tvAccountNumber.visibility = View.VISIBLE
                        tvTransferAccounts.visibility = View.VISIBLE
                        tvTransferAccounts.text =
                            mActivity.getString(R.string.reset_account)
                        tvTransferAccounts.setOnClickListener {
                            // Each click builds a new dialog and keeps it in resetConfirmDialog.
                            // Confirming passes the account code, read at confirm time and run
                            // through TypeValueUtils.ifNull, to the activity's reset.
                            VFXDialog(mActivity).also { resetConfirmDialog = it }
                                .setMsg(mActivity.getString(R.string.reset_demo_account_msg))
                                ?.setConfirm(mActivity.getString(R.string.reset))
                                ?.setButtonListener {
                                    mActivity.resetExpiredAccount(
                                        TypeValueUtils.ifNull(
                                            mDemoAccountItem?.acountCd
                                        )
                                    )
                                }
                                ?.show()
                        }

                        // The "in use" label marks the account whose code equals the one saved
                        // under "accountCd" in spUtils. The card tap below tests this label's
                        // visibility instead of comparing the codes again.
                        if (mDemoAccountItem?.acountCd == spUtils?.getString("accountCd")) {
                            tvInUseLabel.visibility = View.VISIBLE
                        } else {
                            tvInUseLabel.visibility = View.GONE
                        }

                        tvAccountNumber.text = mDemoAccountItem?.acountCd


                        // [维护模式隐藏数据]
                        if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType != Enums.MaintenanceType.NoMaintenanceType) {
                            tvTotalAmount.text = getString(R.string.three_dash)
                            tvTransactionNumber.text = getString(R.string.three_dash)
                            tvWinningTransaction.text = getString(R.string.three_dash)
                            tvPrepaymentRatio.text = getString(R.string.three_dash)
                        } else {
                            // keepPrecision rounds the guarantee to 2 places, and the result is
                            // converted to a Double and formatted with the currency type. A space
                            // and the currency type are then appended.
                            tvTotalAmount.text = ParamUtils.formatCurrency(
                                ScreenUtils.keepPrecision(mDemoAccountItem?.detailData?.guarantee, 2).toDouble(),2,true,mDemoAccountItem?.detailData?.currencyType
                            )+" "+mDemoAccountItem?.detailData?.currencyType
                            tvTransactionNumber.text = ParamUtils.formatCurrency(
                                ScreenUtils.keepPrecision(mDemoAccountItem?.detailData?.profit, 2).toDouble(),2,true,mDemoAccountItem?.detailData?.currencyType
                            )+" "+mDemoAccountItem?.detailData?.currencyType
                            // The profit rate is rounded to 2 places and a literal % is appended;
                            // it is not run through formatCurrency.
                            tvWinningTransaction.text = "${
                                ScreenUtils.keepPrecision(
                                    mDemoAccountItem?.detailData?.profitRate, 2
                                )
                            }%"
                            tvPrepaymentRatio.text =
                                if (mDemoAccountItem?.detailData?.payRate == "999.99") "---" else {
                                    "${
                                        ParamUtils.formatCurrency(
                                            mDemoAccountItem?.detailData?.payRate?.toDouble() ?: 0.0,2,false,mDemoAccountItem?.detailData?.currencyType
                                        )
                                    }%"
                                }

                        }
                        // Only a non-empty date replaces the last-login text; otherwise the
                        // previous text remains.
                        if (!TextUtil.isEmpty(mDemoAccountItem?.detailData?.lastLoginDate)) {
                            tvLastLogin.text = mActivity.getString(R.string.last_login) +
                                mDemoAccountItem?.detailData?.lastLoginDate
                        }
                    } else {
                        /**标记模拟账户已过期**/
                        tvAccountNumber.visibility = View.INVISIBLE
                        // Expired or state "5": the account number is hidden, but the action
                        // button stays visible. All figures and the last-login line are cleared.
                        tvTransferAccounts.visibility = View.VISIBLE
                        tvTotalAmount.text = ""
                        tvTransactionNumber.text = ""
                        tvWinningTransaction.text = ""
                        tvPrepaymentRatio.text = ""
                        tvLastLogin.text = ""
                        // State "5" is checked first, so the button offers an application even
                        // when isAccountExpired is also true.
                        if (mDemoAccountItem?.state == "5"){
                            tvTransferAccounts.text = mActivity.getText(R.string.apply_demo_account)
                                tvTransferAccounts.setOnClickListener {
                                    mActivity.addVirturalAccount()
                                }
                        }else if (mDemoAccountItem?.accountDealType == "3") {
                            // Only expired accounts with accountDealType "3" get a reset here.
                            // Unlike the active path, the reset runs directly, with no
                            // confirmation dialog.
                            if (mDemoAccountItem?.isAccountExpired == true) {
                                tvTransferAccounts.text = mActivity.getText(R.string.reset_account)
                                tvTransferAccounts.setOnClickListener {
                                    mActivity.resetExpiredAccount(TypeValueUtils.ifNull(mDemoAccountItem?.acountCd))
                                }
                            }
                        }
                    }
                    // The button row is shown for every secondSuccess "1" item, whether active or
                    // expired.
                    rlBtn.visibility = View.VISIBLE

                    // If this card is the account in use, a tap closes the activity. Otherwise
                    // only a non-expired item whose state is not "5" is passed to
                    // selectCommonAcount, and other items ignore the tap.
                    rlCardView.setOnClickListener {
                        if (tvInUseLabel.visibility == View.VISIBLE) {
                            //当前选中账户
                            mActivity.finish()//直接关闭当前页面
                        } else {
                            if (mDemoAccountItem?.state != "5") {
                                if (mDemoAccountItem != null && mDemoAccountItem?.isAccountExpired != true) {
                                    /**不是过期的模拟账户**/
                                    mActivity.selectCommonAcount(mDemoAccountItem ?: AccountTradeBean())
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each time the fragment becomes visible holding a secondSuccess "1" item that is expired, a
     * toast reports the expiry. Becoming hidden triggers nothing here.
     */
    override fun onVisibleToUserChanged(isVisibleToUser: Boolean, invokeInResumeOrPause: Boolean) {
        super.onVisibleToUserChanged(isVisibleToUser, invokeInResumeOrPause)
        //切换可见
        if (isVisibleToUser) {
            if (mDemoAccountItem != null
                && mDemoAccountItem?.secondSuccess == "1"
                && mDemoAccountItem?.isAccountExpired == true
            ) {
                ToastUtils.showToast(mActivity.getString(R.string.demo_account_expired))
            }
        }
    }
}
