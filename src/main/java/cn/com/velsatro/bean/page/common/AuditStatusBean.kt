/*
 * Models a response envelope with message and result codes, where the audit statuses sit under
 * data, then obj.
 */
package cn.com.velsatro.bean.page.common

data class AuditStatusBean(
    val `data`: Data,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
) {
    data class Data(
        val obj: Obj
    ) {
        /**
         * A status that is not passed to the constructor defaults to -1.
         */
        data class Obj(
            val accountAuditStatus: Int = -1,
            val basicInfo: Int = -1,
            val tradeAccount: Int = -1,
            val poaAuditStatus: Int = -1,
            val poiAuditStatus: Int = -1,
            val ibtPoiAuditStatus: Int = -1,
            val ibtPoaAuditStatus: Int = -1
        )
    }
}
