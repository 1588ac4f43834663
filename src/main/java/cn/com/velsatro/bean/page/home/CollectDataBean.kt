/*
 * Wraps a nullable CollectDataData payload in a response type extending BaseBean.
 */
package cn.com.velsatro.bean.page.home

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CollectDataBean(
    val data: CollectDataData?,
) : BaseBean()
