package cn.com.velsatro.bean.login;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class CurrentStepBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Here obj is a bare int rather than a nested object; when absent it reads as 0.
         */
        private int obj;

        public int getObj() {
            return obj;
        }
    }
}
