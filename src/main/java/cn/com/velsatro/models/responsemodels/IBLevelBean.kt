package cn.com.velsatro.models.responsemodels

import cn.com.velsatro.bean.page.common.LoginObjBean
import cn.com.velsatro.page.common.fm.ibLevel.data.IBLevelData

/**
 * Description:返回用户IB等级对象
 */
data class IBLevelBean(var data: IBLevelData,
                       override var resultCode:String?=null,
                       override var resultType:String?=null,
                       override var msgInfo:String?=null
): LoginObjBean()
