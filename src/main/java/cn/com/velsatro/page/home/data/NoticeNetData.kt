/*
 * Mutable holder for a publish time and two load-more flags, with load-more starting out banned.
 */
package cn.com.velsatro.page.home.data

data class NoticeNetData(var publishTime: String? = null,
                         var loadmoreing: Boolean = false,
                         var banLoadMore: Boolean = true)
