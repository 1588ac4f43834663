/*
 * Adds a nullable data payload, null until assigned, to BaseBean.
 */
package cn.com.velsatro.bean.page.common

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class AccountListThirdBean : BaseBean() {
    /**
     * 接口返回的data
     */
    var data: AccountListThirdData? = null
}
