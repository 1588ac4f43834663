/*
 * Immutable holder for three nullable strings set once at construction; not a data class, so
 * instances compare by identity.
 */
package cn.com.velsatro.common.socket.data

class MessageBean(body: String?, key: String?, type: String?) {
    val body: String? = body
    val key: String? = key
    val type: String? = type
}
