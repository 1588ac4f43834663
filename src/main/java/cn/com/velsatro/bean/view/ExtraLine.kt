package cn.com.velsatro.bean.view

/*多空持仓，委托，止盈止损线*/
data class ExtraLine(
        var ask: LineItem? = null,
        var bid: LineItem? = null,
        var tp: LineItem? = null,
        var sl: LineItem? = null,
        var position: LineItem? = null
)
