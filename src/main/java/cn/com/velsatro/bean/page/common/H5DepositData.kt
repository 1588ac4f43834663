/*
 * Middle layer of the deposit response, holding the nullable obj.
 */
package cn.com.velsatro.bean.page.common

data class H5DepositData(
    val obj: H5DepositObj?
)
