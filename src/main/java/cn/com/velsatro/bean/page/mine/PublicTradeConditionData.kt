/*
 * Wraps a non-null PublicTradeCondition as the data of a BaseBean response.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class PublicTradeConditionData(
    var data: PublicTradeCondition
) : BaseBean(){

}
