/*
 * Serializable URL holder; def must be passed explicitly (null allowed), the others default to
 * null.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

data class PushUrl(
    var def: String?,
    var zh: String? = null,
    var en: String?= null,
    var th: String?= null,
    var ja: String?= null,
    var fr: String?= null
    ): Serializable {
}
