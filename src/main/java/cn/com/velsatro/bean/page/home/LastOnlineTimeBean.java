package cn.com.velsatro.bean.page.home;

import cn.com.velsatro.bean.models.responsemodels.BaseBean;

public class LastOnlineTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * obj is a plain String here, not a nested object. It is null when missing.
         */
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
