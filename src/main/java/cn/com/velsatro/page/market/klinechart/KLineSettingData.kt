/*
 * Holds the K-line chart's indicator names and the on/off state of five price lines, and stores
 * them as Gson JSON in SPUtils under a key prefixed by the logged-in user's userId, or by
 * "default" when no one is logged in. save writes the current object under the current account's
 * key. getUserData reads that account's copy, or falls back to the not-logged-in copy, and the
 * first time a logged-in account has no entry it copies that fallback into the account's key.
 * Malformed stored JSON yields a fresh default object, not an exception.
 */
package cn.com.velsatro.page.market.klinechart

import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.util.SPUtils
import com.google.gson.Gson
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these values
 * for keys missing from stored JSON.
 */
data class KLineSettingData(
    var mainChartName: String = "MA",// 主图指标名称
    var subChartName: String = "MACD",// 副图指标名称
    var askLineDisplay: Boolean = true,//  显示Ask线
    var bidLineDisplay: Boolean = true,//  显示Bid线
    var positionLineDisplay: Boolean = true,//显示持仓线
    var tpLineDisplay: Boolean = true,//显示止盈
    var slLineDisplay: Boolean = true,//显示止损
) : Serializable {

    /**
     * 保存的数据；如果是未登录，就是default
     * 已登录的，就是用户的userId
     */
    fun save() {
        val userInfo = DbManager.getInstance().userInfo
        // Either login flag counts as logged in. getUserData uses the same test to choose the key
        // it reads, so changing one test without the other would save under a key that is never
        // read back.
        val currentId = if (userInfo.isLogin || userInfo.isStLogin) {
            userInfo.userId
        } else {
            "default"
        }
        val setJsonStr = Gson().toJson(this)
        //  保存当前账户的K线设置数据
        SPUtils.getInstance().put(currentId + "_kline_setting_data", setJsonStr)
    }

    companion object {

        /**
         * 获取用户的设置数据
         */
        fun getUserData(): KLineSettingData {
            val userInfo = DbManager.getInstance().userInfo
            if (!userInfo.isLogin && !userInfo.isStLogin) {
                return getNotLoginData()
            } else {
                //已登录  获取登录账户的k线数据
                //判断是否有数据 如果没有，则初始化；有则直接返回
                val oldUserId = DbManager.getInstance().userInfo.userId
                val oldSettingDataStr =
                    SPUtils.getInstance().getString(oldUserId + "_kline_setting_data", "")
                // An unparseable entry falls back to built-in defaults and is not rewritten, so it
                // is parsed and rejected again on every call.
                val data: KLineSettingData = if (oldSettingDataStr.isNotEmpty()) {
                    kotlin.runCatching {
                        Gson().fromJson(oldSettingDataStr, KLineSettingData::class.java)
                    }.getOrElse {
                        KLineSettingData()
                    }
                } else {
                    // This is the first read for this account. It is seeded from the not-logged-in
                    // settings and saved, so choices made before login carry over and later reads
                    // find the account's own key.
                    val notLoginData = getNotLoginData()
                    notLoginData.save()
                    notLoginData
                }
                return data
            }
        }

        /**
         * 获取未登录的数据
         */
        private fun getNotLoginData(): KLineSettingData {
            val oldSettingDataStr =
                SPUtils.getInstance().getString("default" + "_kline_setting_data", "")
            // Nothing is written here. The "default" key stays absent until save runs while logged
            // out, and until then every call returns built-in defaults.
            return if (oldSettingDataStr.isNotEmpty()) {
                kotlin.runCatching {
                    Gson().fromJson(oldSettingDataStr, KLineSettingData::class.java)
                }.getOrElse {
                    KLineSettingData()
                }
            } else {
                KLineSettingData()
            }
        }
    }

}
