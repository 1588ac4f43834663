/*
 * Returns the currency type of DbManager's stAccountInfo directly, without the empty-string
 * fallback used elsewhere.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager

internal object StStrategyCopyActivityCurrencyTypeInitializer : () -> String {
    override fun invoke(): String {
        return DbManager.getInstance().stAccountInfo.currencyType
    }
}
