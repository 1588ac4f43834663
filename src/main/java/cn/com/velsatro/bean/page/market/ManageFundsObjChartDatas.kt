/*
 * One day's point, a date string and a net worth defaulting to 0.0.
 */
package cn.com.velsatro.bean.page.market

/**
 * 某一天的数据
 */
class ManageFundsObjChartDatas {
    /**
     * dateTime : 2018-05-25
     * netWorth : 0.0
     */
    var dateTime: String? = null
    var netWorth = 0.0
}
