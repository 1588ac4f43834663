/*
 * Wraps a single nullable country name string as a configuration record.
 */
package cn.com.velsatro.data.init

data class BaseUrlConfig(
    var countrysName: String? = null
)
