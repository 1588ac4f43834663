package cn.com.velsatro.page.market.fragment.details

/**
 * 切换年份 event
 */
data class H5ChartJSResBean(val code: Int, val data: H5ChartJSData?)
