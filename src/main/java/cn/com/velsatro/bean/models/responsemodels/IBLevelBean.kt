/*
 * Pairs a required IBLevelData payload with result code, type and message fields that override
 * those declared by LoginObjBean.
 */
package cn.com.velsatro.bean.models.responsemodels

import cn.com.velsatro.bean.page.common.LoginObjBean
import cn.com.velsatro.bean.page.common.ibLevel.IBLevelData

data class IBLevelBean(
    var data: IBLevelData,

    override var resultCode: String? = null,

    override var resultType: String? = null,

    override var msgInfo: String? = null
) : LoginObjBean()
