/*
 * Extends BaseBean with a SignalDataRiskBand payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataRiskBandChartBean : BaseBean() {
    var data: SignalDataRiskBand? = null
}
