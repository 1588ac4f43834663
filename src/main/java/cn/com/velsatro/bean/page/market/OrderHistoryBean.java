package cn.com.velsatro.bean.page.market;

import java.util.List;

/**
 * The root is code, info and obj, not BaseBean. obj is a list and may be null or empty.
 */
public class OrderHistoryBean {
    private int code;
    private String info;
    private List<ObjBean> obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String order;
        /**
         * orderNo is a Long and may be null, while order is a String. Unboxing a missing orderNo
         * throws NullPointerException.
         */
        private Long orderNo;
        private int cmd;
        private String symbol;
        private String nameCn;
        /**
         * Volume, prices, stop loss, take profit, swap and commission are strings, while profit is
         * a double. Parse the strings before doing arithmetic with them.
         */
        private String volume;
        private String openPrice;
        private String closePrice;
        /**
         * openTime and closeTime are primitive longs, so an absent time reads as 0.
         */
        private long openTime;
        private long closeTime;
        private String stopLoss;
        private String takeProfit;
        private String swap;
        private String commission;
        private double profit;
        private String comment;
        /**
         * digits and nameCn have setters so they can be filled in after loading. digits defaults
         * to 0.
         */
        private int digits;

        public String getOrder() {
            return order;
        }

        public Long getOrderNo() {
            return orderNo;
        }

        public int getCmd() {
            return cmd;
        }

        public String getSymbol() {
            return symbol;
        }

        public String getNameCn() {
            return nameCn;
        }

        public void setNameCn(String nameCn) {
            this.nameCn = nameCn;
        }

        public String getVolume() {
            return volume;
        }

        public String getOpenPrice() {
            return openPrice;
        }

        public String getClosePrice() {
            return closePrice;
        }

        public long getOpenTime() {
            return openTime;
        }

        public long getCloseTime() {
            return closeTime;
        }

        public String getStopLoss() {
            return stopLoss;
        }

        public String getTakeProfit() {
            return takeProfit;
        }

        public String getSwap() {
            return swap;
        }

        public String getCommission() {
            return commission;
        }

        public double getProfit() {
            return profit;
        }

        public String getComment() {
            return comment;
        }

        public int getDigits() {
            return digits;
        }

        public void setDigits(int digits) {
            this.digits = digits;
        }
    }
}
