/*
 * Holds a set of string fields for one trading account, a nested AccountTradeSecondDetail and an
 * expiry flag. Besides ordinary instances created with new, getInstance lazily builds one static
 * AcountTradeBean and returns that same object on every later call. Setters applied to that object
 * are therefore seen by every caller that fetches it. Getters return stored values unchanged, with
 * null for any string never set.
 */
package cn.com.velsatro.page.common.bean;

public class AcountTradeBean {
    private String state;
    private String platform;
    private String nickName;
    private String acountCd;
    private String accountServer;
    private String accountType;
    private String accountDealType;
    /**
     * Backing field for getInstance; being static, it is one object shared across the class rather
     * than one per instance.
     */
    private static AcountTradeBean instance;
    private String secondSuccess;
    /**
     * This is a boxed Boolean that starts at false, so a fresh object reports false.
     * setAccountExpired(null) stores null, and unboxing that result in a condition throws
     * NullPointerException.
     */
    private Boolean isAccountExpired = false;
    private AccountTradeSecondDetail detailData;

    public AccountTradeSecondDetail getDetailData() {
        return detailData;
    }

    public void setDetailData(AccountTradeSecondDetail detailData) {
        this.detailData = detailData;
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

    /**
     * Creates the shared object on the first call and returns that same object afterwards, so
     * state set by one caller is read by the next. The implicit public constructor still allows
     * separate instances.
     */
    public static AcountTradeBean getInstance(){
        if(instance==null){
            instance=new AcountTradeBean();
        }
        return instance;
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
}
