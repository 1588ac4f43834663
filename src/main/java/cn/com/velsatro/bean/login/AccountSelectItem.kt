/*
 * Immutable account option with non-null fields; Serializable lets it go through Java
 * serialization.
 */
package cn.com.velsatro.bean.login

import java.io.Serializable

data class AccountSelectItem(

    val displayName: String,
    val id: Int,
    val valueName: String

): Serializable
