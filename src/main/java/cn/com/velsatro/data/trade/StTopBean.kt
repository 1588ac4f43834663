/*
 * Describes one entry of a strategy top list, with every field a nullable string that defaults to
 * null and maps to the JSON key of the same name.
 */
package cn.com.velsatro.data.trade

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing Serializable lets a whole entry be written through Java serialization, for example
 * when it is passed between components.
 */
data class StTopBean(
    @SerializedName("avatar")
    var avatar: String?= null,//头像
    @SerializedName("strategyName")
    var strategyName: String?= null,
    @SerializedName("nickname")
    var nickname: String?= null,//用户名
    @SerializedName("strategyId")
    var strategyId: String?= null,
    @SerializedName("clickedStrategyId")
    var clickedStrategyId: String?= null,
    @SerializedName("clickedUserId")
    var clickedUserId: String?= null,
    @SerializedName("threeMonthRR")
    var threeMonthRR: String?= null,//收益率
    @SerializedName("copiers")
    var copiers: String?= null,
    @SerializedName("stUserId")
    var stUserId: String?= null,
) : Serializable
