/*
 * Extends BaseBean with a ProjectionObj payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalProjectionItemBean : BaseBean() {
    var data: ProjectionObj? = null
}
