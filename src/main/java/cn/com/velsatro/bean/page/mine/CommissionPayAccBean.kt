/*
 * Adds a mutable, nullable data property to the fields that BaseBean declares.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class CommissionPayAccBean(
    var data: CommissionPaymentAccountData?
) : BaseBean()
