package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResCommissionDetailsModel extends BaseBean {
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
            private List<ResultListBean> resultList;

            public List<ResultListBean> getResultList() {
                return resultList;
            }

            public static class ResultListBean {
                private String accountName;
                /**
                 * An int here but a String in ResIBIntentioalCustomerModel, so convert before
                 * comparing the two.
                 */
                private int mt4Account;
                /**
                 * Doubles: summing rows can pick up binary rounding; for example, 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double lots;
                private double pipCommission;
                /**
                 * Primitive int: an absent type reads as 0.
                 */
                private int type;

                public String getAccountName() {
                    return accountName;
                }

                public int getMt4Account() {
                    return mt4Account;
                }

                public double getLots() {
                    return lots;
                }

                public double getPipCommission() {
                    return pipCommission;
                }

                public int getType() {
                    return type;
                }
            }
        }
    }
}
