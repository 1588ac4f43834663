/*
 * Optional list of TransferCreditChkObj; null and empty must both be handled.
 */
package cn.com.velsatro.bean.page.mine

data class TransferCreditChkDataBean(val obj : List<TransferCreditChkObj>?)
