/*
 * Holds every value one share item may display, and implements MultiItemEntity from
 * BaseRecyclerViewAdapterHelper so that a multi-type adapter can choose each item's layout from
 * itemType.
 */
package cn.com.torrovo.common.view.share

import android.graphics.Bitmap
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.Pair

/**
 * Only itemType must be passed; every other property defaults to null, or to 0 for the Int colour
 * fields, so a caller sets only what its layout reads. The generated copy is shallow, so a copy
 * shares the same Bitmap and dealInfoList objects as the original.
 */
data class ShareData(
    override var itemType: Int, var qrCodeUrl: String? = null,
    var shareCode: String? = null,
    var shareAccount: String? = null,
    var shareUrl: String? = null,
    var description: String? = null,
    var topImgUrl: String? = null,
    var kLineBitmap: Bitmap? = null,
    var ibBitmap: Bitmap? = null,
    var avatarUrl: String? = null,
    var name: String? = null,
    var subName: String? = null,
    var id: String? = null,
    var totalDealCount: String? = null,
    var winRate: String? = null,
    var winRateColor: Int = 0,
    var dealInfoList: MutableList<Pair<String, String>>? = null,
    var returnYTD: String? = null,
    var returnYTDColor: Int = 0,
    var maxMonthlyReturn: String? = null,
    var maxMonthlyReturnColor: Int = 0,
    var entryPrice: String? = null,
    var currentPrice: String? = null,
    var currentPriceTitle: String? = null,
    var profit: String? = null,
    var profitColor: Int = 0,
    var profitTitle: String? = null,
    var direction: String? = null,
    var maxMonthReturnStr: String? = null,
    var maxMonthReturnColor: Int = 0,
    var yearReturnStr: String? = null,
    var yearReturnColor: Int = 0,
    var bottomTime: String? = null
) : MultiItemEntity
