/*
 * Maps the JSON key "obj" to one nullable string.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

import com.google.gson.annotations.SerializedName

data class TFASettingsBeanObj(
    @SerializedName("obj") val obj: String?
)
