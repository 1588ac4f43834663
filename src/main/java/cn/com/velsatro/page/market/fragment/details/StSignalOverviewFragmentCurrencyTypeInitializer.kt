/*
 * Returns the follow account's currency type from the local database, or an empty string when it
 * is null.
 */
package cn.com.velsatro.page.market.fragment.details

import cn.com.velsatro.common.greendao.dbUtils.DbManager

// 获取跟单账户币种类型，为空时返回空字符串
internal object StSignalOverviewFragmentCurrencyTypeInitializer : () -> String {
    override fun invoke(): String {
        return DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
}
