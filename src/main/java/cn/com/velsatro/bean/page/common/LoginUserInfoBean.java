/*
 * Holds a logged-in user's account fields: the account code, user identifiers, state, deal type,
 * currency, server and platform. All are strings except lastLoginDate, which is a boxed Long. Each
 * setter stores its argument unchanged, and no method derives one value from another.
 */
package cn.com.velsatro.bean.page.common;

public class LoginUserInfoBean {
    private String acountCd;
    private String id;
    /**
     * Stored as a plain String and set and read like the other fields.
     */
    private String mt4Password;
    private String state;
    private String userId;
    private String nickName;
    private String accountDealType;


    private String currencyType;
    private String accountServer;
    private String platform;
    /**
     * A boxed Long, so it is null until setLastLoginDate runs, and unboxing it to a long before
     * checking would throw NullPointerException. AccountTradeBean keeps a value of the same type
     * under the name lastLoginTime.
     */
    private Long lastLoginDate;

    public String getAcountCd() {
        return acountCd;
    }

    public void setAcountCd(String acountCd) {
        this.acountCd = acountCd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Long lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getMt4Password() {
        return mt4Password;
    }

    public void setMt4Password(String mt4Password) {
        this.mt4Password = mt4Password;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAccountDealType() {
        return accountDealType;
    }

    public void setAccountDealType(String accountDealType) {
        this.accountDealType = accountDealType;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getAccountServer() {
        return accountServer;
    }

    public void setAccountServer(String accountServer) {
        this.accountServer = accountServer;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

}
