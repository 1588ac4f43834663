package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResFundManageModel extends BaseBean {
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
            private String accountId;
            /**
             * profit is a double while the flow amounts are text, so totals over fundFlows need
             * parsing first.
             */
            private double profit;
            /**
             * May be null or empty.
             */
            private List<FundFlowsBean> fundFlows;

            public String getAccountId() {
                return accountId;
            }

            public double getProfit() {
                return profit;
            }

            public List<FundFlowsBean> getFundFlows() {
                return fundFlows;
            }

            public static class FundFlowsBean {
                private String action;
                private String actionCode;
                private String amount;
                /**
                 * A separate field from amount, so both must be read to use the full row.
                 */
                private String amountflag;
                private String status;
                private String orderNo;

                public String getAction() {
                    return action;
                }

                public String getActionCode() {
                    return actionCode;
                }

                public String getAmount() {
                    return amount;
                }

                public String getAmountflag() {
                    return amountflag;
                }

                public String getStatus() {
                    return status;
                }

                public String getOrderNo() {
                    return orderNo;
                }
            }
        }
    }
}
