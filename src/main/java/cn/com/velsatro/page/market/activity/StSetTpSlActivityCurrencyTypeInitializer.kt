/*
 * Supplies the current account's currency type from the database manager as a callable function
 * object, read anew on each invoke.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager

/**
 * 读取当前账户的币种类型，为空时返回空字符串。
 */
internal object StSetTpSlActivityCurrencyTypeInitializer : () -> String {
    override fun invoke(): String = DbManager.getInstance().stAccountInfo.currencyType ?: ""
}
