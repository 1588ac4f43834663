package cn.com.velsatro.bean.page.mine.deposit;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class DepositWebPrePayBean extends BaseBean {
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
         * The pre-pay answer: content together with its dataType label. Both stay null when
         * absent.
         */
        public static class ObjBean {
            private String content;
            private String dataType;

            public String getContent() {
                return content;
            }

            public String getDataType() {
                return dataType;
            }
        }
    }
}
