package cn.com.velsatro.bean.page.common;

/**
 * Getters only, and nothing here assigns the fields. xtoken is spelled differently from xToken in
 * LoginObjBean.
 */
public class LoginBindMobileObj {
    private String userId;
    private String token;
    private String xtoken;
    private String code;
    private String countryCode;
    private String emailEventID;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getXtoken() {
        return xtoken;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmailEventID() {
        return emailEventID;
    }
}
