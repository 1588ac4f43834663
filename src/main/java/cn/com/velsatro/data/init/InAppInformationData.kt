/*
 * Models one in-app image popup entry read by Gson, with its display window, placement, image
 * details and link type codes.
 */
package cn.com.velsatro.data.init

import com.google.gson.annotations.SerializedName

/**
 * Every property except showTime maps an explicit JSON key; showTime is non-null, and Gson matches
 * it by its property name.
 */
data class InAppInformationData(
    @SerializedName("autoCloseTime")
    var autoCloseTime: Long? = 0,
    @SerializedName("displayLocation")
    var displayLocation: String? = "",
    @SerializedName("endTime")
    var endTime: String? = "",
    @SerializedName("imgDesc")
    var imgDesc: String? = "", //content description
    @SerializedName("imgName")
    var imgName: String?="",
    @SerializedName("imgRelevancy")
    var imgRelevancy: String?="",
    @SerializedName("imgType")
    var imgType: Int? = 0,
    @SerializedName("startTime")
    var startTime: String? = "",
    @SerializedName("urlType")
    var urlType: Int? = 0,
    @SerializedName("urlTypeLayer")
    var urlTypeLayer: Int? = 0,
    var showTime: Long = 0
)
