/*
 * Gson maps the JSON keys id and url here, leaving null when absent.
 */
package cn.com.velsatro.data.trade

import com.google.gson.annotations.SerializedName

data class PicBean(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("url")
        val url: String? = null
)
