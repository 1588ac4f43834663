/*
 * Turns the account bean's equity into a currency string for the given currency type, as a
 * suspending function object.
 */
package cn.com.velsatro.view

import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.util.ext.numCurrencyFormat
import kotlinx.coroutines.CoroutineScope

internal class AccountLoggedInViewEquityFormatter(
    private val shareAccountBean: ShareAccountInfoBean,
    private val currencyType: String
) : suspend (CoroutineScope) -> String {

    /**
     * Ignores the scope; equity is read from the bean on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        shareAccountBean.equity.numCurrencyFormat(currencyType)
}
