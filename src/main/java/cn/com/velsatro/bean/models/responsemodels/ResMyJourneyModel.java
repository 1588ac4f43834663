/*
 * Models a nested response: a top-level result code, type and message, then data, whose obj holds
 * one set of trading statistics. Reading a statistic means walking getData().getObj() and then the
 * field getter, and either of those two levels may be null when it was never set. The three
 * classes only store values; none checks a statistic or computes it from the others.
 */
package cn.com.velsatro.bean.models.responsemodels;

public class ResMyJourneyModel {

    /**
     * Kept as a String, so success checks must compare text rather than numbers.
     */
    private String resultCode;
    private String resultType;
    private String msgInfo;
    /**
     * Null until setData is called; getData returns null in that case rather than an empty
     * DataBean.
     */
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getMsgInfo() {
        return msgInfo;
    }

    public void setMsgInfo(String msgInfo) {
        this.msgInfo = msgInfo;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it can be created without an enclosing ResMyJourneyModel object.
     */
    public static class DataBean {

        /**
         * The only content of this level; null until setObj runs.
         */
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public void setObj(ObjBean obj) {
            this.obj = obj;
        }

        /**
         * Also static and created on its own; numeric fields start at 0 and strings at null until
         * set.
         */
        public static class ObjBean {

            private double profitPoint;
            /**
             * Counts such as transactionsNum, profitableTrading and transactionCycles are doubles
             * and may carry fractions.
             */
            private double transactionsNum;
            private double tradingVolume;
            /**
             * Held as its own value, not computed here from profitPoint and transactionsNum.
             */
            private double profitPointAvg;
            private double profitableTrading;
            private double transactionCycles;
            private String productName;
            /**
             * Time values here and below are plain strings; nothing converts or validates them.
             */
            private String createTime;
            private double totalRevenue;
            /**
             * Stored as given; nothing relates it to totalRevenue or profitPoint.
             */
            private double profitRate;
            /**
             * Only leverage and dayNum are ints, so fractional values cannot be stored in them.
             */
            private int leverage;
            private int dayNum;
            private String firstBusinessTime;
            private String firstProfitTime;

            public double getProfitPoint() {
                return profitPoint;
            }

            public void setProfitPoint(double profitPoint) {
                this.profitPoint = profitPoint;
            }

            public double getTransactionsNum() {
                return transactionsNum;
            }

            public void setTransactionsNum(double transactionsNum) {
                this.transactionsNum = transactionsNum;
            }

            public double getTradingVolume() {
                return tradingVolume;
            }

            public void setTradingVolume(double tradingVolume) {
                this.tradingVolume = tradingVolume;
            }

            public double getProfitPointAvg() {
                return profitPointAvg;
            }

            public void setProfitPointAvg(double profitPointAvg) {
                this.profitPointAvg = profitPointAvg;
            }

            public double getProfitableTrading() {
                return profitableTrading;
            }

            public void setProfitableTrading(double profitableTrading) {
                this.profitableTrading = profitableTrading;
            }

            public double getTransactionCycles() {
                return transactionCycles;
            }

            public void setTransactionCycles(double transactionCycles) {
                this.transactionCycles = transactionCycles;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getTotalRevenue() {
                return totalRevenue;
            }

            public void setTotalRevenue(double totalRevenue) {
                this.totalRevenue = totalRevenue;
            }

            public double getProfitRate() {
                return profitRate;
            }

            public void setProfitRate(double profitRate) {
                this.profitRate = profitRate;
            }

            public int getLeverage() {
                return leverage;
            }

            public void setLeverage(int leverage) {
                this.leverage = leverage;
            }

            public int getDayNum() {
                return dayNum;
            }

            public void setDayNum(int dayNum) {
                this.dayNum = dayNum;
            }

            public String getFirstBusinessTime() {
                return firstBusinessTime;
            }

            public void setFirstBusinessTime(String firstBusinessTime) {
                this.firstBusinessTime = firstBusinessTime;
            }

            public String getFirstProfitTime() {
                return firstProfitTime;
            }

            public void setFirstProfitTime(String firstProfitTime) {
                this.firstProfitTime = firstProfitTime;
            }
        }
    }
}
