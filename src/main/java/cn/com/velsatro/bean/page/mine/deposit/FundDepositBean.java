package cn.com.velsatro.bean.page.mine.deposit;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class FundDepositBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ObjBean obj;

        public ObjBean getObj() {
            return obj;
        }

        /**
         * Result of a deposit request: orderNum and actPayType, both strings that may be null.
         */
        public static class ObjBean {
            private String actPayType;
            private String orderNum;

            public String getActPayType() {
                return actPayType;
            }

            public String getOrderNum() {
                return orderNum;
            }
        }
    }
}
