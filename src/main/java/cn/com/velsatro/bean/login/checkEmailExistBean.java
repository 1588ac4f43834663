package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class checkEmailExistBean extends BaseBean {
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
             * Primitive boolean: an absent value reads as false.
             */
            private boolean isEmailStatus;

            public boolean isEmailStatus() {
                return isEmailStatus;
            }
        }
    }
}
