/*
 * Extends BaseBean by adding one nullable, mutable data field of type IconData.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class StSignalAllDiscoverBean(var data: IconData?) : BaseBean()
