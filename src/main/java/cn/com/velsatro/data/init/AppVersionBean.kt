/*
 * Top-level app-version response that adds an optional data holder to BaseBean.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

class AppVersionBean : BaseBean() {
    var data: AppVersionDataBean? = null
}
