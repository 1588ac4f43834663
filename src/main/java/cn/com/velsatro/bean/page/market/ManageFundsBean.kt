/*
 * Response for the funds page: BaseBean fields plus nested data.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 *  资金管理界面的数据源
 */
class ManageFundsBean : BaseBean() {
    var data: ManageFundsData? = null
}
