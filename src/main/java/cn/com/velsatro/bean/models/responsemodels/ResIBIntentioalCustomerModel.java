package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResIBIntentioalCustomerModel extends BaseBean {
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
            private String realName;
            private String email;
            /**
             * A String here but an int in ResCommissionDetailsModel.
             */
            private String mt4Account;
            /**
             * Kept as text, with no parsing done here.
             */
            private String createTime;

            public String getRealName() {
                return realName;
            }

            public String getEmail() {
                return email;
            }

            public String getMt4Account() {
                return mt4Account;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
