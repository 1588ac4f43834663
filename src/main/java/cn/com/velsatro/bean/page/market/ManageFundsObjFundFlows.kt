package cn.com.velsatro.bean.page.market

/**
 * 一条资金流水
 */
class ManageFundsObjFundFlows {
    var action: String? = null
    var actionCode: String? = null
    /**
     * Every field is a nullable String. Read them with ?. or a default.
     */
    var amount: String? = null
    var amountflag: String? = null
    var status: String? = null
}
