/*
 * Holds one guide entry that Gson maps from JSON keys; every field is nullable and defaults to
 * empty text or zero.
 */
package cn.com.velsatro.data.init

import com.google.gson.annotations.SerializedName

data class NewVersionGuideBean(
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("imgUrl")
    val imgUrl: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("seq")
    val seq: Int? = 0
)
