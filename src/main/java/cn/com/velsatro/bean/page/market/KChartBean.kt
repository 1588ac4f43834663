/*
 * Holds one K-line or time-share chart response: a result code plus a data wrapper whose list
 * carries one ListBean per bar. Each bar has open, high, low and close as Double, and volume and
 * timestamp as String. TimeChartBean is a second point type nested beside the list, with fewer
 * prices and two forms of time. All fields are mutable and start as null, 0 or false, so a field
 * absent from the response keeps that default.
 */
package cn.com.velsatro.bean.page.market

/**
 * k线和分时的数据源
 */
class KChartBean {
    /**
     * data : {"list":[{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194420000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194480000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194540000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194600000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194660000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194720000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194780000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194840000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194900000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534194960000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195020000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195080000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195140000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195200000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195260000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195320000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195380000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195440000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195500000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195560000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195620000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195680000"},{"volume":"0","high":"7120","low":"7000","close":"7120","open":"7120","timestamp":"1534195740000"}],"timestamp":"1534259917"}
     * result : 0
     */
    var data: DataBean? = null
    /**
     * Starts at 0, and data must be checked on its own because it stays null until it is assigned.
     */
    var result: Int = 0
    private var period: Int = 0
    /**
     * Only wraps the bar list, which is null when absent and may also be empty, so callers need
     * both checks.
     */
    class DataBean {
        /**
         * volume : 0
         * high : 7120
         * low : 7000
         * close : 7120
         * open : 7120
         * timestamp : 1534194420000
         */
        var list: List<ListBean>? = null

        /**
         * Prices default to 0.0, so a missing price reads as zero rather than null and cannot be
         * told apart from a real zero.
         */
        class ListBean {
            /**
             * Kept as a String, like timestamp, so any arithmetic needs a parse first.
             */
            var volume: String? = null
            var high: Double = 0.toDouble()
            var low: Double = 0.toDouble()
            var close: Double = 0.toDouble()
            var open: Double = 0.toDouble()
            var timestamp: String? = null

            /**
             * Not among the sample response fields; it starts false and holds per-bar state.
             */
            var checked = false

            private var digits: Int = 0//精确度
        }

        /**
         * DataBean's list holds only ListBean, so this type is not reached through it; it keeps
         * just close and originalAsk as prices.
         */
        class TimeChartBean {

            /**
             * close : 0.72428
             * open : 0.7241
             * originalAsk : 0.72428
             * originalBid : 0.72417
             * timestamp : 1576087260000
             * volume : 1576087260000
             */

            var close = 0.0
            /**
             * Time is held twice, as this String and as mt4TimeMills below as a Long, and nothing
             * in this class derives one from the other.
             */
            var timestamp: String? = null
            //服务器返回时间戳
            var mt4TimeMills: Long = 0
            /**
             * timesLamp   精度上区别不够锁以echats上同步差值显示
             */
            var originalAsk = 0.0
            var checked = false
        }
    }
}
