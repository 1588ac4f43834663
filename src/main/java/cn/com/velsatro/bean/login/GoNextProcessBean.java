package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/**
 * The reply nests as data.obj, and each level may be null.
 */
public class GoNextProcessBean extends BaseBean {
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
            private String emailEventID;
            /**
             * Primitive booleans: an absent flag reads as false and cannot be told apart from an
             * explicit false.
             */
            private boolean isAccountCreated;
            private boolean isFlag;
            private int type;

            public String getEmailEventID() {
                return emailEventID;
            }

            public boolean isAccountCreated() {
                return isAccountCreated;
            }

            public boolean isFlag() {
                return isFlag;
            }

            public int getType() {
                return type;
            }
        }
    }
}
