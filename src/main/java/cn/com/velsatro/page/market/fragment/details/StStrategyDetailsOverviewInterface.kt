/*
 * Handles JSON messages that the chart page sends through the "vfx_android" bridge, and picks a
 * native response by the message code. Codes 1 to 5 open a bottom sheet of fixed title and
 * description string pairs through the fragment. Codes 6 and 7 sort the page's years and open the
 * fragment's year picker. Any other code, or JSON that does not parse, does nothing.
 */
package cn.com.velsatro.page.market.fragment.details

import android.webkit.JavascriptInterface
import cn.com.velsatro.R
import cn.com.velsatro.bean.view.popup.HintLocalData
import cn.com.velsatro.util.ServiceGsonUtil

class StStrategyDetailsOverviewInterface(private val frag: StStrategyDetailsOverviewFragment) {

	/**
	 * Called by page script on the WebView's bridge thread, not the UI thread.
	 */
	@JavascriptInterface
	fun webPopupEvent(json: String) {

		val bean = ServiceGsonUtil.fromJson(json, H5ChartJSResBean::class.java)

		// A failed parse gives a null bean, which falls to the empty else branch.
		when (bean?.code) {
			// 1 风险水平
			1 -> {

				val dataList = arrayListOf(
					HintLocalData(
						frag.getString(R.string.monthly_risk_band),
						frag.getString(R.string.the_risk_band_represents)
					)
				)
				frag.showBtoPpw(dataList)
			}

			// 2 最大回撤
			2 -> {

				val dataList = arrayListOf(
					HintLocalData(
						frag.getString(R.string.max_drawdown),
						frag.getString(R.string.the_most_significant_this_trader)
					)
				)
				frag.showBtoPpw(dataList)
			}

			// 3 跟随者
			3 -> {

				val dataList = arrayListOf(
					HintLocalData(
						frag.getString(R.string.copiers_last_7_days),
						frag.getString(R.string.change_in_the_last_7_days)
					),
					HintLocalData(
						frag.getString(R.string.copy_asset_under_management),
						frag.getString(R.string.the_amount_of_capital_strategy)
					),
				)
				// Code 3 shows two entries under a shared "copiers" heading.
				frag.showBtoPpw(dataList, frag.getString(R.string.copiers))
			}

			// 4 交易统计
			4 -> {

				val dataList = arrayListOf(
					HintLocalData(
						frag.getString(R.string.trades_stats),
						frag.getString(R.string.shows_the_total_the_profitable_orders)
					),
				)
				frag.showBtoPpw(dataList)
			}

			// 5 Others
			5 -> {

				val dataList = arrayListOf(
					HintLocalData(
						frag.getString(R.string.active_since),
						frag.getString(R.string.when_the_copy_was_created)
					),
					HintLocalData(
						frag.getString(R.string.settlement_frequency),
						frag.getString(R.string.the_profit_sharing_amount_settlement_cycle)
					),
					HintLocalData(
						frag.getString(R.string.avg_holding_time_hours),
						frag.getString(R.string.average_time_spent_per_order)
					),
					HintLocalData(
						frag.getString(R.string.trades_per_week),
						frag.getString(R.string.average_number_of_trades_per_week)
					),
					HintLocalData(
						frag.getString(R.string.profitable_weeks),
						frag.getString(R.string.percentage_of_profitable_weeks_since_trading)
					),
				)
				frag.showBtoPpw(dataList, frag.getString(R.string.others))
			}

			// 6 每月预期回报  7 每月风险区间  选择年份弹框
			6, 7 -> {

				// runCatching swallows a year string that isn't numeric, where toInt throws, so no
				// picker appears.
				runCatching {

					val list = arrayListOf<Int>()
					bean.data?.yearList?.forEach { list.add(it.toInt()) }
					// Newest year first, for example ["2022","2024","2023"] becomes [2024, 2023,
					// 2022].
					if (list.size > 1) list.sortWith { o1, o2 -> o2.compareTo(o1) }


					// The index stays 0, the newest year, when selectedYear is absent or not in
					// the list. With the example above, a selectedYear of 2023 gives index 1.
					var index = 0
					list.forEachIndexed { i, s ->
						bean.data?.selectedYear?.let {
							if (it == s) index = i
						}
					}


					val list2 = list.map { it.toString() }
					// code is known to be 6 or 7 here, so the non-null assertion holds.
					frag.chartSelectedYear(bean.code!!, list2, index)
				}
			}
			else -> {}
		}

	}


}
