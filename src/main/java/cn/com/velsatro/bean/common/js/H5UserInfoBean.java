package cn.com.velsatro.bean.common.js;

/**
 * 传给 H5 页面的登录用户信息（以 JSON 形式返回；未登录交易账号时各字段为空）
 */
public class H5UserInfoBean {

    private String userId;
    private String token;
    private String userType;
    private String tel;
    private String accountCd;
    private String mt4Token;
    private String mt4State;
    private String countryCode;
    private String countryTelNum;

    /**
     * No getters or setters: the fields can be filled only through the all-fields constructor.
     */
    public H5UserInfoBean() {
    }

    /**
     * Eight Strings in a row, so arguments passed in the wrong order still compile and land in the
     * wrong fields.
     */
    public H5UserInfoBean(String userId, String token, String userType, String tel, String accountCd,
                          String mt4Token, String mt4State, String countryCode, String countryTelNum) {
        this.userId = userId;
        this.token = token;
        this.userType = userType;
        this.tel = tel;
        this.accountCd = accountCd;
        this.mt4Token = mt4Token;
        this.mt4State = mt4State;
        this.countryCode = countryCode;
        this.countryTelNum = countryTelNum;
    }
}
