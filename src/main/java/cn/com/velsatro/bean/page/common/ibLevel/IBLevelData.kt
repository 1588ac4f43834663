package cn.com.velsatro.bean.page.common.ibLevel

/**
 * 描述：DataBean
 */
data class IBLevelData(
    var obj: ArrayList<IBLevelObj>?,
    var multiItemIndex : Int = -1
)
