/*
 * Plain record for one account. It holds strings for identifiers and credentials, doubles for
 * amounts, rates and counts, a long request date and an expiry flag, each with a getter and
 * setter. OptionAccountAdapter reads nickName, acountCd, state, activeAmount, profit, profitRate,
 * payRate and lastLoginDate from these records to fill its rows. A static getInstance also gives
 * one lazily created shared object, alongside any instances made through the public constructor.
 */
package cn.com.velsatro.models;

public class IBAccountBean {
    private String id;                  //ID
    private String acountCd;            //账号代码
    private String nickName;            //昵称
    private double total;               //资产金额(账户余额)
    private double activeAmount;        //X帐户余额
    private double tradeCnt;            //交易数量
    private double winCnt;              //盈利交易
    private double pstCnt;
    private double profit;              //盈利额
    private double profitRate;          //盈利率
    private String userId;
    private String lastLoginDate;
    private long reqDate;
    /**
     * Compared in OptionAccountAdapter against "1" to "4" to choose a row layout, so it must be
     * set before a record is bound there.
     */
    private String state;
    private double restCnt;
    private double plCnt;
    private double netWorth;
    private double guarantee;
    /**
     * Printed by OptionAccountAdapter with a percent sign appended to the raw double, so 12.5
     * shows as "12.5%".
     */
    private double payRate;
    private String ibUserId;
    private String mt4Password;
    private String accountServer;
    private boolean isAccountExpired;
    private String userEmail;
    /**
     * Backs getInstance. It is static, so every caller of getInstance sees and changes the same
     * fields for as long as the class stays loaded.
     */
    private static IBAccountBean instance = null;

    public IBAccountBean() {
    }


    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     * Objects built with the public constructor are separate from it, so changing one never
     * changes the other.
     */
    public static IBAccountBean getInstance() {
        if (instance == null) {
            instance = new IBAccountBean();
        }
        return instance;
    }

    public String getMt4Password() {
        return mt4Password;
    }

    public void setMt4Password(String mt4Password) {
        this.mt4Password = mt4Password;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getActiveAmount() {
        return activeAmount;
    }

    public void setActiveAmount(double activeAmount) {
        this.activeAmount = activeAmount;
    }

    public double getTradeCnt() {
        return tradeCnt;
    }

    public void setTradeCnt(double tradeCnt) {
        this.tradeCnt = tradeCnt;
    }

    public double getWinCnt() {
        return winCnt;
    }

    public void setWinCnt(double winCnt) {
        this.winCnt = winCnt;
    }

    public double getPstCnt() {
        return pstCnt;
    }

    public void setPstCnt(double pstCnt) {
        this.pstCnt = pstCnt;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public double getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(double profitRate) {
        this.profitRate = profitRate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLastLoginDate() {
        // OptionAccountAdapter shows the login line only when this value is non-empty, so null or
        // "" hides it.
        return lastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public long getReqDate() {
        return reqDate;
    }

    public void setReqDate(long reqDate) {
        this.reqDate = reqDate;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getRestCnt() {
        return restCnt;
    }

    public void setRestCnt(double restCnt) {
        this.restCnt = restCnt;
    }

    public double getPlCnt() {
        return plCnt;
    }

    public void setPlCnt(double plCnt) {
        this.plCnt = plCnt;
    }

    public double getNetWorth() {
        return netWorth;
    }

    public void setNetWorth(double netWorth) {
        this.netWorth = netWorth;
    }

    public double getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(double guarantee) {
        this.guarantee = guarantee;
    }

    public double getPayRate() {
        return payRate;
    }

    public void setPayRate(double payRate) {
        this.payRate = payRate;
    }

    public String getIbUserId() {
        return ibUserId;
    }

    public void setIbUserId(String ibUserId) {
        this.ibUserId = ibUserId;
    }

    public String getAccountServer() {
        return accountServer;
    }

    public void setAccountServer(String accountServer) {
        this.accountServer = accountServer;
    }

    public boolean getIsAccountExpired() {
        return isAccountExpired;
    }

    public void setIsAccountExpired(boolean accountExpired) {
        isAccountExpired = accountExpired;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

}
