/*
 * Maps the JSON key "obj" to a TFAUnbindBean, defaulting to null.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

import com.google.gson.annotations.SerializedName

data class TFAUnbindBeanObj(
    @SerializedName("obj") val obj: TFAUnbindBean? = null
)
