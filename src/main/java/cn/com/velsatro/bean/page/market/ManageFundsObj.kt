/*
 * Carries the funds-management figures for one user and account: amounts and profits as numbers, a
 * daily net-worth series in chartDatas, and payment entries in fundFlows. Numeric fields default
 * to 0.0 and the rest to null.
 */
package cn.com.velsatro.bean.page.market

class ManageFundsObj {
    /**
     * activeAmount : 0.00
     * totalProfit : 0
     * profit : 0
     * floatProfit : 0.0
     * chartDatas : [{"dateTime":"2018-05-25","netWorth":0},{"dateTime":"2018-05-26","netWorth":0},{"dateTime":"2018-05-27","netWorth":0},{"dateTime":"2018-05-28","netWorth":0},{"dateTime":"2018-05-29","netWorth":0},{"dateTime":"2018-05-30","netWorth":0},{"dateTime":"2018-05-31","netWorth":0.0},{"dateTime":"2018-06-01","netWorth":0.0},{"dateTime":"2018-06-02","netWorth":0.0},{"dateTime":"2018-06-03","netWorth":0.0},{"dateTime":"2018-06-04","netWorth":0.0},{"dateTime":"2018-06-05","netWorth":0.0},{"dateTime":"2018-06-06","netWorth":0.0}]
     * fundFlows : [{"bottleAward":5000,"paymentDate":"2017-12-26"},{"bottleAward":40000,"paymentDate":"2018-02-13"},{"bottleAward":0,"paymentDate":"2018-05-26"}]
     */
    var userId: String? = null
    var accountId: String? = null
    var netWorth = 0.0
    var activeAmount = 0.0
    var creditAmount = 0.0
    var totalProfit = 0.0
    /**
     * Unlike totalProfit and floatProfit, this is a String, so it must be parsed before any
     * arithmetic.
     */
    var profit: String? = null
    var floatProfit = 0.0
    /**
     * Null when absent; each entry holds one date's net worth.
     */
    var chartDatas: List<ManageFundsObjChartDatas>? = null
    var fundFlows: List<ManageFundsObjFundFlows>? = null
    var discountIcon: String? = null
}
