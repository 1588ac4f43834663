/*
 * Extends BaseBean with a FollowerDataObj payload that stays null until set.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class STSignalDataFollowerItemBean : BaseBean() {
    var data: FollowerDataObj? = null
}
