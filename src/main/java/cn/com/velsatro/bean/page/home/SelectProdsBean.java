package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class SelectProdsBean extends BaseBean {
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
             * The whole selection arrives as one string in value, which may be null. It is not
             * split here.
             */
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
