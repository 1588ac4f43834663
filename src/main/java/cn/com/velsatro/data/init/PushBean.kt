/*
 * Holds a push payload as a mutable data class whose fields all have defaults, so it can be built
 * from partial data.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

/**
 * Status is the only non-null field and defaults to "-1"; Serializable allows standard Java
 * serialization.
 */
data class PushBean(
    var regulator: String? = null,
    var openType: String? = null,
    var viewType: String? = null,
    var urls: PushUrl? = null,
    var titles: PushTitle? = null,
    var title: String? = null,
    var param: PushParam? = null,
    var status: String = "-1",
    var accountStep: String? = null,
    var eventId: String? = null,
    var product: String? = null
) : Serializable
