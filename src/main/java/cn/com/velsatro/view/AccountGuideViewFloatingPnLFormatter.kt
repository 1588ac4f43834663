/*
 * Turns the shared account bean's profit value into a currency-formatted string for the given
 * currency type; callers invoke it as a suspending function with a coroutine scope.
 */
package cn.com.velsatro.view

import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.util.ext.numCurrencyFormat
import kotlinx.coroutines.CoroutineScope

internal class AccountGuideViewFloatingPnLFormatter(
    private val shareAccountBean: ShareAccountInfoBean,
    private val currencyType: String
) : suspend (CoroutineScope) -> String {

    override suspend operator fun invoke(scope: CoroutineScope): String {
        return shareAccountBean.profit.numCurrencyFormat(currencyType)
    }
}
