package cn.com.velsatro.models.responsemodels;

import java.util.List;

/**
 * Card list under data.obj. data, obj and each card field may be null.
 */
public class ResBankCardmanageModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private String bankName;
            /**
             * Kept as a String, so leading zeros and any formatting survive unchanged.
             */
            private String cardNum;
            private String cardType;

            public String getBankName() {
                return bankName;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getCardType() {
                return cardType;
            }
        }
    }
}
