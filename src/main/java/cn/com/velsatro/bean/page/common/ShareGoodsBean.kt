/*
 * Groups tradable symbols under one group name. Each DataBean holds one symbol's quote, contract,
 * margin, swap and volume settings, plus display flags and trend points.
 */
package cn.com.velsatro.bean.page.common

class ShareGoodsBean {
    var groupName: String? = null
    var symbols: MutableList<DataBean>? = null

    class DataBean {
        var currency: String? = null
        var digits = 0
        var swapbuy: String? = null
        var swapsell: String? = null
        var swap: String? = null
        /**
         * Stored as a StringBuffer rather than a String, so the trading-time text can be appended
         * to in place.
         */
        var tradetime: StringBuffer? = null
        var stepVolume: String? = null
        var gtc: String? = null
        var marginCurrency: String? = null
        var marginInit: String? = null
        var marginlock: String? = null
        var marginModel: String? = null
        var profitCurrency: String? = null
        var lastTime: Long = 0

        var bidType = 0
        var askType = 0
        var enable = 0
        var stopLossModel: String? = null
        /**
         * 最大价格
         */
        var maxPrice = 0f
        /**
         * 最小价格
         */
        var minPrice = 0f
        /**
         * 1点对应的价格
         */
        var pips = 0f
        /**
         * Quote prices default to 0f, so a symbol without a quote reads as zero rather than null.
         */
        var ask = 0f
        var bid = 0f
        /**
         * 合约量
         */
        var contractsize = 0
        var leverage = 0f
        /**
         * 止损水平
         */
        var stopslevel = 0f
        var marginpercent = 0f
        var swapmodel: String? = null
        /**
         * 簡體名
         */
        var nameCn: String? = null
        /**
         * 英文原名
         */
        var nameEn: String? = null
        /**
         * 描述
         */
        var description: String? = null
        /**
         * 订单的最小手数
         */
        var minvolume = 0f
        /**
         * 订单的最大手数
         */
        var maxvolume = 0f
        /**
         * 涨跌幅
         */
        var rose = 0f
        var isRefresh = false
        var isOptionalRefresh = false
        var roseType = 0
        var isAddOptional = false
        var open = 0f
        /**
         * Nullable, and stays null until trend data is assigned.
         */
        var trendPoints: List<Float>? = null

        /**
         * The no-arg constructor keeps every field at its declared default: null, 0, 0f or false.
         */
        constructor() {}
        /**
         * Sets only the two names; all other fields keep their defaults.
         */
        constructor(nameEn: String?, nameCn: String?) {
            this.nameEn = nameEn
            this.nameCn = nameCn
        }
    }
}
