package cn.com.velsatro.bean.page.market;

/**
 * Carries both result styles: an int code with info, and resultCode with msgInfo. Either pair may
 * be empty, depending on the reply.
 */
public class MarketBaseBean {
    private int code;
    private String info;
    private String resultCode;
    private String msgInfo;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMsgInfo() {
        return msgInfo;
    }
}
