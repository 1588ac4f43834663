package cn.com.velsatro.bean.models.responsemodels;

public class ResCommissionsManageModel extends BaseBean {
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
             * Primitive double: an absent balance reads as 0.0, the same as a real zero.
             */
            private double commissionBalance;

            public double getCommissionBalance() {
                return commissionBalance;
            }
        }
    }
}
