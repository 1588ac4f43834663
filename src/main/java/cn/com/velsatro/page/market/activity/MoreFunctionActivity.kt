/*
 * Presents a page of account shortcuts that each open another screen, with the layout and routing
 * depending on whether the user is logged in with an ST account. initView swaps the leverage tile
 * for a transfer tile in that case, initListener sends every tile and the back icon to onClick,
 * and onClick picks the target screen. An EventBus subscription, registered in initParam and
 * removed in onDestroy, closes the page when the account is switched or logged out.
 */
package cn.com.velsatro.page.market.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.com.velsatro.R
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.common.BaseActivity
import cn.com.velsatro.common.recordEvent.AppsFlyerEventUtil
import cn.com.velsatro.databinding.ActivityMoreFunctionBinding
import cn.com.velsatro.page.common.fm.AcountManager.AccountManagerActivity
import cn.com.velsatro.page.mine.activity.CouponManageActivity
import cn.com.velsatro.page.mine.activity.FundManagementActivity
import cn.com.velsatro.page.mine.activity.ModifyLeverActivity
import cn.com.velsatro.page.mine.activity.TransferAccountsActivity
import cn.com.velsatro.page.mine.activity.deposit.DepositFirstActivity
import cn.com.velsatro.util.AttrResourceUtil
import cn.com.velsatro.util.VFXSdkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MoreFunctionActivity : BaseActivity() {
    private val binding by lazy {
        ActivityMoreFunctionBinding.inflate(layoutInflater)
    }

    /**
     * Read once when the activity is constructed; the layout in initView and the leverage tile's
     * routing use this snapshot, while the deposit and funds tiles query DbManager again on each
     * click.
     */
    private val isStAccount = DbManager.getInstance().userInfo.isStLogin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun initParam() {
        super.initParam()
        // Registration relies on the @Subscribe method onRefresh below and must be undone in
        // onDestroy so EventBus stops holding a reference to this activity.
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        super.initView()
        with(binding) {
            titleLayout.apply {
                titleBar.setBackgroundColor(
                    AttrResourceUtil.getInstance().getColor(this@MoreFunctionActivity, R.attr.bgColorFour)
                )
                tvTitle.text = getString(R.string.all_functions)
                ivLeft.visibility = View.VISIBLE

            }
            // For ST accounts the leverage tile becomes the transfer tile, so the separate
            // transfer tile is hidden; INVISIBLE rather than GONE keeps its space in the layout.
            if (isStAccount){
                ivLeverage.setImageResource(R.drawable.ic_transfer)
                tvLeverage.text = getString(R.string.transfer_account)
                llTransfer.visibility = View.INVISIBLE
            }else{
                ivLeverage.setImageResource(R.drawable.ic_leverage)
                tvLeverage.text = getString(R.string.leverage_ratio)
                llTransfer.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            titleLayout.ivLeft.setOnClickListener(this@MoreFunctionActivity)
            llDeposit.setOnClickListener(this@MoreFunctionActivity)
            llAccount.setOnClickListener(this@MoreFunctionActivity)
            llCoupon.setOnClickListener(this@MoreFunctionActivity)
            llFunds.setOnClickListener(this@MoreFunctionActivity)
            llLeverage.setOnClickListener(this@MoreFunctionActivity)
            llTransfer.setOnClickListener(this@MoreFunctionActivity)
        }
    }

    /**
     * Every view registered in initListener arrives here; any other id falls through the when and
     * does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_left -> finish()
            R.id.ll_deposit -> {
                // Deposit opens only when an account currency is known: for ST logins the currency
                // type must be non-blank, otherwise the shared account currency must be non-empty;
                // if not, the click has no effect.
                if (DbManager.getInstance().userInfo.isStLogin){
                    val isNoCurrencyType = DbManager.getInstance().stAccountInfo.currencyType.isNullOrBlank()
                    if (!isNoCurrencyType){
                        openActivity(DepositFirstActivity::class.java)
                    }
                }else{
                    if (!TextUtils.isEmpty(VFXSdkUtils.shareAccountBean.accountCurrency)) {
                        openActivity(DepositFirstActivity::class.java)
                        try {
                            // The deposit click event is logged only on the non-ST path, with an
                            // empty parameter map, after the deposit screen has been opened.
                            val map = HashMap<String, Any>()
                            AppsFlyerEventUtil.getInstance().logEvent("deposit_button_click", map)
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            R.id.ll_account -> {
                val bundle = Bundle()
                // ibOrdinaryType is 2 when the stored user_type equals "V10016" and 1 for any
                // other value.
                bundle.putInt("ibOrdinaryType", if (TextUtils.equals(spUtils.getString("user_type"), "V10016")) 2 else 1)
                bundle.putInt("isFrom", 2)
                bundle.putString("userId", spUtils.getString("userId"))
                openActivity(AccountManagerActivity::class.java, bundle)
            }

            R.id.ll_coupon -> openActivity(CouponManageActivity::class.java)
            R.id.ll_funds -> {
                if(DbManager.getInstance().userInfo.isStLogin){
                    openActivity(StFundsActivity::class.java)
                }else{
                    openActivity(FundManagementActivity::class.java)
                }
            }
            // Uses the cached isStAccount: ST accounts get the same transfer screen and accountId
            // bundle as the transfer tile, and other accounts get the leverage screen.
            R.id.ll_leverage -> if (isStAccount){
                val bundle = Bundle()
                bundle.putString("accountId", spUtils.getString("accountCd"))
                openActivity(TransferAccountsActivity::class.java,bundle)
            }else openActivity(ModifyLeverActivity::class.java)
            R.id.ll_transfer -> {
                val bundle = Bundle()
                bundle.putString("accountId", spUtils.getString("accountCd"))
                openActivity(TransferAccountsActivity::class.java,bundle)
            }

        }

    }


    /**
     * Runs on the main thread; only the switch and logout tags finish the page, and any other
     * String event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(tag: String) {
        when (tag) {
            "switch_account_vfx", "logout_account_vfx" -> finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
