/*
 * Wraps a non-null StProfileCopyResBean page in a BaseBean response, and the page can be
 * reassigned.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StProfileCopyResData(
    var data:StProfileCopyResBean
):BaseBean()
