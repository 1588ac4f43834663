/*
 * Runs when the user confirms removing funds: disables the submit button, then asks the view model
 * to update the allocation with the entered amount.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.databinding.StActivityRemoveFundBinding

/**
 * 提交移除资金：禁用提交按钮并触发更新配置额度。
 */
internal class StRemoveFundActivitySubmitConfirmAction(
    private val activity: StRemoveFundActivity,
    private val submitMoney: String
) : () -> Unit {
    override fun invoke() {
        (activity.getMViewBind() as StActivityRemoveFundBinding).tvSubmit.isEnabled = false
        // The button is disabled just before this call, so a second tap cannot start another
        // update; this class never re-enables it.
        activity.getMViewModel().stTradeUpdateAllocation(submitMoney)
    }
}
