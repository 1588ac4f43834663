/*
 * Mutable holder with four nullable ListCount3 slots, all null unless set.
 */
package cn.com.velsatro.bean.view

data class SubIndicator (
    var macd:ListCount3? = null,
    var kdj:ListCount3? = null,
    var rsi:ListCount3? = null,
    var wr:ListCount3? = null
)
