package cn.com.velsatro.login.bean;

/**
 * Fields have no setters. Absent values stay at their defaults: null, or 0 for code.
 */
public class BindMT4Bean {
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
        private String token;

        public String getToken() {
            return token;
        }
    }
}
