/*
 * Holds the h5Url string, which defaults to null when not given.
 */
package cn.com.velsatro.bean.page.common

data class H5DepositObj(
    val h5Url: String?=null
)
