/*
 * Formats the account bean's margin level into a string by passing it to DataUtils.format with 2
 * and false, as a suspending function object.
 */
package cn.com.velsatro.view

import cn.com.velsatro.bean.page.common.ShareAccountInfoBean
import cn.com.velsatro.common.kchart.DataUtils
import kotlinx.coroutines.CoroutineScope

internal class AccountLoggedInViewMarginLevelFormatter(
    private val shareAccountBean: ShareAccountInfoBean
) : suspend (CoroutineScope) -> String {

    /**
     * Ignores the scope; margin level is read from the bean on each call.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        DataUtils.format(shareAccountBean.marginLevel, 2, false)
}
