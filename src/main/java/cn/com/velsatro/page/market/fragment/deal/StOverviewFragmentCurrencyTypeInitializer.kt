/*
 * Reads the stored account's currency type through DbManager and returns an empty string when it
 * is null.
 */
package cn.com.velsatro.page.market.fragment.deal

import cn.com.velsatro.common.greendao.dbUtils.DbManager

/**
 * <p>描述：获取当前用户的币种信息</p>
 */

internal object StOverviewFragmentCurrencyTypeInitializer : () -> String {
    override operator fun invoke(): String {
        return DbManager.getInstance().stAccountInfo.currencyType ?: ""
    }
}
