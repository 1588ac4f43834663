/*
 * One set of nullable server addresses, including API, web, trade, socket and social-trading URLs,
 * plus an SSE key; BaseUrlObj holds one domestic and one abroad set.
 */
package cn.com.velsatro.bean.models.responsemodels

data class BaseUrlBean(
    var baseURL: String? = null,
    var h5URL: String? = null,
    var tradeURL: String? = null,
    var socketURL: String? = null,
    var socialTradingURL: String? = null,
    var socialSocketURL: String? = null,
    var socialTradingSSEKey: String? = null,
    var baseUrlWithoutPort: String? = null,
    var saServerUrl: String? = null
)
