/*
 * Predicate that is true for any order whose orderId equals the captured order's orderId; every
 * other field is ignored.
 */
package cn.com.velsatro.page.market.viewModel

import cn.com.velsatro.data.init.StShareOrderData

internal class StStrategyOrdersViewModelCancelledOrderPredicate(private val orderData: StShareOrderData) :
    (StShareOrderData) -> Boolean {
    override fun invoke(it: StShareOrderData): Boolean {
        return it.orderId == orderData.orderId
    }
}
