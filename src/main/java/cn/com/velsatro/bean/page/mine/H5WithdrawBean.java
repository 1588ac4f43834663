package cn.com.velsatro.bean.page.mine;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class H5WithdrawBean extends BaseBean {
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
            private String h5Url;
            /**
             * isH5page is a String, not a boolean, so test its text. A missing value is null, not
             * false.
             */
            private String isH5page;

            public String getH5Url() {
                return h5Url;
            }

            public String getIsH5page() {
                return isH5page;
            }
        }
    }
}
