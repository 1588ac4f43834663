package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;
import java.util.List;

/**
 * Answer of the IB chart request. data, obj and both lists stay null when the answer leaves them
 * out, so callers check each level.
 */
public class MyIbChartBean extends BaseBean {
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
            private List<UserCommissionBean> userCommission;
            private List<ActiveCustomerBean> activeCustomer;

            public List<UserCommissionBean> getUserCommission() {
                return userCommission;
            }

            public List<ActiveCustomerBean> getActiveCustomer() {
                return activeCustomer;
            }

            /**
             * One point of the commission series: its date string and the pip commission as a
             * double.
             */
            public static class UserCommissionBean {
                private String date;
                private double pipCommission;

                public String getDate() {
                    return date;
                }

                public double getPipCommission() {
                    return pipCommission;
                }
            }

            /**
             * One point of the customer series; both counts are held as doubles, not ints.
             */
            public static class ActiveCustomerBean {
                private String businessTime;
                private double activeUserCount;
                private double silentUserCount;

                public String getBusinessTime() {
                    return businessTime;
                }

                public double getActiveUserCount() {
                    return activeUserCount;
                }

                public double getSilentUserCount() {
                    return silentUserCount;
                }
            }
        }
    }
}
