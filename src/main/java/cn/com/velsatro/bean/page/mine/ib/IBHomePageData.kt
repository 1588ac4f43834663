/*
 * Wraps the optional home page object carried in IBHomePageBean's data.
 */
package cn.com.velsatro.bean.page.mine.ib

data class IBHomePageData(
    val obj: IBHomePageObj?
)
