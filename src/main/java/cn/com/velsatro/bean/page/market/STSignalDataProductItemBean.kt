/*
 * Extends BaseBean with a mutable list of ProductObj rows, null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataProductItemBean : BaseBean() {
    var data: ArrayList<ProductObj>? = null
}
