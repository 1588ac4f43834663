/*
 * Holds nullable endpoint address strings, named for trading, non-trading and websocket use across
 * several account kinds.
 */
package cn.com.velsatro.data.init

/**
 * Every field is a nullable var defaulting to null, so the no-argument constructor yields an
 * all-null instance.
 */
data class BaseUrlBean(
    var h5: String? = null,
    var tradingMt4: String? = null,
    var tradingMt5: String? = null,
    var tradingSt: String? = null,
    var nontradingMt4: String? = null,
    var nontradingMt5: String? = null,
    var nontradingSt: String? = null,
    var websocketNost: String? = null,
    var websocketStmts: String? = null,
    var websocketStmsg: String? = null,
    var websocketapikeyStmts: String? = null,
    var websocketapikeyStmsg: String? = null
)
