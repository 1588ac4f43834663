/*
 * Holds a nullable isShow flag reached through nullable data, then obj.
 */
package cn.com.velsatro.data.init

/**
 * @Description: 喜报是否显示
 */
data class StIsShowBean(
    var `data`: Data?,
    val resultCode: String?
) {
    data class Data(
        var obj: Obj?
    )

    data class Obj(
        var isShow: Boolean?
    )
}
