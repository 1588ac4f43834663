/*
 * Response type whose nullable data holds a non-null list of Obj entries, each made of five
 * optional Strings defaulting to null.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean

data class HighlightListBean(var data: Data? = null) : BaseBean() {

    data class Data(val obj: List<Obj>)

    data class Obj(
        val description: String? = null,
        val redirectUrl: String? = null,
        val imgUrl: String? = null,
        val analysisId: String? = null,
        val product: String? = null,
    )

}
