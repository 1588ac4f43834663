package cn.com.velsatro.bean.page.market;

/**
 * Same shape as DealBaseBean without msg. The order identifier is a String in obj.order, and obj
 * may be null.
 */
public class NewOrderBean {
    private int code;
    private String info;
    private ObjBean obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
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
