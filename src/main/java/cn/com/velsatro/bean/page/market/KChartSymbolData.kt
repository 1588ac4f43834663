package cn.com.velsatro.bean.page.market

/**
 * k线数据返回的最终数据源
 */
data class KChartSymbolData(
    val code: Int, val msg: String?, val info: String?, val data: KChartBean?,
    var obj: KChartBean?
)
