package cn.com.velsatro.bean.page.market;

/**
 * Does not extend BaseBean. The outcome is in code, info and msg. code reads 0 when absent, and
 * obj may be null.
 */
public class DealBaseBean {
    private int code;
    private String info;
    private String msg;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String order;

        public String getOrder() {
            return order;
        }
    }
}
