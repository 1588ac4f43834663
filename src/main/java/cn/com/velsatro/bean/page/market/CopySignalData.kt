/*
 * Serializable signal profile: leverage and faceStatus are non-null, and the other four fields are
 * nullable.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class CopySignalData(
    var signalName: String?,
    val signalId: String?,
    var leverage: Double,//杠杆
    var profilePictureUrl: String?,//用户头像
    var accountLevel: Int?,//用户账户级别
    var faceStatus: String//是否已经检验完成
) : Serializable
