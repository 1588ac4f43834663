/*
 * Turns the shared account bean's equity into a currency-formatted string for the given currency
 * type, packaged as a suspending function value that callers invoke with a coroutine scope.
 */
package cn.com.velsatro.view

import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.util.ext.numCurrencyFormat
import kotlinx.coroutines.CoroutineScope

internal class AccountGuideViewEquityFormatter(
    private val shareAccountBean: ShareAccountInfoBean,
    private val currencyType: String
) : suspend (CoroutineScope) -> String {

    override suspend operator fun invoke(scope: CoroutineScope): String {
        return shareAccountBean.equity.numCurrencyFormat(currencyType)
    }
}
