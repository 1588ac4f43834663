/*
 * Holds a set of string fields describing one account, plus a nested AccountIBSecondDetail.
 * Nothing is derived or validated, and no field has a default. Each getter hands back exactly what
 * its setter stored, or null before any set, and no field's value depends on another's.
 */
package cn.com.velsatro.page.common.bean;

public class AcountIBDetail {
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    private String state;

    private String accountDealType;
    private String platform;
    private String nickName;
    /**
     * The field and its accessors are spelled acountCd, so callers must use getAcountCd and
     * setAcountCd exactly as written.
     */
    private String acountCd;
    private String accountServer;
    private String accountType;
    /**
     * This is a String rather than a boolean, so callers compare text and must handle null when it
     * was never set.
     */
    private String secondSuccess;
    /**
     * getDetailData returns the same reference that setDetailData stored, so changes made through
     * either reference are seen by both.
     */
    private AccountIBSecondDetail detailData;

    public AccountIBSecondDetail getDetailData() {
        return detailData;
    }

    public String getSecondSuccess() {
        return secondSuccess;
    }

    public void setSecondSuccess(String secondSuccess) {
        this.secondSuccess = secondSuccess;
    }

    public void setDetailData(AccountIBSecondDetail detailData) {
        this.detailData = detailData;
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
