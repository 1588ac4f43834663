/*
 * Returns openAccountType from DbManager's userInfo, which may be null because the result type is
 * Int?.
 */
package cn.com.velsatro.page.market.activity

import cn.com.velsatro.common.greendao.dbUtils.DbManager

internal object StStrategyDetailsActivityOpenAccountTypeInitializer : () -> Int? {
    override fun invoke(): Int? {
        return DbManager.getInstance().userInfo.openAccountType
    }
}
