/*
 * Describes one account entry for a list and implements BaseListBean, so getShowItemValue yields
 * the account code. It has the same basic account fields as AccountTradeBean but no shared
 * instance, and its extra details come from an AccountIBSecondDetail attached through
 * setDetailData. Every field starts null and is filled only by its own setter.
 */
package cn.com.velsatro.bean.page.common;

import cn.com.velsatro.page.common.BaseListBean;

public class AcountIBDetail implements BaseListBean {
    /**
     * Null until setDetailData runs, so callers of getDetailData must allow for a null result.
     */
    private AccountIBSecondDetail detailData;
    private String state;
    private String acountCd;
    private String nickName;
    private String accountServer;
    private String platform;
    private String accountType;
    private String accountDealType; //MT4交易模式

    /**
     * Kept as text rather than a boolean, and this class never interprets it.
     */
    private String secondSuccess;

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

    /**
     * Returns acountCd as the list value, so two entries with equal codes give equal values here.
     */
    @Override
    public String getShowItemValue() {
        return acountCd;
    }

}
