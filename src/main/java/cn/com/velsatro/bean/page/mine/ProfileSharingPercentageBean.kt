/*
 * Extends BaseBean with a nullable Data pairing a percentage and effectiveFrom, both as strings.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class ProfileSharingPercentageBean(var data: Data?) : BaseBean() {
    data class Data(
        var percentage: String?,
        var effectiveFrom: String?
    )
}
