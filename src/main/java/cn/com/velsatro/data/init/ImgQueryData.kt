/*
 * Response type nested as data, then obj, then DataObj; every level is nullable, and data and obj
 * are reassignable vars.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import cn.com.velsatro.bean.util.AppJumpDefModelBean

data class ImgQueryData(var data: Data?): BaseBean() {
    data class DataObj(val eventId: String?, val appJumpDefModel: AppJumpDefModelBean?, val imgUrl: String?)
    data class Data(var obj: DataObj?)
}
