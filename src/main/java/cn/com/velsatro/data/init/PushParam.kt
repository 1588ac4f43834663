/*
 * Holds a flat set of optional values, nearly all nullable and defaulting to null except
 * asicNonPro, which defaults to 0, so callers fill only the fields they need.
 */
package cn.com.velsatro.data.init

import java.io.Serializable

/**
 * Serializable lets instances travel through Java serialization. Equality and copy cover every
 * constructor field. userid and userId are separate properties, and accountId and orderCode are
 * read-only after construction.
 */
data class PushParam(
    var type: String? = null,
    var userid: String? = null,
    var auditStatus: String? = null,
    var targetUserId: String? = null,
    var newsId: String? = null,
    var talk: String? = null,
    var dataId: Int? = null,
    var parentid: String? = null,
    var trendId: String? = null,
    var start: String? = null,
    var pagesize: String? = null,
    // 回复id
    var replyid: String? = null,
    var token: String? = null,
    var zone: String? = null,
    var state: String? = null,
    var userId: String? = null,
    var txnSta: String? = null,
    var mt4: String? = null,
    var inviteStatus: String? = null,
    var ibStatus: String? = null,
    var id: String? = null,
    var url: String? = null,
    var productCode: String? = null,
    var product: String? = null,
    var asicNonPro: Int = 0,
    var recordId: String? = null,
    var ruleId: String? = null,
    var pushId: String? = null,
    var playbackUrl: String? = null,
    var arnUrl: String? = null,
    var messageNode: String? = null,
    val accountId: String? = null,
    val orderCode: String? = null
) : Serializable
