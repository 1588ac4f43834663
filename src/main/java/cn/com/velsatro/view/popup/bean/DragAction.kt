/*
 * Holds an order number with its type, action and price, all optional strings.
 */
package cn.com.velsatro.view.popup.bean

data class DragAction(
    val type: String? = null, // 订单类型
    val action: String? = null, // 动作类型
    val price: String? = null, // 价格
    val ordernumber: String? = null, // 订单号
)
