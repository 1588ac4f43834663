package cn.com.velsatro.bean.models.responsemodels;

public class ResBaseBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Holds type and msg directly, without the obj level the other replies use.
     */
    public static class DataBean {
        private String type;
        private String msg;

        public String getType() {
            return type;
        }

        public String getMsg() {
            return msg;
        }
    }
}
