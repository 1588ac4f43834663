/*
 * Image URL and event id default to empty strings, while the jump model must be supplied.
 */
package cn.com.velsatro.bean.page.home

import cn.com.velsatro.bean.util.AppJumpDefModelBean

data class PopWindowAppEvent(
    val imgUrl : String = "",
    val eventId: String ="" ,
    val appJumpDefModel:  AppJumpDefModelBean
)
