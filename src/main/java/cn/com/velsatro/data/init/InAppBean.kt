/*
 * Gson maps a server response into this envelope of outcome fields and a list of display entries,
 * each carrying timing, status, image and jump settings. Every property is nullable with a null
 * default, so Kotlin also generates a no-argument constructor, and any JSON key that is absent
 * stays null.
 */
package cn.com.velsatro.data.init

import cn.com.velsatro.bean.util.AppJumpDefModelBean
import com.google.gson.annotations.SerializedName

/**
 * The outcome fields are kept as raw strings with no checks, and data stays null when the key is
 * missing, so callers must handle both null and an empty list.
 */
data class InAppBean(@SerializedName("data")
                var data: List<InAppBean.Data>? = null,

                @SerializedName("msgInfo")
                var msgInfo: String? = null,

                @SerializedName("resultCode")
                var resultCode: String? = null,

                @SerializedName("resultType")
                var resultType: String? = null) {

    /**
     * The start and end times stay unparsed strings, and imgList holds NewVersionGuideBean items
     * rather than entries of this type.
     */
    data class Data(

            @SerializedName("appJumpDefModel")
            var appJumpDefModel: AppJumpDefModelBean? = null,

            @SerializedName("autoCloseTime")
            var autoCloseTime: Long? = null,

            @SerializedName("displayLocation")
            var displayLocation: String? = null,

            @SerializedName("endTime")
            var endTime: String? = null,

            @SerializedName("eventId")
            var eventId: String? = null,

            @SerializedName("eventsDesc")
            var eventsDesc: String? = null,

            @SerializedName("eventsHot")
            var eventsHot: Int? = null,

            @SerializedName("eventsName")
            var eventsName: String? = null,

            @SerializedName("eventsStatus")
            var eventsStatus: Int? = null,

            @SerializedName("id")
            var id: Int? = null,

            @SerializedName("imgType")
            var imgType: Int? = null,

            @SerializedName("imgUrl")
            var imgUrl: String? = null,

            @SerializedName("longTerm")
            var longTerm: Int? = null,

            @SerializedName("startTime")
            var startTime: String? = null,

            @SerializedName("imgList")
            var imgList: List<NewVersionGuideBean>? = null,
    )
}
