/*
 * Wraps a single nullable TradeLotObj under the field obj.
 */
package cn.com.velsatro.bean.page.mine

data class TradeLotDataBean(
    val obj: TradeLotObj?
)
