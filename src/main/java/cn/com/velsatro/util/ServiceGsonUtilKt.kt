/*
 * Extension shortcuts calling ServiceGsonUtil; fromJson passes T's raw Class.
 */
package cn.com.velsatro.util

inline fun <reified T> String?.fromJson(): T? {
    return ServiceGsonUtil.fromJson(this, T::class.java)
}

inline fun <reified T> T.getJson(): String {
    return ServiceGsonUtil.toJson(this)
}
