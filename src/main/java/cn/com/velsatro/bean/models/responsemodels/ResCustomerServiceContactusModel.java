package cn.com.velsatro.bean.models.responsemodels;

import java.util.List;

public class ResCustomerServiceContactusModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both this list and each phonelist may be null or empty.
         */
        private List<ObjBean> obj;

        public List<ObjBean> getObj() {
            return obj;
        }

        public static class ObjBean {
            private List<String> phonelist;

            public List<String> getPhonelist() {
                return phonelist;
            }
        }
    }
}
