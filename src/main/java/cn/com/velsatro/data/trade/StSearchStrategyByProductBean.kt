/*
 * Carries a nullable java.util.ArrayList of SearchStrategyBean results inside a BaseBean response.
 */
package cn.com.velsatro.data.trade

import cn.com.velsatro.bean.models.responsemodels.BaseBean

import java.util.ArrayList

data class StSearchStrategyByProductBean(
    val data:ArrayList<SearchStrategyBean>?
) : BaseBean()
