/*
 * Once a delist is confirmed, shows the network progress dialog and then asks the fragment's view
 * model to delist the bean's strategy by its id.
 */
package cn.com.velsatro.signals.stSignal.center.fragment

import cn.com.velsatro.data.trade.StrategyBean

internal class StStrategiesPublicFragmentDelistConfirmCallback(private val fragment: StStrategiesPublicFragment,private val bean: StrategyBean): Function0<Unit> {
    override fun invoke() {
        fragment.showNetProgressDialog()
        fragment.mViewModel.stDelistStrategy(bean.strategyId)
    }
}
