package cn.com.velsatro.bean.models.responsemodels;

public class ResFundManageDetailsModel extends BaseBean {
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
            /**
             * Every field is text, the amount included: parse before arithmetic or numeric
             * comparison, and expect null when absent.
             */
            private String accountId;
            private String userName;
            /**
             * orderNo and orderNum are distinct fields; one does not stand in for the other.
             */
            private String orderNo;
            private String orderNum;
            private String amount;
            private String currency;
            private String payType;
            /**
             * There are three separate status fields, and reading one says nothing about the
             * others.
             */
            private String tranStatus;
            private String orderStatus;
            private String statusCode;
            private String applyTime;
            private String createdTime;
            private String failReason;
            private String proccessNote;
            private String withdrawMethod;
            private String withdrawMethodCode;

            public String getAccountId() {
                return accountId;
            }

            public String getUserName() {
                return userName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getAmount() {
                return amount;
            }

            public String getCurrency() {
                return currency;
            }

            public String getPayType() {
                return payType;
            }

            public String getTranStatus() {
                return tranStatus;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getFailReason() {
                return failReason;
            }

            public String getProccessNote() {
                return proccessNote;
            }

            public String getWithdrawMethod() {
                return withdrawMethod;
            }

            public String getWithdrawMethodCode() {
                return withdrawMethodCode;
            }
        }
    }
}
