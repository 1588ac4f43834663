package cn.com.velsatro.bean.models;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

/**
 * Path is data.obj.accountId; data or obj is null when the reply leaves it out.
 */
public class ResetAccountBean extends BaseBean {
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
            private String accountId;

            public String getAccountId() {
                return accountId;
            }
        }
    }
}
