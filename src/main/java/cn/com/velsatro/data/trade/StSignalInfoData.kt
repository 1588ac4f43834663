package cn.com.velsatro.data.trade

import java.io.Serializable

//策略详情
data class StSignalInfoData(
    val accountLevel: Int?,
    val fans: String?,
    val fansList: List<Fans>?,
    val introduction: String?,
    val location: String?,
    val nickname: String?,
    val name: String?,
    val strategyNo: String?,
    val profilePictureUrl: String?,
    val risk: String?,
    val signalId: String?,
    val masterPortFolioId: String?,
    val followPortFolioId: String?,
    val signalCreateTime: String?,
    val signalStatus: Boolean,
    val watch: Int?,
    val copiers: Int?,
    val watchList: List<Watch>?,
    val followed: Boolean?,
    val followerCount: String?,
    var watched: Boolean,
    val assestAllocatedForSignal: Double, // 分配给信号的资产
    val currentValueOfTheInvestment: Double, // 当前投资的价值
    val differencesOfCurrentValueOfTheInvestment: Double, // 当前投资差异
    val returnPercentFromSignal: Double, // 信号的收益率百分比
    val tradesFollowed: Long, // 跟随的交易
    val topThreeFrequentTradeProducts: String = "", // 前三最常交易的产品
    val profitSharePercentage: Double?, // 利润分成百分比
    val status: String?,// 当前信号状态
    var profitShareExempted: Boolean?, //是否免收利润
    var profitShareExemptionEnd: String? //利润共享免除到期日
):Serializable
