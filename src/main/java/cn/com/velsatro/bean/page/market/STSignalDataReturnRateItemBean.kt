/*
 * Extends BaseBean with a MonthlyReturnRate payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataReturnRateItemBean : BaseBean() {

    var data: MonthlyReturnRate? = null
}
