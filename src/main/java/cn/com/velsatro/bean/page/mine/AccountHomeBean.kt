package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.models.responsemodels.BaseBean

/**
 * Response of accountHome: the same data as AccountHomeBaseBean, with the common result fields.
 */
class AccountHomeBean : BaseBean() {
    /**
     * Nullable. It is null when the reply carries no data.
     */
    var data: AccountHomeBaseBean.Data? = null
}
