/*
 * BaseBean response whose data holds an optional CheckDepositedBean, null by default.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CheckDepositedObjData(
    var data:CheckDepositedBean? = null
):BaseBean()
