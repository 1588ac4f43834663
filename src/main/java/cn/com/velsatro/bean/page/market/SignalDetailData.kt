/*
 * Serializable signal record where only signalId can change, while the other two fields default to
 * empty strings.
 */
package cn.com.velsatro.bean.page.market

import java.io.Serializable

data class SignalDetailData(var signalId: String, val accId: String = "", val faceStatus: String = "") :
    Serializable
