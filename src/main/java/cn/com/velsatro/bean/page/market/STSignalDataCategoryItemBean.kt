/*
 * Extends BaseBean with a CategoryObj payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataCategoryItemBean : BaseBean() {

    var data: CategoryObj? = null
}
