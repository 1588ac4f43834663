/*
 * Response for IB accounts: a result code and message beside a data wrapper of entries.
 */
package cn.com.velsatro.bean.page.mine.ib

data class IBAccountDataBean(
        val data: Data,
        val msgInfo: String?,
        val resultCode: String?
) {
    /**
     * Shadows this package's top-level Data inside the bean; the list itself is non-null.
     */
    data class Data(
            val obj: List<IBAccountDataObj>
    ) {
        /**
         * Per-account entry: acountCd, comsion, currencyType and accountServer must be present;
         * the others may be null.
         */
        data class IBAccountDataObj(
            val accountDealType: Int?,
            val accountServer: Int,
            val accountType: Int?,
            val acountCd: String,
            val balance: String?,
            val comsion: String,
            val currencyType: String,
            val equity: String?,
            val isArchive: Boolean?,
            val leverage: String?,
            val nickName: String?,
            val platform: Int?,
            val readyOnlyAccount: Boolean?,
            val state: String?
        )
    }
}
