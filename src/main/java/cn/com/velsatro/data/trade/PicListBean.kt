/*
 * Gson reads the JSON key obj into a nullable list of PicBean entries.
 */
package cn.com.velsatro.data.trade

import com.google.gson.annotations.SerializedName

data class PicListBean(
        @SerializedName("obj")
        val obj: List<PicBean>? = null
)
