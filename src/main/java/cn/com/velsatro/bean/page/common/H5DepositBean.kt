/*
 * Response whose nullable data leads, through its obj, to an h5Url string.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class H5DepositBean(
    val data: H5DepositData?
):BaseBean()
