/*
 * Nested data classes describe a result envelope (data, msgInfo, resultCode, resultType) whose
 * payload wraps one obj holding an account-apply state and a home section with advert entries.
 * Every property is nullable and has no default, so callers must null-check each level from data
 * down to individual adverts.
 */
package cn.com.velsatro.bean.page.mine

import cn.com.velsatro.bean.util.AppJumpDefModelBean

/**
 * The result code and message sit beside the payload, so data or its obj may be null.
 */
data class AccountOtherBean(
    val `data`: Data?,
    val msgInfo: String?,
    val resultCode: String?,
    val resultType: String?
) {
    data class Data(
        val obj: Obj?
    ) {
        data class Obj(
            val accountApply: AccountApply?,
            val myHome: MyHome?
        ) {
            /**
             * status, openType and viewType stay raw Int and String values, with no enum mapping
             * here.
             */
            data class AccountApply(
                val openType: String?,
                val status: Int?,
                val viewType: String?
            )

            data class MyHome(
                val advert: List<Advert?>?,
                val aviableCouponCount: Int?,
                val currency: String?,
                val isReadDiagram: Int?,
                val isShowMp: Boolean?,
                val isShowReferFriend: Boolean?,
                val leverage: Int?,
                val missionCenterUrl: String?,
                val mpPic: String?,
                val mpProfilePic: String?,
                val vantageRewardUrl: String?,
                val versionName: String?,
                val versionPath: String?
            ) {

                /**
                 * startTime and endTime are plain strings, not parsed dates, and each advert
                 * carries its own AppJumpDefModelBean.
                 */
                data class Advert(
                    val appJumpDefModel: AppJumpDefModelBean?,
                    val displayLocation: String?,
                    val endTime: String?,
                    val eventId: Int?,
                    val eventsDesc: String?,
                    val eventsHot: Int?,
                    val eventsName: String?,
                    val eventsStatus: Int?,
                    val frequency: String?,
                    val id: Int?,
                    val imgType: Int?,
                    val imgUrl: String?,
                    val longTerm: Int?,
                    val startTime: String?
                )
            }
        }
    }


}
