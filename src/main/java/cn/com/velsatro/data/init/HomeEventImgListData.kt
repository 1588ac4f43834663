/*
 * Response type extending BaseBean that carries a nullable HomeEventImgListObj, which wraps
 * HomeEventImageObj.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class HomeEventImgListData(
    val data: HomeEventImgListObj? = null
) : BaseBean()
