/*
 * Holds one account's summary as plain fields: identifiers, user details, and figures such as
 * comsion, custNum, todayDeposit and todayComsion, all kept as strings. The two record times,
 * rgstDt and mdfyDt, are primitive longs, while lastLoginDate is a String. Nothing here converts
 * or validates, and each setter stores its argument unchanged.
 */
package cn.com.velsatro.bean.page.common;

public class IBAcountBean {
    private String id;
    private String accountCd;
    private String userId;
    private String userNick;
    /**
     * Amounts and counts are Strings, so arithmetic needs parsing first; compared as text, "10"
     * sorts before "9".
     */
    private String comsion;
    private String custNum;
    private String todayDeposit;
    private String todayComsion;
    /**
     * A primitive long, so an unset value reads as 0 rather than null and cannot be told apart
     * from an explicit 0.
     */
    private long rgstDt;
    private String rgstId;
    private long mdfyDt;
    private String mdfyId;

    /**
     * Unlike the long timestamps above, this date is kept as text, in whatever form it was
     * supplied.
     */
    private String lastLoginDate;
    private String userEmail;
    private String accountServer;
    private String currencyType;


    /**
     * Stored as given and returned by getToken; this class neither checks nor changes it.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountCd() {
        return accountCd;
    }

    public void setAccountCd(String accountCd) {
        this.accountCd = accountCd;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getComsion() {
        return comsion;
    }

    public void setComsion(String comsion) {
        this.comsion = comsion;
    }

    public String getCustNum() {
        return custNum;
    }

    public void setCustNum(String custNum) {
        this.custNum = custNum;
    }

    public String getTodayDeposit() {
        return todayDeposit;
    }

    public void setTodayDeposit(String todayDeposit) {
        this.todayDeposit = todayDeposit;
    }

    public String getTodayComsion() {
        return todayComsion;
    }

    public void setTodayComsion(String todayComsion) {
        this.todayComsion = todayComsion;
    }

    public long getRgstDt() {
        return rgstDt;
    }

    public void setRgstDt(long rgstDt) {
        this.rgstDt = rgstDt;
    }

    public String getRgstId() {
        return rgstId;
    }

    public void setRgstId(String rgstId) {
        this.rgstId = rgstId;
    }

    public long getMdfyDt() {
        return mdfyDt;
    }

    public void setMdfyDt(long mdfyDt) {
        this.mdfyDt = mdfyDt;
    }

    public String getMdfyId() {
        return mdfyId;
    }

    public void setMdfyId(String mdfyId) {
        this.mdfyId = mdfyId;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getAccountServer() {
        return accountServer;
    }

    public void setAccountServer(String accountServer) {
        this.accountServer = accountServer;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }
}
