/*
 * Mutable state with a nullable publish time and two flags; load more starts disabled.
 */
package cn.com.velsatro.bean.page.home

data class NoticeNetData(
     var publishTime: String? = null,
     var loadmoreing: Boolean = false,    //当前是否在加载更多
     var banLoadMore: Boolean = true          //是否禁用加载更多
 )
