package cn.com.velsatro.bean.models.responsemodels;

public class ResCreditAmountModel extends BaseBean {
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
             * The amount is kept as text: parse it before any arithmetic, and expect null when it
             * is absent.
             */
            private String credit;

            public String getCredit() {
                return credit;
            }
        }
    }
}
