package cn.com.velsatro.page.market.fragment.details

/**
 * 切换年份 data
 */
data class H5ChartJSData(
    var yearList: List<Int>? = null,
    val selectedYear: Int? = null
)
