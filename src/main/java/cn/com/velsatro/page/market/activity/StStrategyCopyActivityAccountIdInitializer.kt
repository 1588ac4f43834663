/*
 * Reads the accountId of DbManager's stAccountInfo and passes it through ifNull before returning
 * it as a String.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.ifNull

internal object StStrategyCopyActivityAccountIdInitializer : () -> String {
    override fun invoke(): String {
        return DbManager.getInstance().stAccountInfo.accountId.ifNull()
    }
}
