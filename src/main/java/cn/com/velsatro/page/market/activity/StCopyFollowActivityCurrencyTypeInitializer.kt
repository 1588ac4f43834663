/*
 * Returns the stored ST account currency type, or an empty string when it is null.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager

internal object StCopyFollowActivityCurrencyTypeInitializer : () -> String {
  override fun invoke(): String = DbManager.getInstance().stAccountInfo.currencyType ?: ""
}
