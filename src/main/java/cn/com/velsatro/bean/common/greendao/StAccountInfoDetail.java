/*
 * Holds one account's record as plain mutable fields: account and server ids, a token, the master
 * and follow portfolio ids, a nickname, the currency, two signal flags, a creation time and a user
 * id. The no-arg constructor keeps the field defaults: empty strings, "USD" for the currency and
 * false for the public-signal flag, while createdTime, isStarSignal and stUserId stay null. The
 * full constructor copies every argument as given, so any null passed in replaces a default. No
 * getter or setter checks or converts its value.
 */
package cn.com.velsatro.bean.common.greendao;

public class StAccountInfoDetail {

    /**
     * Boxed Long, so the id is null until the constructor or setId assigns one.
     */
    private Long id;//主键

    private String accountId = "";    // 账号id
    private String stToken = "";    // 凭证
    private String serverAccountId = "";  // 服务端 登录账号的id
    private String masterPortfolioId = "";  // 跟单端登录账号id
    private String followPortfolioId = "";  // 跟单端当前选择的被跟单账号id
    private String nickName = "";    // 别名
    private String serverId = "";    // 服务器id
    /**
     * "USD" applies only to objects made with the no-arg constructor; the full constructor and
     * setCurrencyType overwrite it with whatever they are given, including null.
     */
    private String currencyType = "USD";  // 货币单位

    /**
     * Boxed Boolean with a false default; the full constructor or setter can still make it null,
     * so callers that unbox it must handle null.
     */
    private Boolean isPublicSignal = false;  // 是否为公开信号源
    /**
     * These three fields have no initializer and stay null until set.
     */
    private String createdTime;
    private Boolean isStarSignal;
    private String stUserId;

    public StAccountInfoDetail() {
    }

    /**
     * Arguments go straight into the fields in declaration order with no null fallback, so passing
     * null for currencyType leaves it null instead of "USD".
     */
    public StAccountInfoDetail(Long id, String accountId, String stToken,
                               String serverAccountId, String masterPortfolioId, String followPortfolioId,
                               String nickName, String serverId, String currencyType, Boolean isPublicSignal,
                               String createdTime, Boolean isStarSignal, String stUserId) {
        this.id = id;
        this.accountId = accountId;
        this.stToken = stToken;
        this.serverAccountId = serverAccountId;
        this.masterPortfolioId = masterPortfolioId;
        this.followPortfolioId = followPortfolioId;
        this.nickName = nickName;
        this.serverId = serverId;
        this.currencyType = currencyType;
        this.isPublicSignal = isPublicSignal;
        this.createdTime = createdTime;
        this.isStarSignal = isStarSignal;
        this.stUserId = stUserId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getStToken() {
        return stToken;
    }

    public void setStToken(String stToken) {
        this.stToken = stToken;
    }

    public String getServerAccountId() {
        return serverAccountId;
    }

    public void setServerAccountId(String serverAccountId) {
        this.serverAccountId = serverAccountId;
    }

    public String getMasterPortfolioId() {
        return masterPortfolioId;
    }

    public void setMasterPortfolioId(String masterPortfolioId) {
        this.masterPortfolioId = masterPortfolioId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public String getFollowPortfolioId() {
        return followPortfolioId;
    }

    public void setFollowPortfolioId(String followPortfolioId) {
        this.followPortfolioId = followPortfolioId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the boxed value as stored, which may be null if null was set.
     */
    public Boolean getIsPublicSignal() {
        return isPublicSignal;
    }

    public void setIsPublicSignal(Boolean isPublicSignal) {
        this.isPublicSignal = isPublicSignal;
    }

    public String getStUserId() {
        return stUserId;
    }

    public void setStUserId(String stUserId) {
        this.stUserId = stUserId;
    }

    /**
     * Returns null on objects built with the no-arg constructor until setIsStarSignal is called.
     */
    public Boolean getIsStarSignal() {
        return isStarSignal;
    }

    public void setIsStarSignal(Boolean isStarSignal) {
        this.isStarSignal = isStarSignal;
    }
}
