/*
 * Holds a price and order number as nullable strings, both defaulting to null.
 */
package cn.com.velsatro.bean.view.popup

data class ProfitLossBean(val price: String? = null, val ordernumber: String? = null)
