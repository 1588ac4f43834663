package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class MessageCountBean extends BaseBean {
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
             * ftdReport is a primitive int and reads 0 when absent. amountUSD stays a String, so
             * parse it before comparing or adding.
             */
            private int ftdReport;
            private String amountUSD;
            private String currency;
            private String userSource;

            public int getFtdReport() {
                return ftdReport;
            }

            public String getAmountUSD() {
                return amountUSD;
            }

            public String getCurrency() {
                return currency;
            }

            public String getUserSource() {
                return userSource;
            }
        }
    }
}
