/*
 * Extends BaseBean with a mutable list of FundObj entries, null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataFundItemBean : BaseBean() {

    var data: ArrayList<FundObj>? = null
}
