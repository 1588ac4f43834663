package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * data.obj holds three series: netWorth, floatProfit and tradeCount. Each may be null on its own.
 */
public class MyChartBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<NetWorthBean> netWorth;
            private List<FloatProfitBean> floatProfit;
            private List<TradeCountBean> tradeCount;

            public List<NetWorthBean> getNetWorth() {
                return netWorth;
            }

            public List<FloatProfitBean> getFloatProfit() {
                return floatProfit;
            }

            public List<TradeCountBean> getTradeCount() {
                return tradeCount;
            }

            public static class NetWorthBean {
                private String clearingDate;
                /**
                 * The value field has the same name as the list that holds it. getNetWorth on
                 * ObjBean returns the list, while on NetWorthBean it returns the number.
                 */
                private double netWorth;

                public String getClearingDate() {
                    return clearingDate;
                }

                public double getNetWorth() {
                    return netWorth;
                }
            }

            public static class FloatProfitBean {
                private String clearingDate;
                private double floatProfit;

                public String getClearingDate() {
                    return clearingDate;
                }

                public double getFloatProfit() {
                    return floatProfit;
                }
            }

            public static class TradeCountBean {
                /**
                 * tradeCount entries use createTime, not clearingDate like the other two series,
                 * so the three do not share one date field.
                 */
                private String createTime;
                /**
                 * count is a double, so a whole count such as 3 reads as 3.0.
                 */
                private double count;

                public String getCreateTime() {
                    return createTime;
                }

                public double getCount() {
                    return count;
                }
            }
        }
    }
}
