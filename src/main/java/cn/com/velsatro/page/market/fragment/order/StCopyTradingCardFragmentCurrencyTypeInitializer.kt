/*
 * Supplies the copy-trading account's currency type from DbManager, or an empty string when it is
 * null.
 */
package cn.com.velsatro.page.market.fragment.order

import cn.com.velsatro.common.greendao.dbUtils.DbManager

internal object StCopyTradingCardFragmentCurrencyTypeInitializer : () -> String {

    override operator fun invoke(): String = DbManager.getInstance().stAccountInfo.currencyType ?: ""
}
