/*
 * Models a product-list response as a tree of mutable holders: the top level carries a status
 * code, info text and groups, each group carries symbols, and each symbol carries quote, margin,
 * volume and swap settings plus a weekly trading timetable. Every field is a plain var with a
 * default, so a payload that lacks a key leaves 0, 0f, false or null in its place.
 */
package cn.com.velsatro.data.init

class AllProductsListBean {
    /**
     * code : 0
     * info : äżšćŁƒ
     * obj : [{"groupname":"ç–¶ć© ç®েéŚ‚","size":60,"symbolList":[{"ask":0.21613,"bid":0.21613,"contractsize":1,"currency":"USD","digits":5,"enable":1,"gtc":"1","isHotProduct":false,"leverage":0,"margin_currency":"USD","margininit":"0E-8","marginlock":"0E-8","marginmodel":"0","marginpercent":"1.0E-4","maxprice":"0E-8","maxvolume":"3.0E+8","minprice":"0E-8","minvolume":"1.0E-2","open":0.21613,"pips":1.0E-5,"profit_currency":"USD","stepvolume":"1.0E-2","stoplossmodel":"0","stopslevel":85,"swap":"0","swapbuy":"0","swapmodel":"0","swapsell":"0","symbol":"CADCHF","tradetime":[{"enDay":"Sunday","timeList":["00:00~23:59"]},{"enDay":"Monday","timeList":["00:00~23:59"]},{"enDay":"Tuesday","timeList":["00:00~23:59"]},{"enDay":"Wednesday","timeList":["00:00~23:59"]},{"enDay":"Thursday","timeList":["00:00~23:59"]},{"enDay":"Friday","timeList":["00:00~23:59"]},{"enDay":"Saturday","timeList":["00:00~23:59"]}]}]}]
     */
    var code = 0
    var info: String? = null
    /**
     * Null rather than empty when absent, so loops over the groups need a null check first.
     */
    var obj: List<ObjBean>? = null

    class ObjBean {
        /**
         * groupname : ç–¶ć© ç®েéŚ‚
         * size : 60
         * symbolList : [{"ask":0.21613,"bid":0.21613,"contractsize":1,"currency":"USD","digits":5,"enable":1,"gtc":"1","isHotProduct":false,"leverage":0,"margin_currency":"USD","margininit":"0E-8","marginlock":"0E-8","marginmodel":"0","marginpercent":"1.0E-4","maxprice":"0E-8","maxvolume":"3.0E+8","minprice":"0E-8","minvolume":"1.0E-2","open":0.21613,"pips":1.0E-5,"profit_currency":"USD","stepvolume":"1.0E-2","stoplossmodel":"0","stopslevel":85,"swap":"0","swapbuy":"0","swapmodel":"0","swapsell":"0","symbol":"CADCHF","tradetime":[{"enDay":"Sunday","timeList":["00:00~23:59"]},{"enDay":"Monday","timeList":["00:00~23:59"]},{"enDay":"Tuesday","timeList":["00:00~23:59"]},{"enDay":"Wednesday","timeList":["00:00~23:59"]},{"enDay":"Thursday","timeList":["00:00~23:59"]},{"enDay":"Friday","timeList":["00:00~23:59"]},{"enDay":"Saturday","timeList":["00:00~23:59"]}]}]
         */
        var groupname: String? = null
        /**
         * Stored apart from symbolList and never checked against it; the sample pairs size 60 with
         * a single listed symbol.
         */
        var size = 0
        var symbolList: List<SymbolListBean>? = null

        /**
         * Field names mirror the keys of the sample payload, including snake_case ones such as
         * margin_currency and profit_currency.
         */
        class SymbolListBean {
            /**
             * ask : 0.21613
             * bid : 0.21613
             * contractsize : 1
             * currency : USD
             * digits : 5
             * enable : 1
             * gtc : 1
             * isHotProduct : false
             * leverage : 0
             * margin_currency : USD
             * margininit : 0E-8
             * marginlock : 0E-8
             * marginmodel : 0
             * marginpercent : 1.0E-4
             * maxprice : 0E-8
             * maxvolume : 3.0E+8
             * minprice : 0E-8
             * minvolume : 1.0E-2
             * open : 0.21613
             * pips : 1.0E-5
             * profit_currency : USD
             * stepvolume : 1.0E-2
             * stoplossmodel : 0
             * stopslevel : 85
             * swap : 0
             * swapbuy : 0
             * swapmodel : 0
             * swapsell : 0
             * symbol : CADCHF
             * tradetime : [{"enDay":"Sunday","timeList":["00:00~23:59"]},{"enDay":"Monday","timeList":["00:00~23:59"]},{"enDay":"Tuesday","timeList":["00:00~23:59"]},{"enDay":"Wednesday","timeList":["00:00~23:59"]},{"enDay":"Thursday","timeList":["00:00~23:59"]},{"enDay":"Friday","timeList":["00:00~23:59"]},{"enDay":"Saturday","timeList":["00:00~23:59"]}]
             */
            var ask = 0f
            /**
             * Like ask, bid is a Float; in the sample, ask, bid and open are all 0.21613.
             */
            var bid = 0f
            var contractsize = 0
            var currency: String? = null
            var digits = 0
            /**
             * enable is an Int (1 in the sample), while gtc carries its flag as the string "1".
             */
            var enable = 0
            var gtc: String? = null
            var isHotProduct = false
            var leverage = 0
            var margin_currency: String? = null
            /**
             * Margin, price, volume and swap values are kept as decimal text such as "0E-8" or
             * "1.0E-2", so callers must parse them before doing arithmetic; "0E-8" parses to zero.
             */
            var margininit: String? = null
            var marginlock: String? = null
            var marginmodel: String? = null
            var marginpercent: String? = null
            var maxprice: String? = null
            var maxvolume: String? = null
            var minprice: String? = null
            var minvolume: String? = null
            var open = 0f
            /**
             * In the sample, pips 1.0E-5 is one unit in the fifth decimal place, which matches
             * digits 5.
             */
            var pips = 0f
            var profit_currency: String? = null
            var stepvolume: String? = null
            var stoplossmodel: String? = null
            var stopslevel = 0
            var swap: String? = null
            var swapbuy: String? = null
            var swapmodel: String? = null
            var swapsell: String? = null
            var symbol: String? = null
            /**
             * The sample has one TradetimeBean per weekday, from Sunday through Saturday.
             */
            var tradetime: List<TradetimeBean>? = null

            class TradetimeBean {
                /**
                 * enDay : Sunday
                 * timeList : ["00:00~23:59"]
                 */
                var enDay: String? = null
                /**
                 * Each entry is a start~end range in HH:mm; for example, "00:00~23:59" covers the
                 * whole day, and the list allows several ranges per day.
                 */
                var timeList: List<String>? = null
            }
        }
    }
}
