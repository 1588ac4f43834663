/*
 * Immutable record of one product symbol's settings. Prices, volumes, margins and swaps are held
 * as strings, while fields such as digits, leverage and stopslevel are Int, so callers must parse
 * the string values before doing arithmetic with them.
 */
package cn.com.velsatro.data.init

/**
 * Data-class equals, hashCode and copy cover every field, including both lists; multiLang may be
 * null, but tradetime may not.
 */
data class StProductSymbol(
    val ask: String,
    val bid: String,
    val contractsize: String,
    val currency: String,
    val description: String,
    val digits: Int,
    val enable: Int,
    val freezeLevel: Int,
    val gtc: String,
    val img_url: String,
    val lasttime: Int,
    val leverage: Int,// 杠杆
    val longbuy: Int,
    val margin_currency: String,
    val margininit: String,
    val marginlock: String,
    val marginmodel: String,
    val marginpercent: String,
    val maxprice: String,
    val maxvolume: String,
    val minprice: String,
    val minvolume: String,
    val multiLang: List<MultiLang>?,
    val open: String,
    val pips: Int,
    val stepvolume: String,
    val stoplossmodel: String,
    val stopslevel: Int,
    val swap: String,
    val swapbuy: String,
    val swapmodel: String,
    val swapsell: String,
    val symbol: String,
    val tickSize: String,
    val tickValue: String,
    val tradetime: List<Tradetime>
)
