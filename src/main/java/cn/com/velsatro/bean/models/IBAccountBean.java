/*
 * Keeps one shared set of account fields for the whole process: getInstance builds the object on
 * first use and returns that same object afterwards, so a value set through any setter is what
 * every later getInstance caller reads. The class only stores and returns values; it checks
 * nothing and derives no field from another. Counts such as trades and wins are held as doubles,
 * and dates as either a String or a long.
 */
package cn.com.velsatro.bean.models;

/**
 * Applied to the requested IB account data model independently modified
 * on the basis of before
 */

public class IBAccountBean {

    /**
     * an instance of the object
     */
    private static IBAccountBean instance;

    /**
     * Guaranteed quota
     */

    private double guarantee;

    /**
     * rebate no
     */

    private double netWorth;

    /**
     * the remaining quota
     */

    private double restCnt;

    /**
     * is not subordinate man for leveling offices
     */

    private double plCnt;

    /**
     * Return steps for leveling
     */

    private double payRate;

    /**
     * Kept apart from userId and ibUserId; the three identifiers are stored independently and
     * nothing here links them.
     */
    private String id;

    private double total;

    private double activeAmount;

    private String nickName;

    private String acountCd;

    /**
     * Trade, win and position counts are doubles, so they can hold fractional values and print
     * with a decimal part unless the caller formats them.
     */
    private double tradeCnt;

    private double winCnt;

    private double pstCnt;

    private double profit;

    private double profitRate;

    private String userId;

    /**
     * Held as unparsed text, unlike reqDate which is a long; the class converts neither.
     */
    private String lastLoginDate;

    /**
     * apply for a date
     */
    private long reqDate;

    /**
     * Approval status
     */
    private String state;

    /**
     * forum user id
     */
    private String ibUserId;

    /**
     * Set and read only through its plain accessors; nothing in this class clears it, so it stays
     * in the shared instance until overwritten.
     */
    private String mt4Password;

    /**
     * Account server name
     */
    private String accountServer;

    /**
     * Is account expired
     */
    private boolean isAccountExpired;

    /**
     * Stored without any format check; an empty or null address is kept as given.
     */
    private String userEmail;

    /**
     * factory method
     * @return instance;
     */
    public static IBAccountBean getInstance() {
        // The first call finds no instance and creates one; every later call skips this and
        // returns the same object, so its fields persist between callers.
        if (instance == null) {
            // Uses the implicit public constructor, which other code may also call directly to get
            // an object separate from the shared one.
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

    /**
     * Accepts fractional values, since the count is a double.
     */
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

    /**
     * Named getIs... rather than is..., so bean-style introspection sees a property called
     * isAccountExpired, paired with setIsAccountExpired.
     */
    public boolean getIsAccountExpired() {
        return isAccountExpired;
    }

    public void setIsAccountExpired(boolean isAccountExpired) {
        this.isAccountExpired = isAccountExpired;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }
}
