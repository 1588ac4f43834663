/*
 * Holds a trading chart's indicator and price-line settings, builds their defaults, and stores
 * them as Gson JSON in the key-value store reached through VFXSdkUtils.spUtils, with one key per
 * user. getHistoryData is the usual entry point: for a logged-in user it reads that user's own
 * record first, then the shared "default" record, then the values from init. A fallback found for
 * a logged-in user is saved under that user's key. save chooses its key with the same login check,
 * so a record written while logged out is the one getNotLoginData reads back. outputIndicators and
 * outputLines turn the stored objects into plain values, filling any missing piece with the same
 * numbers init uses.
 */
package cn.com.velsatro.bean.view

import android.util.Log
import cn.com.velsatro.common.greendao.dbUtils.DbManager
import cn.com.velsatro.common.mvpframe.util.TypeValueUtils
import cn.com.velsatro.util.VFXSdkUtils
import com.google.gson.Gson
import java.io.Serializable

/**
 * The nested objects are nullable because they come back from JSON, so readers go through safe
 * calls. The chart names and selected indices are stored with the rest but are not read anywhere
 * in this class.
 */
data class TradingViewSettingData(
    var main: MainIndicator? = null,
    var sub: SubIndicator? = null,
    var line: ExtraLine? = null,
    var mainChartName: String = "MA",
    var subChartName: String = "MACD",
    var mainSelectedIndex: Int = 0,
    var subSelectedIndex: Int = 0
) : Serializable {
    companion object {
        //初始化本地数据
        fun init(): TradingViewSettingData {
            val data = TradingViewSettingData()

            //主图指标设置
            val mainIndicator = MainIndicator()

            // The MA and EMA periods start at 5, 10 and 30 with status 0, while every other item
            // below starts with status 1.
            val ma = ListCount3()
            ma.child1 = ListItem()
            ma.child1!!.name = "MA1"
            ma.child1!!.num = 5
            ma.child1!!.status = 0
            ma.child2 = ListItem()
            ma.child2!!.name = "MA2"
            ma.child2!!.num = 10
            ma.child2!!.status = 0
            ma.child3 = ListItem()
            ma.child3!!.name = "MA3"
            ma.child3!!.num = 30
            ma.child3!!.status = 0
            mainIndicator.ma = ma

            val ema = ListCount3()
            ema.child1 = ListItem()
            ema.child1!!.name = "EMA1"
            ema.child1!!.num = 5
            ema.child1!!.status = 0
            ema.child2 = ListItem()
            ema.child2!!.name = "EMA2"
            ema.child2!!.num = 10
            ema.child2!!.status = 0
            ema.child3 = ListItem()
            ema.child3!!.name = "EMA3"
            ema.child3!!.num = 30
            ema.child3!!.status = 0
            mainIndicator.ema = ema

            // BOLL has only two parameters, the period N = 20 and the width P = 2, so it uses
            // ListCount2 instead of ListCount3.
            val boll = ListCount2()
            boll.child1 = ListItem()
            boll.child1!!.name = "N"
            boll.child1!!.num = 20
            boll.child1!!.status = 1
            boll.child2 = ListItem()
            boll.child2!!.name = "P"
            boll.child2!!.num = 2
            boll.child2!!.status = 1
            mainIndicator.boll = boll
            data.main = mainIndicator

            //副图指标设置
            val subIndicator = SubIndicator()

            // Starts MACD at short 12, long 26 and signal 9. These values and KDJ's 14/1/3 must
            // match the fallbacks in outputIndicators.
            val macd = ListCount3()
            macd.child1 = ListItem()
            macd.child1!!.name = "S"
            macd.child1!!.num = 12
            macd.child1!!.status = 1
            macd.child2 = ListItem()
            macd.child2!!.name = "L"
            macd.child2!!.num = 26
            macd.child2!!.status = 1
            macd.child3 = ListItem()
            macd.child3!!.name = "M"
            macd.child3!!.num = 9
            macd.child3!!.status = 1
            subIndicator.macd = macd

            val kdj = ListCount3()
            kdj.child1 = ListItem()
            kdj.child1!!.name = "N"
            kdj.child1!!.num = 14
            kdj.child1!!.status = 1
            kdj.child2 = ListItem()
            kdj.child2!!.name = "M-1"
            kdj.child2!!.num = 1
            kdj.child2!!.status = 1
            kdj.child3 = ListItem()
            kdj.child3!!.name = "M-2"
            kdj.child3!!.num = 3
            kdj.child3!!.status = 1
            subIndicator.kdj = kdj

            // RSI and WR reuse ListCount3 but fill only child1, so child2 and child3 stay unset
            // and outputIndicators reads only the first.
            val rsi = ListCount3()
            rsi.child1 = ListItem()
            rsi.child1!!.name = "RSI"
            rsi.child1!!.num = 14
            rsi.child1!!.status = 1
            subIndicator.rsi = rsi

            val wr = ListCount3()
            wr.child1 = ListItem()
            wr.child1!!.name = "WR"
            wr.child1!!.num = 14
            wr.child1!!.status = 1
            subIndicator.wr = wr
            data.sub = subIndicator

            //内部线段设置
            val lines = ExtraLine()
            // Ask and bid get a display name. The profit, loss and open lines get only a type and
            // status 1.
            val ask = LineItem()
            ask.type = "ask"
            ask.typeName = "Ask"
            lines.ask = ask
            val bid = LineItem()
            bid.type = "bid"
            bid.typeName = "Bid"
            lines.bid = bid
            val stopProfit = LineItem()
            stopProfit.type = "profit"
            stopProfit.status = 1
            lines.tp = stopProfit
            val stopLoss = LineItem()
            stopLoss.type = "loss"
            stopLoss.status = 1
            lines.sl = stopLoss
            val openLine = LineItem()
            openLine.type = "open"
            openLine.status = 1
            lines.position = openLine
            data.line = lines

            return data
        }

        //回显 既有历史数据
        fun getHistoryData(): TradingViewSettingData {
            // A logged-in user whose key holds an empty string drops to the logged-out record, and
            // that record is then copied under the user's key by save.
            return if (DbManager.getInstance().userInfo.isLogin) {
                val userID = DbManager.getInstance().userInfo.userId
                val data =
                    VFXSdkUtils.spUtils.getString("${userID}_trading_view_setting_data", "")
                // Any non-empty string is handed straight to Gson, so the stored JSON must match
                // this class's shape.
                if (data!!.isNotEmpty()) {
                    Log.d("wj", "getHistoryData: 获取到userid: ${userID}的数据")
                    return Gson().fromJson(data, TradingViewSettingData::class.java)
                } else {
                    // save runs while the user is still logged in, so it writes to
                    // "<userId>_trading_view_setting_data" and not to the default key.
                    val oldData = getNotLoginData()
                    oldData.save()
                    return oldData
                }
            } else {
                //未登录时默认
                getNotLoginData()
            }
        }

        //获取未登录用户的默认数据
        private fun getNotLoginData(): TradingViewSettingData {
            // This is the key that save writes when nobody is logged in, because it sets userID to
            // "default".
            val oldData =
                VFXSdkUtils.spUtils.getString("default_trading_view_setting_data", "")

            // If nothing has ever been saved, the result is a fresh init() object that is not
            // stored here.
            return if (oldData!!.isNotEmpty()) {
                Log.d("wj", "getNotLoginData: 获取到未登录数据")
                Gson().fromJson(oldData, TradingViewSettingData::class.java)!!
            } else {
                Log.d("wj", "getNotLoginData: 什么数据都没获取到，返回初始化数据")
                init()
            }
        }
    }

    //保存当前数据
    fun save() {
        // The key prefix is the user id when logged in and the literal "default" otherwise. For
        // example, user 42 gets "42_trading_view_setting_data".
        val userID = if (DbManager.getInstance().userInfo.isLogin) {
            DbManager.getInstance().userInfo.userId
        } else {
            "default"
        }
        // Serializes the whole object, chart names and indices included, and overwrites whatever
        // was stored under that key.
        VFXSdkUtils.spUtils.put("${userID}_trading_view_setting_data", Gson().toJson(this))
        Log.d("wj", "save: 保存数据为 ${userID}_trading_view_setting_data")
    }

    //获取主图和副图指标输出用数据
    fun outputIndicators(): Map<String, List<Int>> {

        // Each entry maps an indicator name to its periods in child order. Any null link in the
        // chain falls back to the init default. For example, if sub.kdj is null, "KDJ" becomes
        // [14, 1, 3]. A hash map is used, so callers should look entries up by key rather than
        // rely on their order.
        return hashMapOf(
            "MA" to listOf(
                TypeValueUtils.ifNull(main?.ma?.child1?.num,5),
                TypeValueUtils.ifNull(main?.ma?.child2?.num,10),
                TypeValueUtils.ifNull(main?.ma?.child3?.num,30),
            ),
            "EMA" to listOf(
                TypeValueUtils.ifNull(main?.ema?.child1?.num,5),
                TypeValueUtils.ifNull(main?.ema?.child2?.num,10),
                TypeValueUtils.ifNull(main?.ema?.child3?.num,30),
            ),
            "BOLL" to listOf(
                TypeValueUtils.ifNull(main?.boll?.child1?.num,20),
                TypeValueUtils.ifNull(main?.boll?.child2?.num,2),
            ),
            "MACD" to listOf(
                TypeValueUtils.ifNull(sub?.macd?.child1?.num,12),
                TypeValueUtils.ifNull(sub?.macd?.child2?.num,26),
                TypeValueUtils.ifNull(sub?.macd?.child3?.num,9),
            ),
            "KDJ" to listOf(
                TypeValueUtils.ifNull(sub?.kdj?.child1?.num,14),
                TypeValueUtils.ifNull(sub?.kdj?.child2?.num,1),
                TypeValueUtils.ifNull(sub?.kdj?.child3?.num,3),
            ),
            //RSI和WR只有一个指标参数
            "RSI" to listOf(
                TypeValueUtils.ifNull(sub?.rsi?.child1?.num,14),
            ),
            "WR" to listOf(
                TypeValueUtils.ifNull(sub?.wr?.child1?.num,14),
            )
        )

    }

    //获取内部线输出用数据
    fun outputLines(): List<LineItem> {

        // Returns only ask and then bid, with a blank LineItem standing in for a missing one. The
        // profit, loss and open lines are not part of this list.
        return arrayListOf(
            line?.ask ?: LineItem(),
            line?.bid ?: LineItem()
        )
    }

}
