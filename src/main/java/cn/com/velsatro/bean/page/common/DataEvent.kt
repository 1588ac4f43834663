/*
 * Carries a tag and an optional payload; Java serialization succeeds only if the payload is null
 * or serializable.
 */
package cn.com.velsatro.bean.page.common

import java.io.Serializable

data class DataEvent(val tag: String, val data: Any? = null) : Serializable
