/*
 * Extends BaseBean with a nullable STTopTraderData list that has no default, so each constructor
 * call must pass it.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class STTopTraderBean(
    val data: ArrayList<STTopTraderData>?
) : BaseBean() {

}
