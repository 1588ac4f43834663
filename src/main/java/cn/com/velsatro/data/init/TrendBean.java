package cn.com.velsatro.data.init;

import java.util.Map;

/**
 * obj is an untyped map that may be null; callers cast each value themselves.
 */
public class TrendBean {
    private int code;
    private String info;
    private Map<String,Object> obj;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public Map<String,Object> getObj() {
        return obj;
    }
}
