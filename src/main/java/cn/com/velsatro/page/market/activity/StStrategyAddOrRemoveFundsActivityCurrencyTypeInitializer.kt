/*
 * Reads the currency type of DbManager's stAccountInfo and returns an empty string when that value
 * is null.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager

internal object StStrategyAddOrRemoveFundsActivityCurrencyTypeInitializer : () -> String {
    override fun invoke(): String {
        return DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
}
