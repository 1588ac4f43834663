/*
 * Holds one user's profile, session tokens and trading-account fields as a mutable bean. It is
 * filled either through the all-arguments constructor or through setters after the no-argument
 * constructor. Besides plain accessors it offers three status checks. isLogin and isMt5User
 * combine a field with a value read from VFXSdkUtils.spUtils, so their answer can change without
 * touching this object, while isStLogin looks only at the fields. No method validates or
 * normalizes input, and several string fields may be null.
 */
package cn.com.velsatro.bean.page.common;

import android.text.TextUtils;

import cn.com.velsatro.util.VFXSdkUtils;

/**
 * 用户详情信息
 */
public class UserInfoDetail {

    /**
     * Boxed Long, so it stays null after the no-argument constructor and can be passed as null to
     * the full constructor.
     */
    private Long id;


    /**
     * 用户ID
     */
    private String userId = "";
    /**
     * crm用户id
     */
    private String crmUserId = "";
    /**
     * 用户头像
     */
    private String userHead = "";

    /**
     * 邮箱
     */
    private String email = "";

    /**
     * 交易账号相关信息
     */
    private String accountCd = "";

    /**
     * S 登录后的token
     */
    private String loginToken;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 用户手机号
     */
    private String userTel;

    /**
     * 用户mt4Token
     */
    private String mt4Token;

    /**
     * 用户mt4State
     */
    private String mt4State;

    /**
     * 用户countryCode
     */
    private String countryCode;

    /**
     * 用户areaCode
     */
    private String areaCode;


    private String accountDealType;//账号类型

    private String platform;//交易账号所属平台

    private String accountNickName;//账号昵称

    private String serverId; //交易服务器地址

    private String accountCurrency; //交易账户币种

    private String smsCodeIds; //登入验证码

    /**
     * Primitive int, so it reads 0 until set, unlike the string fields that can be null.
     */
    private int openAccountType; //开户类型

    private String xToken;

    /**
     * Parameter order differs from field order: loginToken, userType and userTel come before
     * accountCd here, so callers must pass arguments by this list, not by the field layout.
     */
    public UserInfoDetail(Long id, String userId, String crmUserId, String userHead, String email, String loginToken,
            String userType, String userTel, String accountCd, String mt4Token, String mt4State, String countryCode,
            String areaCode, String accountDealType, String platform, String accountNickName, String serverId,
            String accountCurrency, String smsCodeIds, int openAccountType, String xToken) {
        // Every argument is stored as given, including null, which overwrites the empty-string
        // defaults of userId, crmUserId, userHead, email and accountCd.
        this.id = id;
        this.userId = userId;
        this.crmUserId = crmUserId;
        this.userHead = userHead;
        this.email = email;
        this.loginToken = loginToken;
        this.userType = userType;
        this.userTel = userTel;
        this.accountCd = accountCd;
        this.mt4Token = mt4Token;
        this.mt4State = mt4State;
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.accountDealType = accountDealType;
        this.platform = platform;
        this.accountNickName = accountNickName;
        this.serverId = serverId;
        this.accountCurrency = accountCurrency;
        this.smsCodeIds = smsCodeIds;
        this.openAccountType = openAccountType;
        this.xToken = xToken;
    }

    /**
     * Leaves the initializers in effect: userId, crmUserId, userHead, email and accountCd start as
     * empty strings, the other strings as null, and openAccountType as 0.
     */
    public UserInfoDetail() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getUserTel() {
        return userTel;
    }

    public void setUserTel(String userTel) {
        this.userTel = userTel;
    }

    public String getAccountCd() {
        return accountCd;
    }

    public void setAccountCd(String accountCd) {
        this.accountCd = accountCd;
    }

    public String getMt4Token() {
        return mt4Token;
    }

    public void setMt4Token(String mt4Token) {
        this.mt4Token = mt4Token;
    }

    public String getMt4State() {
        return mt4State;
    }

    public void setMt4State(String mt4State) {
        this.mt4State = mt4State;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAccountDealType() {
        return accountDealType;
    }

    public void setAccountDealType(String accountDealType) {
        this.accountDealType = accountDealType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    /**
     * True when either the platform string from VFXSdkUtils.spUtils (empty default) or this
     * object's platform field equals "5"; for example a field of "4" with a stored "5" still
     * yields true. Putting the literal first keeps a null field from throwing.
     */
    public boolean isMt5User() {
        return "5".equals(VFXSdkUtils.spUtils.getString("platform", "")) ||
                "5".equals(platform);
    }

    public String getSmsCodeIds() {
        return smsCodeIds;
    }

    public void setSmsCodeIds(String smsCodeIds) {
        this.smsCodeIds = smsCodeIds;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null accountCd from the full constructor
     * counts as empty. Because of the short-circuit OR, the stored accountCd is read only when the
     * field is empty, so a fresh object with the default "" can still report true from that stored
     * value.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(accountCd) || !TextUtils.isEmpty(VFXSdkUtils.spUtils.getString("accountCd"));
    }

    /**
     * 是否是策略空间的用户
     */
    public boolean isStLogin() {
        // Unlike isLogin this uses only the fields, with no stored fallback, and both conditions
        // must hold. For example accountCd "1001" with accountDealType "5" gives true, while a
        // null accountDealType gives false without throwing.
        return !TextUtils.isEmpty(accountCd) && "5".equals(accountDealType);
    }

    public int getOpenAccountType() {
        return openAccountType;
    }

    public void setOpenAccountType(int openAccountType) {
        this.openAccountType = openAccountType;
    }

    public String getCrmUserId() {
        return crmUserId;
    }

    public void setCrmUserId(String crmUserId) {
        this.crmUserId = crmUserId;
    }

    public String getXToken() {
        return xToken;
    }

    public void setXToken(String xToken) {
        this.xToken = xToken;
    }
}
