/*
 * One line's order number, price, volume and type labels; numeric fields default to zero and text
 * to empty.
 */
package cn.com.velsatro.bean.view

data class LineItem(
        var ordernumber: String = "",
        var price: Double = 0.0,/*价格*/
        var volume: Double = 0.0,
        var tradetype: String = "",
        var type: String? = null,
        var typeName: String = "",/*类型 ask、bid、tp、sl*/
        var status: Int = 0/*是否需要复原*/
)
