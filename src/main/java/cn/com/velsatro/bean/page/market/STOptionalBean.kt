/*
 * Adds a nullable list of strings as the data payload beside BaseBean's inherited members.
 */
package cn.com.velsatro.bean.page.market

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class STOptionalBean(

    var data: List<String>? = null,

    ) : BaseBean() {

}
