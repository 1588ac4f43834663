/*
 * Derives account labels for event properties from the stored user info; each method checks
 * isStLogin first, so that flag wins over isMt5User or mt4State.
 */
package cn.com.velsatro.util.tracking

import cn.com.velsatro.common.greendao.dbUtils.DbManager

object SensorsHelper {

    fun getAccountPlatform(): String {
        return if (DbManager.getInstance().getUserInfo().isStLogin) {
            "MTS"
        } else if (DbManager.getInstance().getUserInfo().isMt5User) {
            "MT5"
        } else {
            "MT4"
        }
    }

    fun getAccountType(): String {
        return if (DbManager.getInstance().getUserInfo().isStLogin) {
            "copy"
        } else {
            "live"
        }
    }

    fun getTradeType(): String {
        return if (DbManager.getInstance().getUserInfo().isStLogin) {
            "copy"
        } else if (DbManager.getInstance().getUserInfo().mt4State == "3") {
            "demo"
        } else {
            "live"
        }
    }
}
