package cn.com.velsatro.bean.models.responsemodels;

/**
 * Not a BaseBean: its result comes in code and info, and an absent code reads as 0.
 */
public class BaseTradeBean {
    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
