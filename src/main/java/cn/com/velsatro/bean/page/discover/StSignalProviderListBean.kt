/*
 * Holds a response for a list of signal providers on top of BaseBean, with an optional list of
 * SignalProviderSearchDataBean entries that is read only through getData. Each entry is a
 * Serializable data class, so entries can go through Java serialization, and equality compares
 * field by field.
 */
package cn.com.velsatro.bean.page.discover

import cn.com.velsatro.bean.models.responsemodels.BaseBean
import java.io.Serializable

class StSignalProviderListBean(
    private val data: List<SignalProviderSearchDataBean>? = null,
):BaseBean() {
    /**
     * Returns the stored list unchanged, or null when the response was built without data.
     */
    fun getData(): List<SignalProviderSearchDataBean>? {
        return data
    }

    /**
     * Every field is a nullable var except tradeAccountNo, a non-null val that must be supplied.
     * Generated equals and hashCode cover all 17 constructor fields, so two entries match only
     * when every value, including counts and rates, is the same.
     */
    data class SignalProviderSearchDataBean(
        /**
         * 信号源ID
         */
        var signalId: String?,
        /**
         * 信号源名称
         */
        var signalName: String?,
        /**
         * 跟单组合ID
         */
        var followPortFolioId: String?,
        /**
         * 信号源的主组合ID
         */
        var masterPortFolioId: String?,
        var accountLevel: Int?,
        /**
         * 收益率
         */
        var returnRate: Double?,
        /**
         * 跟单者数量
         */
        var copiers: Double?,
        /**
         * 跟单资金
         */
        var copiedFunds: Double?,
        /**
         * 是否跟单，true: 是 false:不是
         */
        var isFollowed: Boolean?,
        /**
         * 图片链接
         */
        var profilePictureUrl: String?,
        /**
         * 是否被关注 true: 是 false:不是
         */
        var isWatched: Boolean?,
        /**
         * 被关注数量
         */
        var signalWatchCount: String?,
        /**
         * 信号被粉丝数
         */
        var signalFansCount: String?,
        /**
         * 入驻时间
         */
        var signalCreateTime: Long?,
        /**
         * 信号状态
         */
        var signalFaceStatus: String?,
        /**
         * 分润比例
         */
        var profitSharePercentage: Double?,
        /**
         * 信号账户
         */
        val tradeAccountNo: String,
    ) : Serializable
}
