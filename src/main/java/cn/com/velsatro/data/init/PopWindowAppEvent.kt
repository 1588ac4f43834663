/*
 * Pairs a popup image and event id with a required PushBean jump.
 */
package cn.com.velsatro.data.init

data class PopWindowAppEvent (
    val imgUrl:String = "", // 图片地址
    val eventId:String = "", // 活动跳转ID
    val appJumpDefModel:PushBean, // 跳转
)
