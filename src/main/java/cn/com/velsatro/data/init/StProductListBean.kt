package cn.com.velsatro.data.init

/**
 * @Description:行情列表
 */
data class StProductListBean(
    val code: String,
    val data: List<StProductListData>,
    val msg: String
)
