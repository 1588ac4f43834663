/*
 * Extends BaseBean with one data field holding StrategyRecommendAllData, which stays null unless
 * set.
 */
package cn.com.velsatro.page.discover.model

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StrategyRecommendAllBean(
    var data: StrategyRecommendAllData? = null
):BaseBean()
