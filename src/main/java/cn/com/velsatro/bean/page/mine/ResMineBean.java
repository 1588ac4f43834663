package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * Answer of the Mine page request: the header figures in myHome and the sort entries.
 */
public class ResMineBean extends BaseBean {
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
            private MyHomeBean myHome;
            private List<SortBean> sort;

            public MyHomeBean getMyHome() {
                return myHome;
            }

            public List<SortBean> getSort() {
                return sort;
            }

            /**
             * Every figure here, balance and counts included, is a String. A screen that shows or
             * sums them must parse it and handle null or non-numeric text itself.
             */
            public static class MyHomeBean {
                private String pic;
                private String userNickName;
                private String signContent;
                private String mt4AccountId;
                private String balance;
                private String floatingProfitLoss;
                private String tradingVolume;
                private String transactionsNum;
                private String userCountActive;
                private String userCountSilent;

                public String getPic() {
                    return pic;
                }

                public String getUserNickName() {
                    return userNickName;
                }

                public String getSignContent() {
                    return signContent;
                }

                public String getMt4AccountId() {
                    return mt4AccountId;
                }

                public String getBalance() {
                    return balance;
                }

                public String getFloatingProfitLoss() {
                    return floatingProfitLoss;
                }

                public String getTradingVolume() {
                    return tradingVolume;
                }

                public String getTransactionsNum() {
                    return transactionsNum;
                }

                public String getUserCountActive() {
                    return userCountActive;
                }

                public String getUserCountSilent() {
                    return userCountSilent;
                }
            }

            /**
             * Only dataStartDate is read from each sort entry.
             */
            public static class SortBean {
                private String dataStartDate;

                public String getDataStartDate() {
                    return dataStartDate;
                }
            }
        }
    }
}
