package cn.com.velsatro.bean.models.responsemodels;

public class ResOutGoldResultModel extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Here obj is a plain String rather than a nested object.
         */
        private String obj;

        public String getObj() {
            return obj;
        }
    }
}
