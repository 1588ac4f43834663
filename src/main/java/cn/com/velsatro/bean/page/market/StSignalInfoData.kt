package cn.com.velsatro.bean.page.market

import java.io.Serializable

/**
 * @Description: 信号详情 bean
 *
 * @param accountLevel 账户等级
 * @param followed 关注
 * @param followerCount 关注数量
 * @param fans 粉丝
 * @param introduction 介绍
 * @param location 来源
 * @param name 名称
 * @param profilePictureUrl 用户头像
 * @param risk 风险
 * @param signalId 信号Id
 * @param masterPortFolioId 跟单ID
 * @param followPortFolioId 粉丝ID
 * @param signalCreateTime 信号创建时间 信号的起始时间
 * @param signalStatus 信号的状体
 * @param fansList 粉丝列表
 * @param watch 感兴趣
 * @param copiers 跟单人数
 * @param watchList 感兴趣的导师
 *
 */
data class StSignalInfoData(
    val accountLevel: Int?,
    val fans: String?,
    val fansList: MutableList<Fans> ?,
    val introduction: String?,
    val location: String?,
    val name: String?,
    val profilePictureUrl: String?,
    val risk: Int?,
    val signalId: String?,
    val masterPortFolioId: String?,
    val followPortFolioId: String?,
    val signalCreateTime: String?,
    val signalStatus: Boolean,
    val watch: Int?,
    val copiers: Int?,
    val watchList: MutableList<Watch>? ,
    val followed: Boolean?,
    val followerCount: String?,
    var watched: Boolean,
    val signalFaceStatus:Boolean,//信号动态跟单状态
    val assestAllocatedForSignal:Double,//此信号分配的总资金
    val currentValueOfTheInvestment:Double,//投资的当前价值
    val differencesOfCurrentValueOfTheInvestment:Double,//目前投资金额的差异
    val returnPercentFromSignal:Double,//从信号返回百分比
    val tradesFollowed:Long,
    val topThreeFrequentTradeProducts:String = "",
    val profitSharePercentage:Double?,
    val status:String?,
    var profitShareExempted:Boolean?,
    var profitShareExemptionEnd: String?,
    val tradeAccountNo:String
) : Serializable
