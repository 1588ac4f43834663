/*
 * Describes one trading account as a list item; getShowItemValue, required by BaseListBean,
 * returns the account code as the value to show. A lazily created shared object is also available
 * through getInstance, so every caller that goes that way reads and writes the same fields. Extra
 * account details sit in two optional objects, detailData and detailSTData, next to status values
 * such as state, secondSuccess and isAccountExpired.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.page.common.BaseListBean;

public class AccountTradeBean implements BaseListBean {
    /**
     * Created on the first getInstance call and never cleared by this class; objects made with new
     * are separate from it and do not share its fields.
     */
    private static AccountTradeBean instance;
    /**
     * Checks for null and creates the object only once, so the second and later calls return the
     * same object, carrying whatever earlier callers set on it.
     */
    public static AccountTradeBean getInstance() {
        if(instance == null) {
            instance = new AccountTradeBean();
        }
        return instance;
    }

    /**
     * Account code, and also the value getShowItemValue returns, so leaving it null makes that
     * method return null.
     */
    private String acountCd;
    /**
     * An int, so it reads 0 until setShowEcnUpgrade is called.
     */
    private int showEcnUpgrade;

    private String nickName;
    private String accountServer;
    private String platform;
    private String accountType;
    private String accountDealType;
    /**
     * A boxed Long, so it stays null when never set, and unboxing it into a long would then throw
     * NullPointerException.
     */
    private Long lastLoginTime;
    private String currencyType;
    private String state;

    private String secondSuccess;
    /**
     * Starts as Boolean.FALSE, but setAccountExpired accepts null; after setAccountExpired(null),
     * isAccountExpired returns null, and using that in an if-test would throw.
     */
    private Boolean isAccountExpired = false;
    private AccountTradeSecondDetail detailData;
    /**
     * Read and written through getSTDetailData and setSTDetailData, whose names differ from the
     * field name detailSTData.
     */
    private AccountSTSecondDetail detailSTData;
    private String mtsAccount;
    /**
     * A primitive, so it is false by default; its accessors are isCheckReset and setCheckReset.
     */
    private boolean isCheckReset;

    public String getMtsAccount() {
        return mtsAccount;
    }

    public void setMtsAccount(String mtsAccount) {
        this.mtsAccount = mtsAccount;
    }

    public AccountTradeSecondDetail getDetailData() {
        return detailData;
    }

    public void setDetailData(AccountTradeSecondDetail detailData) {
        this.detailData = detailData;
    }

    public AccountSTSecondDetail getSTDetailData() {
        return detailSTData;
    }

    public void setSTDetailData(AccountSTSecondDetail detailSTData) {
        this.detailSTData = detailSTData;
    }


    public String getSecondSuccess() {
        return secondSuccess;
    }

    public void setSecondSuccess(String secondSuccess) {
        this.secondSuccess = secondSuccess;
    }

    public Boolean isAccountExpired() {
        return isAccountExpired;
    }

    public void setAccountExpired(Boolean accountExpired) {
        isAccountExpired = accountExpired;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAcountCd() {
        return acountCd;
    }

    public void setAcountCd(String acountCd) {
        this.acountCd = acountCd;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountDealType() {
        return accountDealType;
    }

    public void setAccountDealType(String accountDealType) {
        this.accountDealType = accountDealType;
    }

    public Long getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(Long lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    public boolean isCheckReset() {
        return isCheckReset;
    }

    public void setCheckReset(boolean checkReset) {
        isCheckReset = checkReset;
    }

    /**
     * Uses acountCd, not nickName, as the display value for the list.
     */
    @Override
    public String getShowItemValue() {
        return acountCd;
    }

    public int getShowEcnUpgrade() {
        return showEcnUpgrade;
    }

    public void setShowEcnUpgrade(int showEcnUpgrade) {
        this.showEcnUpgrade = showEcnUpgrade;
    }
}
