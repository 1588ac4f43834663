/*
 * Result envelope with message, result code and type; its nullable data wraps a nullable record.
 */
package cn.com.velsatro.bean.page.common

data class ZenDeskInitBean(
    val data: Data?,
    val msgInfo: String,
    val resultCode: String,
    val resultType: String
) {
    data class Data(
        val obj: Obj?
    ) {
        /**
         * Only id has a default (0); every other field must be passed, though each may be null.
         */
        data class Obj(
            var id: Int? = 0,
            var countryCode: String?, // 国家代码
            var systemType: String?,
            var keyDetail: String?,
            var createdBy: String?,
            var updatedBy: String?,
            var createTime: Long?,//时间
            var updateTime: Long?
        )
    }
}
