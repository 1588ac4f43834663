/*
 * Maps the JSON key "obj" to a non-null TFAStatusBean.
 */
package cn.com.velsatro.bean.page.mine.twoFactorAuth

import com.google.gson.annotations.SerializedName

data class TFAStatusBeanObj(
    @SerializedName("obj") val obj: TFAStatusBean
)
