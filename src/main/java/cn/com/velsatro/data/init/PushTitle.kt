/*
 * Serializable holder of four nullable title strings, each defaulting to null.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

data class PushTitle(
    var zh: String? = null,
    var en: String?= null,
    var ja: String?= null,
    var th: String?= null
    ) : Serializable {
}
