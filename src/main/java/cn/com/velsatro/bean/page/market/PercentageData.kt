/*
 * Holds a response code, message and nullable payload giving a percentage with exemption status.
 */
package cn.com.velsatro.bean.page.market

data class PercentageData(val code: String? = null, val data: Data? = null, val msg: String? = null) {

    data class Data(
        var percentage: Double? = null,
        var exempted: Boolean? = null,
        val exemptionEnd: String? = null,
    )

}
