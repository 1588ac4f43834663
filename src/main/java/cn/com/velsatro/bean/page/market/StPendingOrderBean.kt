/*
 * Pending-order response whose Data is non-null and carries only a single id string.
 */
package cn.com.velsatro.bean.page.market

data class StPendingOrderBean(
        val code: String,
        val data: Data,
        val msg: String
    ) {
        data class Data(
                val id: String
            )
    }
