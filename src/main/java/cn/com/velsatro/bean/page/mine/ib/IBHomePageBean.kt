package cn.com.velsatro.bean.page.mine.ib

// IB主页
data class IBHomePageBean(
    val data: IBHomePageData?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
)
