/*
 * Holds optional ma and ema triples and a boll pair of ListItem entries.
 */
package cn.com.velsatro.bean.view

data class MainIndicator(
        var ma: ListCount3? = null,
        var ema: ListCount3? = null,
        var boll: ListCount2? = null
)
