package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class ServerTimeBean extends BaseBean {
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
             * st is a primitive long, so a missing value reads as 0 and cannot be told apart from
             * a real zero.
             */
            private long st;

            public long getSt() {
                return st;
            }
        }
    }
}
