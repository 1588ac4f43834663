/*
 * Captures the generic type List<StrategyBean> so Gson can parse a JSON array into it.
 */
package cn.com.velsatro.signals.stSignal.center.activity

import cn.com.velsatro.data.trade.StrategyBean

import com.google.gson.reflect.TypeToken

class StSignalCenterActivityStrategyListTypeToken : TypeToken<List<StrategyBean>>() {}
