/*
 * Nests a deposit flag string as data.obj.isDepositMoney inside a BaseBean subclass.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CheckDepositStatusBean(
    var data: Data? = null
) : BaseBean() {
    /**
     * Unlike the other fields, obj is non-nullable and has no default.
     */
    data class Data(
        val obj : Obj
    )
    data class Obj(
        val isDepositMoney : String? = null
    )
}
