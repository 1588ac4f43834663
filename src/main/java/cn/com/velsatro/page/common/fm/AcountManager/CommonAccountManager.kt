/*
 * Binds one account card in the account-management list from an AccountTradeBean and sends taps
 * back to the owning AccountManagerActivity. The in-use badge shows when the bean's acountCd
 * matches the stored "accountCd". Labels and visibility then follow accountDealType ("1", "0",
 * "4", "5"). When secondSuccess is "1", figures come from detailData for type "1" or
 * getSTDetailData() for type "5", or three-dash placeholders during maintenance. Card taps close
 * the activity or select the account, and the reset and ECN icons call back into the activity for
 * credit checks and group upgrades.
 */
package cn.com.velsatro.page.common.fm.AcountManager

import android.view.View
import android.widget.RelativeLayout

import cn.com.velsatro.R
import cn.com.velsatro.bean.page.common.AccountTradeBean
import cn.com.velsatro.common.Constants
import cn.com.velsatro.common.Enums
import cn.com.velsatro.databinding.CommonAccountmanageBinding
import cn.com.velsatro.util.ParamUtils
import cn.com.velsatro.util.SPUtils
import cn.com.velsatro.util.ScreenUtils
import cn.com.velsatro.util.VFXSdkUtils
import cn.com.velsatro.util.ext.dp2px_2
import cn.com.velsatro.view.TimeSelection.utils.TextUtil

import com.wenld.multitypeadapter.base.MultiItemView
import com.wenld.multitypeadapter.base.ViewHolder

/**
 * 描述：账户管理Item
 */
class CommonAccountManager(
    var activity: AccountManagerActivity
) : MultiItemView<AccountTradeBean>() {
	
	/**
	 * Read once, when this item view is built, from the "UserUID" preferences store.
	 */
	private var currentAccountCd: String?
	
	init {
		currentAccountCd = SPUtils.getInstance("UserUID").getString("accountCd")
	}
	
	override fun getLayoutId() = R.layout.common_accountmanage
	
	override fun onBindViewHolder(
		holder: ViewHolder, optionAccountBean: AccountTradeBean, position: Int
	) {
		val binding = CommonAccountmanageBinding.bind(holder.itemView)
		
		val detailData = optionAccountBean.detailData
		val ATSDetailDataBean = optionAccountBean.getSTDetailData()
		
		// The badge is hidden first so only a match below can show it; an empty acountCd never
		// counts as in use.
		binding.tvInUseLabel.visibility = View.GONE
		//是否当前账号
		when {
			!TextUtil.isEmpty(optionAccountBean.acountCd) && optionAccountBean.acountCd == VFXSdkUtils.spUtils?.getString("accountCd") -> binding.tvInUseLabel.visibility = View.VISIBLE
			else -> binding.tvInUseLabel.visibility = View.GONE
		}

		//根据账户类型展示（含审核中的数据）
		when (optionAccountBean.accountDealType){
			"1" -> {
				//账号号
				binding.tvAccountNumber.text = optionAccountBean.acountCd
				// Type "1" is a normal account with its number, info block and last-login line
				// shown.
				binding.llAccountInfo.visibility = View.VISIBLE
				binding.rlReviewing.visibility = View.GONE
				binding.tvAccountReviewing.visibility = View.GONE
				binding.tvLastLogin.visibility = View.VISIBLE
				binding.tvStLabel.visibility = View.GONE
			}
			"0" -> {
				// Types "0" (reviewing) and "4" (waiting) share one layout and differ only in the
				// status text shown twice.
				binding.tvAccountNumber.text = activity.getString(R.string.no_obtain)
				binding.tvReviewing.text = activity.getString(R.string.reviewing)
				binding.tvAccountReviewing.text = activity.getString(R.string.reviewing)
				binding.llAccountInfo.visibility = View.INVISIBLE
				binding.rlReviewing.visibility = View.VISIBLE
				binding.tvAccountReviewing.visibility = View.VISIBLE
				binding.tvLastLogin.visibility = View.INVISIBLE
				binding.llPlateformBadge.visibility = View.GONE
				binding.tvStLabel.visibility = View.GONE

				// Written again on every bind of a reviewing row, so scrolling the list repeats
				// the write.
				VFXSdkUtils.spUtils.put("left_minute", 6)
			}
			"4" -> {
				binding.tvAccountNumber.text = activity.getString(R.string.no_obtain)
				binding.tvReviewing.text = activity.getString(R.string.waiting)
				binding.tvAccountReviewing.text = activity.getString(R.string.waiting)
				binding.llAccountInfo.visibility = View.INVISIBLE
				binding.rlReviewing.visibility = View.VISIBLE
				binding.tvAccountReviewing.visibility = View.VISIBLE
				binding.tvLastLogin.visibility = View.INVISIBLE
				binding.llPlateformBadge.visibility = View.GONE
				binding.tvStLabel.visibility = View.GONE
			}
			"5" -> {
				binding.tvAccountNumber.let {
					it.text = activity.getString(R.string.manual_trading_title)
				}
				binding.tvWinningTransactionTitle.let {
					it.text = activity.getString(R.string.copy_trading_title)
				}
				// The account number ends as acountCd, and the "ST" label is shown only for type
				// "5".
				binding.tvAccountNumber.text = optionAccountBean.acountCd
				binding.llAccountInfo.visibility = View.VISIBLE
				binding.rlReviewing.visibility = View.GONE
				binding.tvAccountReviewing.visibility = View.GONE
				binding.tvLastLogin.visibility = View.VISIBLE
				binding.tvStLabel.visibility = View.VISIBLE
				binding.llPlateformBadge.visibility = View.GONE
			}
		}
		
		//账号展示数据
		if (optionAccountBean.secondSuccess == "1"){
			// Figures and the platform badge are filled only when secondSuccess is exactly "1";
			// otherwise the amount views keep whatever text they already had.
			binding.tvAccountNumber.let {
				it.visibility = View.VISIBLE
				binding.llPlateformBadge.visibility = View.VISIBLE
				binding.tvPlateformNum.text = optionAccountBean.platform
			}

			//非维护时展示数据，维护时展示占位符
			if (Constants.CURRENT_MAINTENANCE_OBJ.maintenanceType == Enums.MaintenanceType.NoMaintenanceType){
				//账户管理账号展示类型
				if (optionAccountBean.accountDealType == "1") {

					//总金额 = 保证金
					binding.tvTotalAmount.let {
						// Each amount is brought to two decimals by keepPrecision, parsed to
						// Double, formatted with two digits, then the currency code is appended
						// after a space, e.g. guarantee "1234.5" with "USD" gives the formatted
						// value followed by " USD".
						it.text = ParamUtils.formatCurrency(ScreenUtils.keepPrecision(detailData.guarantee, 2).toDouble(),
							2, true, detailData.currencyType)+" "+detailData.currencyType
					}


					//交易盈亏总额 = 盈利金额
					binding.tvTransactionNumber.let {
						it.text = ParamUtils.formatCurrency(ScreenUtils.keepPrecision(detailData.profit, 2).toDouble(),
							2, true, detailData.currencyType)+" "+detailData.currencyType
					}

					//盈利交易占比 = 盈利率
					binding.tvWinningTransaction.let {
						it.text = ScreenUtils.keepPrecision(detailData.profitRate, 2)+"%"
					}


					binding.tvPrepaymentRatio.let {
						// Exact text "999.99" shows "---"; any other value, e.g. "150.5", is shown
						// as "150.5%" without rounding.
						it.text = if (detailData.payRate.equals("999.99")) "---" else detailData.payRate+"%"
					}

					//展示最后登录时间
					if (!TextUtil.isEmpty(detailData.lastLoginDate)) {
						// Last-login text is the localized prefix joined directly to the raw date
						// string; an empty date hides the line but keeps its space.
						binding.tvLastLogin.visibility = View.VISIBLE
						binding.tvLastLogin.text = activity.getString(R.string.last_login) + detailData.lastLoginDate
					} else {
						binding.tvLastLogin.visibility = View.INVISIBLE
					}
				} else if (optionAccountBean.accountDealType == "5"){

					// Type "5" hides the badge shown above and reads equity, history profit and
					// follow equity from the ST data instead; a margin level that rounds to "0.00"
					// shows "---", otherwise it gets a "%" suffix.
					binding.llPlateformBadge.visibility = View.GONE
					//总金额 = 账户净值
					binding.tvTotalAmount.text = ParamUtils.formatCurrency(ScreenUtils.keepPrecision(ATSDetailDataBean.equity, 2).toDouble(),
						2, true, ATSDetailDataBean.currencyType)+" "+ATSDetailDataBean.currencyType
					//交易盈亏总额 = 历史盈亏
					binding.tvTransactionNumber.text = ParamUtils.formatCurrency(ScreenUtils.keepPrecision(ATSDetailDataBean.wholeHistoryProfit, 2).toDouble(),
						2, true, ATSDetailDataBean.currencyType)+" "+ATSDetailDataBean.currencyType
					//跟随净值
					binding.tvWinningTransaction.text = ParamUtils.formatCurrency(ScreenUtils.keepPrecision(ATSDetailDataBean.followEquity, 2).toDouble(),
						2, true, ATSDetailDataBean.currencyType)+" "+ATSDetailDataBean.currencyType
					
					//预付比
					binding.tvPrepaymentRatio.text = if (ScreenUtils.keepPrecision(ATSDetailDataBean.marginLevel, 2) == "0.00")
						"---" else ScreenUtils.keepPrecision(ATSDetailDataBean.marginLevel, 2)+"%"

					//展示最后登录时间
					if (!TextUtil.isEmpty(ATSDetailDataBean.lastLoginDate)) {
						binding.tvLastLogin.visibility = View.VISIBLE
						binding.tvLastLogin.text = activity.getString(R.string.last_login) + ATSDetailDataBean.lastLoginDate
					} else {
						binding.tvLastLogin.visibility = View.INVISIBLE
					}
				}

			}else{

			    // During maintenance type "5" also hides the platform number, and all four figures
			    // show three dashes for every type.
			    if (optionAccountBean.accountDealType == "5"){
					binding.tvPlateformNum.visibility = View.GONE
				}
				//总金额 = 保证金
				binding.tvTotalAmount.text = activity.getString(R.string.three_dash)
				
				//交易盈亏总额 = 盈利金额
				binding.tvTransactionNumber.text = activity.getString(R.string.three_dash)
				
				//盈利交易占比 = 盈利率
				binding.tvWinningTransaction.text = activity.getString(R.string.three_dash)
				
				//预付比
				binding.tvPrepaymentRatio.text = activity.getString(R.string.three_dash)
			}
		}
		
		//选择当前账号
		binding.rlCardView.setOnClickListener {
			// The badge state decides the tap: the in-use card just closes the activity,
			// reviewing, waiting and expired accounts ignore the tap, and every other account is
			// passed to selectCommonAcount.
			if (binding.tvInUseLabel.visibility == View.VISIBLE){
				activity.finish()
			}else {
				if (optionAccountBean.accountDealType == "0" ||
					optionAccountBean.accountDealType == "4" ||
					optionAccountBean.isAccountExpired
				) {
				
				} else {
					activity.selectCommonAcount(optionAccountBean)
				}
			}
		}
		
		//判断是否展示重置
		var layoutParams: RelativeLayout.LayoutParams? = null
		// Stays null unless the label's parent uses RelativeLayout parameters.
		if (binding.tvStLabel.layoutParams is RelativeLayout.LayoutParams){
			layoutParams = binding.tvStLabel.layoutParams as RelativeLayout.LayoutParams
		}

		// Showing reset hides the in-use badge, overriding the match made above, so a resettable
		// current account looks not in use and its tap goes to selection.
		if (optionAccountBean.isCheckReset){
			binding.tvReset.visibility = View.VISIBLE
			binding.tvInUseLabel.visibility = View.GONE
		}else{
			binding.tvReset.visibility = View.GONE
			if (layoutParams != null) {
				// Without reset the ST label is pinned to the parent's end edge.
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
			}
			binding.tvStLabel.layoutParams = layoutParams
		}
		//重置
		binding.tvReset.setOnClickListener {
			// Reset taps only ask the activity to check credit; no account is selected here.
			activity.checkCredit()
		}

		//设置ECN
		binding.ivUpdateToProEcn.visibility = if (optionAccountBean.showEcnUpgrade == 0) View.GONE else View.VISIBLE
		// Only 0 hides the ECN icon; 1 shows the upgrade icon at 79 dp wide, while any other
		// non-zero value shows the pro icon at 45 dp.
		val upEcnLayoutParam = binding.ivUpdateToProEcn.layoutParams
		if (optionAccountBean.showEcnUpgrade == 1) {
            binding.ivUpdateToProEcn.setImageResource(R.mipmap.icon_update_to_pro_ecn)
            upEcnLayoutParam.width = 79.dp2px_2()
        } else {
			binding.ivUpdateToProEcn.setImageResource(R.mipmap.icon_pro_ecn)
            upEcnLayoutParam.width = 45.dp2px_2()
        }
		binding.ivUpdateToProEcn.layoutParams = upEcnLayoutParam
        binding.ivUpdateToProEcn.setOnClickListener {
        	// Only value 1 reacts to taps, passing the adapter position and account code to the
        	// activity.
        	if (optionAccountBean.showEcnUpgrade == 1) {
				activity.accountUpgradeGroup(position, optionAccountBean.acountCd)
			}
        }
	}


}
