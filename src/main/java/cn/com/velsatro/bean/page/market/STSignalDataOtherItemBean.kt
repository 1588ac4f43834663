/*
 * Extends BaseBean with an OtherObj payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataOtherItemBean : BaseBean() {

    var data: OtherObj? = null
}
