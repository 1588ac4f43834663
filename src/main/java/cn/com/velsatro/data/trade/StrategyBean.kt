package cn.com.velsatro.data.trade

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 跟单策略（列表项、详情、创建/编辑表单与本地草稿共用）。
 * 在 Intent 中以其 JSON 形式传递，读回的字段与写入时一致。
 */
data class StrategyBean(
    var strategyId: String? = null,
    var strategyNo: String? = null,
    var strategyName: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var description: String? = null,
    var comments: String? = null,
    var tradingCategory: String? = null,
    var stUserId: String? = null,
    var loginAccountId: String? = null,
    var sourceAccount: String? = null,
    var sourceAccountCurrency: String? = null,
    var sourceAccountPlatform: String? = null,
    var sourceAccountServerId: String? = null,
    var paymentAccount: String? = null,
    var paymentAccountCurrency: String? = null,
    var paymentAccountPlatform: String? = null,
    var paymentAccountServerId: String? = null,
    var profitShareRatio: String = "",
    var minInvestmentPerCopy: String? = null,
    var minLotsPerOrder: String = "",
    var minLotsMultiplePerOrder: String = "",
    var settlementFrequency: Int? = null,
    var currentSettlementFrequency: Int? = null,
    var nextSettlementFrequency: Int? = null,
    var nextSettlementTime: String? = null,
    var copierReview: Boolean = false,
    var reviewType: Int? = null,
    var localCreateTime: Long? = null,
    var owner: Boolean = false,
    var offLine: Boolean? = null,
    var followerStatus: Boolean? = null,
    var pendingApplyApproval: Boolean = false,
    var appliedDate: String? = null,
    var copyDate: String? = null,
    var copiers: Int? = null,
    var returnRate: String? = null,
    var winRate: String? = null,
    var riskLevel: String? = null,
    var copyAum: String? = null,
    var pendingProfit: String? = null,
    var totalReceivedProfit: String? = null,
    var summaryData: SummaryData? = null,
    var country: String? = null,
    var totalCopiers: Int? = null,
    var totalFansCount: String? = null,
    var daysJoin: Int? = null,
    var allowToUpdateSettlementFrequency: Boolean? = null
) : Parcelable {
    // Declared outside the constructor, so equals, hashCode, copy and toString ignore it, yet Gson
    // still writes it into the parcel.
    var watchingStatus = false

    // Nested summary that travels inside the same JSON string as the strategy.
    data class SummaryData(
        val strategyId: String? = null,
        val stUserId: String? = null,
        val portfolioId: String? = null,
        val followRequestId: String? = null,
        val riskLevel: String? = null,
        val returnRate: String? = null,
        val profitShareRatio: String? = null,
        val copiers: Int? = null
    )

    // The whole bean is written as one JSON string, so the creator must read back exactly one
    // string; fields added later need no change here.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StrategyBean> {
        /**
         * Mirrors writeToParcel by reading the single JSON string and rebuilding the bean through
         * Gson.
         */
        override fun createFromParcel(source: Parcel): StrategyBean =
            Gson().fromJson(source.readString(), StrategyBean::class.java)

        override fun newArray(size: Int): Array<StrategyBean?> = arrayOfNulls(size)
    }
}
