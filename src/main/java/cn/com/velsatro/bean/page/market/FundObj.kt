package cn.com.velsatro.bean.page.market

/**
 * 资金图表上的一个点：time 为横轴标签，value 为数值
 */
class FundObj {
    /**
     * Has non-null defaults. A point built without data has an empty label and the value 0.0.
     */
    var time: String = ""
    var value: Double = 0.0
}
